/*
 * Updates the send button as the comment box changes, swapping its icon and turning it on or off.
 */
package com.drarerel.drarerel.ui.challenges;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class CommentTextWatcher extends SimpleTextWatcher {
    final ChallengeCommentsFragment fragment;

    CommentTextWatcher(ChallengeCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The icon uses the trimmed length but the enabled state uses the raw length, so text of
        // only spaces shows the inactive icon while the button stays enabled.
        fragment.binding.btnSendMessage.setImageResource(s.toString().trim().length() > 0 ? R.drawable.ic_send_active : R.drawable.ic_send_inactive);
        fragment.binding.btnSendMessage.setEnabled(s.length() > 0);
    }
}
