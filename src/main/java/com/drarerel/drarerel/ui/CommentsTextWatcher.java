/*
 * Updates the send button as the comment text changes. The icon follows whether the trimmed text
 * is non-empty, while the enabled state follows the untrimmed length.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class CommentsTextWatcher extends SimpleTextWatcher {

	final CommentsActivity activity;

	CommentsTextWatcher(CommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.binding.sendButton.setImageResource(s.toString().trim().length() > 0 ? R.drawable.ic_send_active : R.drawable.ic_send_inactive);
		activity.binding.sendButton.setEnabled(s.length() > 0);
	}
}
