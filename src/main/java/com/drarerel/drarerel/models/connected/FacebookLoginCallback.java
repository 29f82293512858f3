package com.drarerel.drarerel.models.connected;

import com.facebook.login.af;
import com.facebook.s;
import com.facebook.u;

/**
 * Success enables the provider. Cancel and error both disable it, and only an error shows a
 * message.
 */
class FacebookLoginCallback implements s<af> {
	final FacebookLogin provider;

	FacebookLoginCallback(FacebookLogin provider) {
		this.provider = provider;
	}

	@Override
	public void a(af loginResult) {
		provider.setEnabled(true);
	}

	@Override
	public void a() {
		provider.setEnabled(false);
	}

	@Override
	public void a(u error) {
		provider.setEnabled(false);
		provider.showError();
	}
}
