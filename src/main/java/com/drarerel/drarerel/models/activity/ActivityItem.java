package com.drarerel.drarerel.models.activity;

import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;

/**
 * Fields have no setters or defaults, so each getter returns null, 0 or 0L for any key that was
 * never filled. Nothing here checks which of like, comment, post or follow is set.
 */
public class ActivityItem {
	@com.google.a.a.c_2(a = "like")
	private LikeEntry like;
	@com.google.a.a.c_2(a = "comment")
	private CommentItem comment;
	@com.google.a.a.c_2(a = "post")
	private Post post;
	@com.google.a.a.c_2(a = "follow")
	private FollowEntry follow;
	@com.google.a.a.c_2(a = "owner")
	private User owner;
	@com.google.a.a.c_2(a = "type")
	private int type;
	@com.google.a.a.c_2(a = "date")
	private long date;
	@com.google.a.a.c_2(a = "description")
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
