/*
 * Positive-button listener for the location rationale dialog. It keeps the activity given at
 * creation and, on click, has GoogleFitLogin.requestPermission ask that activity for fine-location
 * permission.
 */
package com.drarerel.drarerel.models.connected;

import android.app.Activity;
import android.content.DialogInterface;

final class PermissionRequestListener implements DialogInterface.OnClickListener {

	private final Activity activity;

	private PermissionRequestListener(Activity activity) {
		this.activity = activity;
	}

	public static DialogInterface.OnClickListener create(Activity activity) {
		return new PermissionRequestListener(activity);
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		GoogleFitLogin.requestPermission(activity, dialog, id);
	}
}
