package com.drarerel.drarerel.models.connected;

import com.facebook.am;
import com.facebook.aw;

/**
 * Hands the result of the permission-delete request to FacebookLogin.onLoginResult.
 */
final class FacebookLoginResultCallback implements am {

	private final FacebookLogin provider;

	private FacebookLoginResultCallback(FacebookLogin provider) {
		this.provider = provider;
	}

	public static am create(FacebookLogin provider) {
		return new FacebookLoginResultCallback(provider);
	}

	@Override
	public void a(aw result) {
		provider.onLoginResult(result);
	}
}
