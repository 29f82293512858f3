/*
 * Handles the outcome of a password change request for ChangePasswordActivity. Success shows a
 * long confirmation and closes the screen, while any failure shows a generic error and keeps the
 * screen open.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.R;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ChangePasswordCallback extends ResponseCallback {

	final ChangePasswordActivity activity;

	ChangePasswordCallback(ChangePasswordActivity activity) {
		this.activity = activity;
	}


	@Override
	public void success(final Response response) {
		activity.showLongMessage(R.string.password_changed);
		activity.finish();
	}

	@Override
	public void failure(RetrofitError error) {
		activity.showError(R.string.error_unknown);
	}
}
