/*
 * Holds one activity record parsed by Gson, with each field filled from the JSON key named in its
 * annotation. Only getters follow, so nothing here changes the record after parsing.
 */
package com.drarerel.drarerel.models.activity;

import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;

public class ActivityItem {
	@com.google.gson.annotations.SerializedName("like")
	private LikeEntry like;
	@com.google.gson.annotations.SerializedName("comment")
	private CommentItem comment;
	@com.google.gson.annotations.SerializedName("post")
	private Post post;
	@com.google.gson.annotations.SerializedName("follow")
	private FollowEntry follow;
	@com.google.gson.annotations.SerializedName("owner")
	private User owner;
	@com.google.gson.annotations.SerializedName("type")
	private int type;
	@com.google.gson.annotations.SerializedName("date")
	private long date;
	@com.google.gson.annotations.SerializedName("description")
	private String description;

	public LikeEntry getLike() {
		return like;
	}

	public CommentItem getComment() {
		return comment;
	}

	public Post getPost() {
		return post;
	}

	public User getOwner() {
		return owner;
	}

	public FollowEntry getFollow() {
		return follow;
	}

	public int getType() {
		return type;
	}

	public long getDate() {
		return date;
	}

	public String getDescription() {
		return description;
	}
}
