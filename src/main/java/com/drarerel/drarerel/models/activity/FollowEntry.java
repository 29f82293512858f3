package com.drarerel.drarerel.models.activity;

import com.drarerel.drarerel.models.User;

/**
 * Holds only the following user. getFollower returns null if it was never filled.
 */
public class FollowEntry {
	@com.google.a.a.c_2(a = "follower")
	private User follower;

	public User getFollower() {
		return follower;
	}
}
