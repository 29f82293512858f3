/*
 * Gson-filled holder for the user under the "user" key of a like, read back through one getter.
 */
package com.drarerel.drarerel.models.activity;

import com.drarerel.drarerel.models.User;

public class LikeEntry {

	@com.google.gson.annotations.SerializedName("user")
	private User user;

	public User getUser() {
		return user;
	}
}
