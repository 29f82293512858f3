/*
 * Result callback for the disableFit call made at logout. It casts the delivered Result to Status
 * and passes it to GoogleFitLogin.handleResult; a Result of any other type would throw
 * ClassCastException.
 */
package com.drarerel.drarerel.models.connected;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

final class GoogleFitResultCallback implements ResultCallback {

	private final GoogleFitLogin provider;

	private GoogleFitResultCallback(GoogleFitLogin provider) {
		this.provider = provider;
	}

	public static ResultCallback create(GoogleFitLogin provider) {
		return new GoogleFitResultCallback(provider);
	}

	@Override
	public void onResult(Result result) {
		provider.handleResult((Status) result);
	}
}
