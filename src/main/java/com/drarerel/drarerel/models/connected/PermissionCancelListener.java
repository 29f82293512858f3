/*
 * Stateless negative-button listener for the location rationale dialog, shared as one static
 * instance. A click dismisses the dialog through GoogleFitLogin.dismissDialog and requests no
 * permission.
 */
package com.drarerel.drarerel.models.connected;

import android.content.DialogInterface;

final class PermissionCancelListener implements DialogInterface.OnClickListener {

	private static final PermissionCancelListener instance = new PermissionCancelListener();

	private PermissionCancelListener() {
	}

	public static DialogInterface.OnClickListener getInstance() {
		return instance;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		GoogleFitLogin.dismissDialog(dialog, which);
	}
}
