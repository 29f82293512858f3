package com.drarerel.drarerel.models.connected;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.y;
import com.google.android.gms.common.api.z;

/**
 * Casts the result to Status without a check, so any other result type throws ClassCastException.
 */
final class GoogleFitResultCallback implements z {

	private final GoogleFitLogin provider;

	private GoogleFitResultCallback(GoogleFitLogin provider) {
		this.provider = provider;
	}

	public static z create(GoogleFitLogin provider) {
		return new GoogleFitResultCallback(provider);
	}

	@Override
	public void a(y result) {
		provider.handleResult((Status) result);
	}
}
