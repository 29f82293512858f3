/*
 * Copies the edited text into the owning CreateChallengeViewModel's description field after every
 * change. A null Editable leaves the field as it was, and no change notification is raised.
 */
package com.drarerel.drarerel.viewModel;

import android.text.Editable;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class ChallengeNameWatcher extends SimpleTextWatcher{

    final CreateChallengeViewModel owner;

    ChallengeNameWatcher(CreateChallengeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        if(editable!=null){
            owner.description = editable.toString();
        }
    }
}
