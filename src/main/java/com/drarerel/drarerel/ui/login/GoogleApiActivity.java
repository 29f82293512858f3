/*
 * Base activity that builds one GoogleApiClient with Google sign-in, asking for an ID token and
 * email, plus the app invite API, and runs the sign-in flow for subclasses. Sign-in starts either
 * explicitly through signInWithGoogle after a Play services check, or once when the client
 * connects; the signInStarted flag keeps these two paths from launching sign-in twice. The sign-in
 * activity result comes back under request code 0 and ends in either onGoogleTokenReceived with
 * the ID token or onSignInFailed, the hooks subclasses override.
 */
package com.drarerel.drarerel.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Activity that initializes google api Client.
 * It can be used to read app invitations or to request the google token for the current google user.
 */
public abstract class GoogleApiActivity extends BaseActivity
    implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {

  /**
   * Protected so subclasses can make more API calls on the same client, as LoginActivity does when
   * it reads invitations.
   */
  protected com.google.android.gms.common.api.GoogleApiClient googleApiClient;

  /**
   * Set whenever a sign-in intent is launched and never cleared, so onConnected launches sign-in
   * only if nothing else has done so first.
   */
  private boolean signInStarted;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestIdToken with the app's client id is what makes the returned account carry the ID
    // token that is later passed to onGoogleTokenReceived.
    GoogleSignInOptions gso = new com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
      getString(R.string.google_client_id)).requestEmail().build();

    // Build a GoogleApiClient with the sign-in options specified by gso
    // and the app invite API.
    googleApiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this)
      .enableAutoManage(this, this)
      .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, gso)
      .addApi(com.google.android.gms.appinvite.AppInvite.API).build();

  }

  @Override
  public void onStop() {
    super.onStop();
    if (googleApiClient != null && googleApiClient.isConnected()) {
      googleApiClient.disconnect();
    }
  }


  private boolean checkPlayServices() {
    // Check the device to make sure it has the Google Play Services APK. If
    // it doesn't, display a dialog that allows users to download the APK from
    // the Google Play Store or enable it in the device's system settings.
    int apiAvailability = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

    // Only user-recoverable codes block sign-in and show the dialog; success and unrecoverable
    // codes both return true and let sign-in go ahead.
    if (GooglePlayServicesUtil.isUserRecoverableError(apiAvailability)) {
      showPlayServicesError(apiAvailability);
      return false;
    } else {
      return true;
    }
  }


  public void signInWithGoogle() {
    if (checkPlayServices()) {
      Intent signInIntent = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
      // Setting the flag before launching keeps a later onConnected from starting a second
      // sign-in.
      signInStarted = true;
      startActivityForResult(signInIntent, 0);
    }
  }

  private void showPlayServicesError(int code) {
    // The dialog is built on the UI thread through a runnable that calls
    // showPlayServicesErrorDialog with the same code.
    runOnUiThread(GooglePlayErrorRunnable.create(this, code));
  }

  /**
   * Shows a Google Play services error dialog.
   *
   * @param code Error code.
   */
  void showPlayServicesErrorDialog(int code) {
    // Show Google Play service dialog.
    Dialog dialog = GooglePlayServicesUtil.getErrorDialog(code, this, 0);
    dialog.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every sign-in intent here is launched with request code 0; subclass overrides still get all
    // results after this call.
    if (requestCode == 0) {
      com.google.android.gms.auth.api.signin.GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      handleSignInResult(result);
    }
  }

  private void handleSignInResult(com.google.android.gms.auth.api.signin.GoogleSignInResult result) {
    // A null result, a failed result and a success without an account all end in onSignInFailed;
    // only an account produces the token callback.
    if (result != null && result.isSuccess()) {
      // Signed in successfully, show authenticated UI.
      GoogleSignInAccount acct = result.getSignInAccount();

      if (acct == null) {
        onSignInFailed();
      } else {
        onGoogleTokenReceived(acct.getIdToken());
      }
    } else {
      // Signed out.
      onSignInFailed();
    }
  }

  @Override public void onConnectionSuspended(int i) {
    // A suspended connection counts as a failed sign-in, so LoginActivity hides its progress and
    // shows the login error.
    onSignInFailed();
  }

  @Override public void onConnectionFailed(ConnectionResult connectionResult) {
    // Connection failures are only logged; no subclass hook is called.
    timber.log.Timber.e("onConnectionFailed:" + connectionResult);
  }

  @Override public void onConnected(Bundle bundle) {
    // Returns early if sign-in was already launched, so reconnects don't open sign-in again.
    if (signInStarted) {
      return;
    }
    signInStarted = true;
    Intent signInIntent = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
    startActivityForResult(signInIntent, 0);
  }

  protected void onSignInFailed() {
    showError(R.string.error_during_login);
  }

  /**
   * Empty hook; subclasses override it to use the ID token.
   */
  protected void onGoogleTokenReceived(String token) {
  }
}
