/*
 * Updates a comment already shown locally once the server answers its post request. Success copies
 * the server's comment id and date onto the local object, and failure lowers the post's comment
 * count.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.models.activity.CommentItem;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CommentPostCallback implements Callback<CommentItem> {

	final CommentsActivity activity;
	final CommentItem comment;

	CommentPostCallback(CommentsActivity activity, CommentItem comment) {
		this.activity = activity;
		this.comment = comment;
	}

	@Override
	public void success(CommentItem commentItem, Response response) {
		onCommentPosted(commentItem, response);
	}

	public void onCommentPosted(CommentItem commentPosted, Response response) {
		// The rating ends at -1 after success and -3 after failure, so the same comment object
		// records which outcome it had.
		comment.setRating(-1);
		comment.setCommentId(commentPosted.getCommentId());
		comment.setDate(commentPosted.getDate());
	}

	@Override
	public void failure(RetrofitError error) {
		// A failed post lowers the post's count through decrementComments, because the comment was
		// never stored.
		activity.post.decrementComments();
		comment.setRating(-3);
	}
}
