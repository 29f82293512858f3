/*
 * Graph request callback for the permission revoke sent at logout. It hands the completed response
 * to FacebookLogin.onLoginResult, which logs out of the SDK and sets the enabled flag from the
 * response's error.
 */
package com.drarerel.drarerel.models.connected;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

final class FacebookLoginResultCallback implements GraphRequest.Callback {

	private final FacebookLogin provider;

	private FacebookLoginResultCallback(FacebookLogin provider) {
		this.provider = provider;
	}

	public static GraphRequest.Callback create(FacebookLogin provider) {
		return new FacebookLoginResultCallback(provider);
	}

	@Override
	public void onCompleted(GraphResponse result) {
		provider.onLoginResult(result);
	}
}
