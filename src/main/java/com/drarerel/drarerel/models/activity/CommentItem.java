/*
 * A Gson-parsed comment that is also a data-binding observable. Each setter stores its value and
 * then calls notifyPropertyChanged with a fixed binding id, so bound views refresh. rating is an
 * ObservableInt that notifies on its own. Comments sort by date through Comparable, always report
 * themselves deletable, and openProfile opens the profile screen for the comment's author.
 */
package com.drarerel.drarerel.models.activity;

import android.databinding.ObservableInt;
import android.view.View;

import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.comment.Deletable;
import com.drarerel.drarerel.ui.ProfileActivity;

public class CommentItem extends android.databinding.BaseObservable implements Deletable, Comparable {
	/**
	 * Holds -1 until setRating stores a value.
	 */
	public final ObservableInt rating = new ObservableInt(-1);
	@com.google.gson.annotations.SerializedName("id")
	private int commentId;
	@com.google.gson.annotations.SerializedName("content")
	private String content;
	@com.google.gson.annotations.SerializedName("user")
	private User user;
	@com.google.gson.annotations.SerializedName("date")
	private long date;

	@Override
	public int compareTo(Object o) {
		// Casts its argument, so comparing with anything that is not a CommentItem throws
		// ClassCastException.
		return compareByDate((CommentItem) o);
	}

	public int compareByDate(CommentItem otherComment) {
		// Boxes both dates and compares them in ascending order. For example, a date of 100
		// against 200 gives a negative result, so the older comment sorts first.
		return Long.valueOf(this.date).compareTo(Long.valueOf(otherComment.date));
	}

	public void setRating(int rating) {
		this.rating.set(rating);
	}

	public int getCommentId() {
		return this.commentId;
	}

	public void setCommentId(int commentId) {
		this.commentId = commentId;
		notifyPropertyChanged(67);
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
		notifyPropertyChanged(78);
	}

	public User getUser() {
		return this.user;
	}

	public void setUser(User user) {
		this.user = user;
		notifyPropertyChanged(3);
	}

	public long getDate() {
		return this.date;
	}

	public void setDate(long date) {
		this.date = date;
		notifyPropertyChanged(25);
	}

	@Override
	public boolean isDeletable() {
		return true;
	}

	public void openProfile(View view) {
		// The clicked view is used both to find the hosting activity and as the view passed to
		// ProfileActivity.start.
		ProfileActivity.start(ViewUtils.getActivity(view), user, view);
	}
}
