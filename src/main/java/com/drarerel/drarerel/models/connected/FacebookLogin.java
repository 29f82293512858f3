/*
 * Facebook provider whose enabled flag starts from ShareHelper's publish-permission check. login
 * asks LoginManager for publish_actions, and the outcome reaches FacebookLoginCallback through
 * callbackManager. logout revokes the granted permissions with a Graph DELETE, whose reply reaches
 * onLoginResult through FacebookLoginResultCallback. The hosting activity must forward
 * onActivityResult here so that callbackManager can deliver the login result.
 */
package com.drarerel.drarerel.models.connected;

import android.app.Activity;
import android.content.Intent;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.utils.ShareHelper;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.CallbackManager;

import java.util.Collections;

public class FacebookLogin extends SocialLoginProvider {
	private CallbackManager callbackManager;

	public FacebookLogin(Activity activity) {
		super(activity, ShareHelper.hasPublishPermission(), "Facebook", R.drawable.ic_facebook);
		// One CallbackManager per provider. The same instance is registered at login and fed by
		// onActivityResult, so both must use this field.
		this.callbackManager = CallbackManager.Factory.create();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void login() {
		super.login();
		LoginManager.getInstance().logInWithPublishPermissions(activityRef.get(), Collections.singletonList("publish_actions"));
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
	}

	@Override
	public void logout() {
		super.logout();
		// The DELETE to /me/permissions/ is sent only when AccessToken.getCurrentAccessToken() is non-null. Its result
		// goes to onLoginResult.
		if (AccessToken.getCurrentAccessToken() != null) {
			GraphRequest deletePermissionRequest = new GraphRequest(AccessToken.getCurrentAccessToken(),
					"/me/permissions/", null, HttpMethod.DELETE,
					FacebookLoginResultCallback.create(this)
			);
			deletePermissionRequest.executeAsync();
		}
	}

	void onLoginResult(GraphResponse result) {
		// Clears the SDK's local login whether or not the revoke succeeded.
		LoginManager.getInstance().logOut();
		// Stays enabled only when result.getError() is non-null.
		setEnabled(result.getError() != null);
	}
}
