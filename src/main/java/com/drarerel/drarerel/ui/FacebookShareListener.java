/*
 * Share listener for CommentsActivity. A cancelled Facebook share shows a sharing error, while a
 * successful share ignores the returned post id.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.utils.ShareListener;

class FacebookShareListener implements ShareListener {

	final CommentsActivity activity;

	FacebookShareListener(CommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String postId) {
	}

	@Override
	public void onCancel() {
		activity.showError(R.string.error_sharing_to_facebook);
	}
}
