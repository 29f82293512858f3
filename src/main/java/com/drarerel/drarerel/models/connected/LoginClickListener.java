/*
 * View click listener stored in SocialLoginProvider.loginClickListener. Each click calls
 * onLoginClick, which calls logout on an enabled provider and login on a disabled one.
 */
package com.drarerel.drarerel.models.connected;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {

	private final SocialLoginProvider provider;

	private LoginClickListener(SocialLoginProvider provider) {
		this.provider = provider;
	}

	public static View.OnClickListener create(SocialLoginProvider provider) {
		return new LoginClickListener(provider);
	}

	@Override
	public void onClick(View v) {
		provider.onLoginClick(v);
	}
}
