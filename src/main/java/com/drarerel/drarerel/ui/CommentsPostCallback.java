/*
 * Handles loading a post for CommentsActivity. Success hands the post to activity.showPost, while
 * failure shows a generic error and closes the screen through its shared-element exit transition.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.Post;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CommentsPostCallback implements Callback<Post> {

	final CommentsActivity activity;

	CommentsPostCallback(CommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(Post post, Response response) {
		showPost(post, response);
	}

	public void showPost(final Post post, Response response) {
		activity.showPost(post);
	}

	@Override
	public void failure(RetrofitError error) {
		activity.showError(R.string.error_unknown);
		// Closing here means that a failed load leaves no comments screen without its post.
		activity.supportFinishAfterTransition();
	}
}
