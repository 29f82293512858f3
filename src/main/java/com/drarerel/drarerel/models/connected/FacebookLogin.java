package com.drarerel.drarerel.models.connected;

import android.app.Activity;
import android.content.Intent;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.utils.ShareHelper;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.aw;
import com.facebook.ax;
import com.facebook.login.z;
import com.facebook.o;
import com.facebook.p;

import java.util.Collections;

public class FacebookLogin extends SocialLoginProvider {
	private o callbackManager;

	public FacebookLogin(Activity activity) {
		// Starts enabled only if the app already holds publishing permission.
		super(activity, ShareHelper.hasPublishPermission(), "Facebook", R.drawable.ic_facebook);
		this.callbackManager = p.a();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		callbackManager.a(requestCode, resultCode, data);
	}

	@Override
	public void login() {
		super.login();
		// Passes activityRef.get(), which is null once the activity has been collected. Requests
		// only publish_actions.
		z.a().b(activityRef.get(), Collections.singletonList("publish_actions"));
		z.a().a(callbackManager, new FacebookLoginCallback(this));
	}

	@Override
	public void logout() {
		super.logout();
		// The DELETE to /me/permissions/ is sent only when AccessToken.a() is non-null. Its result
		// goes to onLoginResult.
		if (AccessToken.a() != null) {
			GraphRequest deletePermissionRequest = new GraphRequest(AccessToken.a(),
					"/me/permissions/", null, ax.DELETE,
					FacebookLoginResultCallback.create(this)
			);
			deletePermissionRequest.j();
		}
	}

	void onLoginResult(aw result) {
		z.a().b();
		// Stays enabled only when result.a() is non-null.
		setEnabled(result.a() != null);
	}
}
