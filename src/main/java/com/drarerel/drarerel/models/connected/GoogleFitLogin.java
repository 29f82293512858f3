/*
 * Google Fit provider built around a GoogleApiClient, using connection callbacks supplied by
 * ConnectedAccountsActivity. Construction starts a background thread that runs checkFitConnection,
 * which sets the enabled flag from ExerciseItemUtils.isFitEnabled and connects the client when
 * that is true. login first requires fine-location permission, asking for it through a rationale
 * dialog or directly; once permission is held, it connects the client. logout disables Fit on a
 * connected client, and handleResult then disables the provider and disconnects.
 */
package com.drarerel.drarerel.models.connected;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.ui.ConnectedAccountsActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.DataType;

import java.lang.ref.WeakReference;

public class GoogleFitLogin extends SocialLoginProvider {
	private GoogleApiClient apiClient;
	/**
	 * Kept alongside the base class's activityRef because login needs hasLocationPermission, which
	 * a plain Activity lacks. Being weak, it may be cleared once the activity is gone.
	 */
	private WeakReference<ConnectedAccountsActivity> connectedAccountsActivityRef;
	/**
	 * Cached permission state read by subscribeAll; it is refreshed only in the constructor and in
	 * login.
	 */
	private boolean locationGranted;

	public GoogleFitLogin(ConnectedAccountsActivity activity, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
						  GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
		// Starts disabled, and the background check started by connect() sets the real state.
		super(activity, false, "Google Fit", R.drawable.timeline_banner_google_fit);
		connectedAccountsActivityRef = new WeakReference<>(activity);
		// Read here first and read again on each login.
		locationGranted = activity.hasLocationPermission();
		apiClient = ExerciseItemUtils.buildApiClient(
				connectionCallbacks,
				onConnectionFailedListener);
		// Runs last, so apiClient is already built when the background thread uses it.
		connect();
	}

	/**
	 * Does nothing, so any result the activity forwards is ignored by this provider.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	private void connect() {
		// Starts a new thread on every call, so checkFitConnection, and with it setEnabled, runs
		// off the main thread.
		new Thread(GoogleFitRunnable.create(this)).start();
	}

	final void checkFitConnection() {
		boolean isFitEnabled = ExerciseItemUtils.isFitEnabled();
		setEnabled(isFitEnabled);
		if (isFitEnabled) {
			timber.log.Timber.d("Fit activated");
			apiClient.connect();
		} else {
			timber.log.Timber.i("Fit NOT activated");
		}
	}

	@Override
	public void login() {
		super.login();
		ConnectedAccountsActivity activity = connectedAccountsActivityRef.get();
		if (activity != null) {
			// If the activity has been collected, the last cached value is used instead.
			locationGranted = activity.hasLocationPermission();
		}
		// Permission comes first: when it is missing, this call requests it and does not connect
		// the client.
		if (!locationGranted) {
			requestLocationPermission();
		} else if (!apiClient.isConnected()) {
			apiClient.connect();
		}
	}

	@Override
	public void logout() {
		super.logout();
		// On a disconnected client nothing further happens, and enabled keeps its value.
		if (apiClient.isConnected()) {
			com.google.android.gms.fitness.Fitness.ConfigApi.disableFit(apiClient).setResultCallback(GoogleFitResultCallback.create(this));
		}
	}

	/**
	 * Runs for any status, success or not: it logs the status, disables the provider and calls disconnect()
	 * on the client.
	 */
	void handleResult(Status status) {
		timber.log.Timber.i(status.toString());
		setEnabled(false);
		apiClient.disconnect();
	}

	public void subscribeAll() {
		if (locationGranted) {
			// Distance is skipped without location permission; the other three types are
			// subscribed either way.
			ExerciseItemUtils.subscribe(apiClient, DataType.TYPE_DISTANCE_DELTA);
		}
		ExerciseItemUtils.subscribe(apiClient, DataType.TYPE_NUTRITION);
		ExerciseItemUtils.subscribe(apiClient, DataType.TYPE_STEP_COUNT_DELTA);
		ExerciseItemUtils.subscribe(apiClient, DataType.TYPE_CALORIES_EXPENDED);
	}

	private void requestLocationPermission() {
		final Activity activity = connectedAccountsActivityRef.get();
		// When the system says a rationale is due, the explanation dialog appears and the
		// permission is requested only on OK. Otherwise the system prompt appears at once.
		if (ActivityCompat.shouldShowRequestPermissionRationale(
				activity, Manifest.permission.ACCESS_FINE_LOCATION)) {

			new AlertDialog.Builder(activity)
					.setTitle(R.string.warning)
					.setMessage(R.string.location_permission_explanation)
					.setNegativeButton(R.string.cancel, PermissionCancelListener.getInstance())
					.setPositiveButton(android.R.string.ok, PermissionRequestListener.create(activity))
					.show();
		} else {
			// Uses the same request code, 10, as requestPermission, so the activity sees one code
			// from both paths.
			ActivityCompat.requestPermissions(activity,
					new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
					10);
		}
	}
	
	/**
	 * Called by PermissionCancelListener; which is not used.
	 */
	static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	/**
	 * Called by PermissionRequestListener when OK is pressed; dialog and id are not used.
	 */
	static void requestPermission(Activity activity, DialogInterface dialog, int id) {
		ActivityCompat.requestPermissions(activity,
				new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
				10);
	}
}
