/*
 * Hosts the login screens and links three sign-in routes, Google, Facebook and email or token, to
 * a LoginPresenter that uses AuthService and reports back through the LoginView methods. On create
 * it restores the invited flag, registers the Facebook callback, starts a Branch session from the
 * launching intent, asks for a pending app invitation and shows LoginFragment. An accepted
 * invitation sets userInvited, which quickRegister later receives. A Branch response carrying a
 * token stores it and opens ChangePasswordActivity. A successful login opens MainActivity with the
 * current intent's extras and finishes this activity.
 */
package com.drarerel.drarerel.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.AuthService;
import com.drarerel.drarerel.databinding.LoginBinding;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.ui.ChangePasswordActivity;
import com.drarerel.drarerel.ui.actions.LoginPresenter;
import com.drarerel.drarerel.ui.actions.LoginView;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.facebook.AccessToken;
import com.facebook.login.LoginResult;

import io.branch.referral.BranchError;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Activity with login options, allows the user to login with email password or google.
 */
public class LoginActivity extends GoogleApiActivity implements LoginView, com.facebook.FacebookCallback<LoginResult> {

  /**
   * Package-private rather than private so LoginActivityMembersInjector can assign it.
   */
  AuthService authService;
  private LoginPresenter presenter;
  private ProgressDialog progressDialog;
  private com.facebook.CallbackManager facebookCallbackManager;

  /**
   * True once an invitation with a non-negative id has been read; kept across recreation under the
   * user_invited key.
   */
  private boolean userInvited;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    LoginBinding binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_login);
    // Injection must come before the presenter is built below, because the presenter takes
    // authService.
    App.getInstance().getComponent().inject(this);

    App.trackScreen("Login screen");
    applyFullscreenLayout(binding.getRoot());
    if (savedInstanceState != null) {
      userInvited = savedInstanceState.getBoolean("user_invited");
    }
    presenter = new LoginPresenter(this, authService);
    // Initialize Facebook
    facebookCallbackManager = com.facebook.CallbackManager.Factory.create(); //Initiation Facebook Auth
    com.facebook.login.LoginManager.getInstance().registerCallback(facebookCallbackManager, this);//Initiation Facebook Auth
    // The launching intent goes through the same path as later intents, so a Branch session also
    // starts for the first one.
    onNewIntent(getIntent());
    checkForInvitation();

    replaceFragment(new LoginFragment(), R.id.fragmentContainer, false);
  }

  private void checkForInvitation() {
    // The false flag tells the API not to launch the deep link itself; the result comes back
    // through AppInviteResultCallback to handleInviteResult.
    com.google.android.gms.appinvite.AppInvite.AppInviteApi.getInvitation(googleApiClient, this, false).setResultCallback(AppInviteResultCallback.create(this));
  }


  void handleInviteResult(com.google.android.gms.appinvite.AppInviteInvitationResult invitation) {
    if (invitation.getInvitationIntent() != null) {
      Uri inviteUri = invitation.getInvitationIntent().getData();
      if (inviteUri != null) {
        try {
          // A missing or non-numeric id throws NumberFormatException, which the catch below
          // absorbs; for example id=42 is accepted, while id=-1 parses but fails the check.
          long id = Long.parseLong(inviteUri.getQueryParameter( "id"));
          String avatar = inviteUri.getQueryParameter("avatar");
          String fullName = inviteUri.getQueryParameter( "fullName");
          String nickname = inviteUri.getQueryParameter("nickname");
          if (id >= 0) {
            userInvited = true;
            trackInviteAccepted();
            Fragment fragment = fragmentManager.findFragmentById(R.id.fragmentContainer);
            // If the container does not hold a LoginFragment at this point, the inviter banner is
            // skipped but userInvited stays set.
            if (fragment instanceof LoginFragment) {
              ((LoginFragment) fragment).showInvite(fullName, nickname, avatar);
            }
          }
        } catch (Exception ex) {
          // Parse or UI failures are only printed, so login goes on without the invite banner.
          ex.printStackTrace();
        }
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Read back in onCreate, so an invitation read before recreation still reaches quickRegister.
    outState.putBoolean("user_invited", userInvited);
  }

  private void trackInviteAccepted() {
    App.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
      .setCategory("Invite")
      .setAction("Invite Accepted")
      .setCustomDimension(1, "Accepted")
      .build());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // setIntent makes getIntent return this intent, whose extras onLoginSuccess later copies into
    // the MainActivity intent.
    setIntent(intent);
    timber.log.Timber.d(intent.getDataString());

    startBranchSession(intent);
  }

  private void startBranchSession(Intent intent) {
    // The Branch result, for the intent's data URI, arrives asynchronously in saveTokenFromBranch
    // through BranchLinkCallback.
    io.branch.referral.Branch.getInstance(this).initSession(BranchLinkCallback.create(this), intent.getData(), this);
  }

  void saveTokenFromBranch(JSONObject response, BranchError error) {
    // The token is stored and ChangePasswordActivity is opened only when there is no error and the
    // response has a non-empty token field; a token key with an empty value does nothing.
    if (error == null && response.has("token")) {
      String token = response.optString("token");
      if (!TextUtils.isEmpty(token)) {
        AppPreferences.setToken(token);
        ChangePasswordActivity.start(this);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    hideProgressDialog();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Every result, including Google sign-in code 0 already handled by the parent class, is also
    // given to the Facebook callback manager, which routes Facebook login results to onSuccess,
    // onCancel or onError.
    facebookCallbackManager.onActivityResult(requestCode,resultCode, data);

  }

  public void showProgressDialog() {

    // The dialog is created once and reused; it cannot be cancelled, so only hideProgressDialog
    // removes it.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setCancelable(false);
      progressDialog.setMessage(getString(R.string.loggin_in));
    }
    if (!isFinishing()) {
      progressDialog.show();
    }
    // The keyboard is hidden even when the dialog is not shown because the activity is finishing.
    NetworkUtils.hideKeyboard(this);
  }

  public void hideProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
      progressDialog.dismiss();
    }
  }

  public void onGoogleSignInClicked() {
    // Offline, only an error is shown and no sign-in intent is launched.
    if (!NetworkUtils.isNetworkAvailable()) {
      showError(R.string.error_no_internet_connection_available);
    } else {
      signInWithGoogle();
    }
  }

  @Override
  protected void onSignInFailed() {
    super.onSignInFailed();
    // Besides the parent's error message, this also clears any progress dialog left by a presenter
    // call.
    hideProgress();
  }

  @Override
  protected void onGoogleTokenReceived(String token) {
    super.onGoogleTokenReceived(token);
    // The presenter's outcome arrives later through onLoginSuccess, onLoginError or onUserError.
    presenter.loginWithGoogle(token);
  }

  public void loginWithEmail(String email, String password) {
    if (!NetworkUtils.isNetworkAvailable()) {
      showError(R.string.error_no_internet_connection_available);
    } else {
      presenter.loginWithEmail(email, password);
    }
  }

  public void loginWithToken(String token) {
    if (!NetworkUtils.isNetworkAvailable()) {
      showError(R.string.error_no_internet_connection_available);
    } else {
      // Token login passes the userInvited flag along, so an invitation accepted earlier in this
      // activity reaches the presenter here.
      presenter.quickRegister(token, userInvited);
    }
  }

  @Override public void showProgress() {
    showProgressDialog();
  }

  @Override public void hideProgress() {
    hideProgressDialog();
  }

  @Override public void onLoginSuccess() {
    hideProgressDialog();
    App.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
      .setCategory("Social")
      .setAction("Login")
      .build());
    Intent intent = new Intent(this, MainActivity.class);

    if (getIntent().getExtras() != null) {
      intent.putExtras(getIntent().getExtras());
    }

    startActivity(intent);
    // finish takes login off the back stack, so Back from MainActivity does not come back here.
    finish();
  }

  /**
   * Error codes are only logged; the user sees the generic unknown-error message.
   */
  @Override public void onLoginError(int code) {
    timber.log.Timber.e("Error register. Code: " + code);
    showError(R.string.error_unknown);
  }

  /**
   * Unlike onLoginError, this shows the login-specific error message.
   */
  @Override public void onUserError(int code) {
    timber.log.Timber.e("Error login. Code: " + code);
    showError(R.string.error_during_login);
  }

  @Override//Implement Facebook Auth
  public void onSuccess(LoginResult loginResult) {

    // Request the email permission again
    if (loginResult.getRecentlyDeniedPermissions().contains("email")) {
      // If email was refused, login restarts asking only for email, and the new outcome returns to
      // this same callback.
      com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
    }
    else {
      // Obtain the current access token
      AccessToken accessToken = AccessToken.getCurrentAccessToken();
      // The SDK's current access token is read here, not the token inside loginResult.
      if (accessToken != null) {
        // Sending the access token to server
        presenter.loginWithFacebook(accessToken.getToken());
      } else {
        showError(R.string.error_unknown);
      }
    }
  }
  @Override//Implement Facebook Auth
  public void onCancel() {
    // Cancelling is handled like an error: the progress is hidden and the generic message is
    // shown.
    hideProgress();
    showError(R.string.error_unknown);
  }

  @Override//Implement Facebook Auth
  public void onError(com.facebook.FacebookException error) {
    hideProgress();
    showError(R.string.error_unknown);
  }
}
