/*
 * Maps the three Facebook login outcomes onto the provider's enabled flag. Success enables it;
 * cancel and error disable it, and only an error also shows the generic error toast.
 */
package com.drarerel.drarerel.models.connected;

import com.facebook.login.LoginResult;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
	final FacebookLogin provider;

	FacebookLoginCallback(FacebookLogin provider) {
		this.provider = provider;
	}

	@Override
	public void onSuccess(LoginResult loginResult) {
		provider.setEnabled(true);
	}

	@Override
	public void onCancel() {
		provider.setEnabled(false);
	}

	@Override
	public void onError(FacebookException error) {
		provider.setEnabled(false);
		provider.showError();
	}
}
