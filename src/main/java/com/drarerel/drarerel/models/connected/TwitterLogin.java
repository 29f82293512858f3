/*
 * Twitter provider whose enabled flag starts from ShareHelper.isTwitterLoggedIn. login starts
 * TwitterAuthClient authorization with a TwitterLoginCallback, and logout clears the active
 * session and disables the provider at once. The hosting activity must forward onActivityResult so
 * the auth client can finish authorization.
 */
package com.drarerel.drarerel.models.connected;

import android.app.Activity;
import android.content.Intent;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.utils.ShareHelper;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public class TwitterLogin extends SocialLoginProvider {

	private final TwitterAuthClient twitterAuthClient;

	public TwitterLogin(Activity activity) {
		super(activity, ShareHelper.isTwitterLoggedIn(), "Twitter", R.drawable.ic_twitter);
		twitterAuthClient = new TwitterAuthClient();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		twitterAuthClient.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void login() {
		super.login();
		twitterAuthClient.authorize(activityRef.get(), new TwitterLoginCallback(this));
	}

	@Override
	public void logout() {
		super.logout();
		TwitterCore.getInstance().getSessionManager().clearActiveSession();
		// Because no callback follows logout, this call also resets the logged-in flag raised by
		// super.logout.
		setEnabled(false);
	}
}
