package com.drarerel.drarerel.models.connected;

import android.app.Activity;
import android.content.Intent;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.utils.ShareHelper;
import com.twitter.sdk.android.core.ab;
import com.twitter.sdk.android.core.identity.n;

public class TwitterLogin extends SocialLoginProvider {

	private final n twitterAuthClient;

	public TwitterLogin(Activity activity) {
		// Starts enabled only if ShareHelper reports an existing Twitter login.
		super(activity, ShareHelper.isTwitterLoggedIn(), "Twitter", R.drawable.ic_twitter);
		twitterAuthClient = new n();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		twitterAuthClient.a(requestCode, resultCode, data);
	}

	@Override
	public void login() {
		super.login();
		// activityRef.get() is null once the activity has been collected.
		twitterAuthClient.a(activityRef.get(), new TwitterLoginCallback(this));
	}

	@Override
	public void logout() {
		super.logout();
		ab.d().i().c();
		// Disables at once, without waiting for any result.
		setEnabled(false);
	}
}
