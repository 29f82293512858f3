package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.models.activity.CommentItem;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CommentsListCallback implements Callback<List<CommentItem>> {

	final CommentsActivity activity;

	CommentsListCallback(CommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(List<CommentItem> commentItems, Response response) {
		onCommentsLoaded(commentItems, response);
	}

	public void onCommentsLoaded(List<CommentItem> comments, Response response) {
		// The page advances only on success, so a failed load leaves page unchanged.
		++activity.page;

		activity.commentsAdapter.addItems(comments);

		// Load-more stays visible while the post's comment count exceeds adapter.getItemCount(), e.g. 25
		// against 20.
		activity.mentions.setExpanded(activity.post.getCommentsCount() > activity.commentsAdapter.getItemCount());
	}

	@Override
	public void failure(RetrofitError error) {
	}
}
