/*
 * Copies the edited text into the view model's title after each change and skips a null Editable.
 * It writes the field directly, so observers get no change notification.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class ChallengeTitleWatcher extends SimpleTextWatcher {
    final CreateChallengeViewModel challenge;

    ChallengeTitleWatcher(CreateChallengeViewModel challenge) {
        this.challenge = challenge;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);

        if (s != null) {
            challenge.title = s.toString();
        }
    }
}
