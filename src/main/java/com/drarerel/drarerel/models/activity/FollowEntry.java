/*
 * Gson-filled holder for the user under the "follower" key, read back through one getter.
 */
package com.drarerel.drarerel.models.activity;

import com.drarerel.drarerel.models.User;

public class FollowEntry {
	@com.google.gson.annotations.SerializedName("follower")
	private User follower;

	public User getFollower() {
		return follower;
	}
}
