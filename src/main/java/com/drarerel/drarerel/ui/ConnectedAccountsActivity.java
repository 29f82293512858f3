/*
 * Lists Facebook, Twitter and Google Fit account providers in a RecyclerView and routes the
 * activity's callbacks to them. The activity is itself the Google API client's connection and
 * failure listener and is passed into GoogleFitLogin, so connection events come back here. Each
 * event is applied to the Google Fit provider, which is found by scanning the adapter. A failure
 * that has a resolution launches it under REQ_RESOLVE_CONNECTION, and that result either retries
 * login or disables the provider. Every other activity result goes to each logged-in provider, and
 * a location permission result either triggers login or marks Google Fit as logged out.
 */
package com.drarerel.drarerel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ActivityConnectedAccountsBinding;
import com.drarerel.drarerel.models.connected.FacebookLogin;
import com.drarerel.drarerel.models.connected.GoogleFitLogin;
import com.drarerel.drarerel.models.connected.SocialLoginProvider;
import com.drarerel.drarerel.models.connected.TwitterLogin;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.exercise.PermissionUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class ConnectedAccountsActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  /**
   * Request codes that separate this screen's permission request and connection-resolution flow
   * from other results. Any result with REQ_RESOLVE_CONNECTION is taken by the first branch of
   * onActivityResult and never reaches the providers.
   */
  private static final int REQ_PERMISSION_LOCATION = 10;
  private static final int REQ_RESOLVE_CONNECTION = 11;
  /**
   * Holds the providers in a fixed order. Every lookup below casts each item to
   * SocialLoginProvider, so only providers may be added.
   */
  private ConnectedAccountsAdapter adapter;

  public static void start(Context context) {
    context.startActivity(new Intent(context, ConnectedAccountsActivity.class));
  }

  /**
   * The caller gets the result under its own code. Nothing in this screen calls setResult.
   */
  public static void startForResult(Activity target, int code) {
    target.startActivityForResult(new Intent(target, ConnectedAccountsActivity.class), code);
  }

  @Override protected boolean useSlideTransition() {
    return true;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final ActivityConnectedAccountsBinding binding =
        DataBindingUtil.setContentView(this, R.layout.activity_connected_accounts);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    getWindow().setBackgroundDrawableResource(R.color.grey_200);
    binding.connectedAccountsList.setHasFixedSize(true);
    binding.connectedAccountsList.setLayoutManager(layoutManager);
    adapter = new ConnectedAccountsAdapter(this);
    adapter.addItem(new FacebookLogin(this));
    adapter.addItem(new TwitterLogin(this));
    // The activity is passed twice, as connection callbacks and as failure listener, so client
    // events land in onConnected, onConnectionSuspended and onConnectionFailed.
    adapter.addItem(new GoogleFitLogin(this, this, this));
    final TextView title = (TextView) binding.getRoot().findViewById(R.id.toolbarTitle);
    final Toolbar toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);
    applyFullscreenLayout(toolbar);
    title.setText(R.string.settings_section_connected_accounts);
    setupBackToolbar(toolbar);
    // The adapter is attached only after all three providers have been added.
    binding.connectedAccountsList.setAdapter(adapter);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A resolution result: RESULT_OK retries login, and anything else, including a user cancel,
    // disables the Google Fit item.
    if (requestCode == REQ_RESOLVE_CONNECTION) {
      final GoogleFitLogin googleFitLogin = findGoogleFitLogin();
      if (googleFitLogin != null) {
        if (resultCode == Activity.RESULT_OK) {
          googleFitLogin.login();
        } else {
          googleFitLogin.setEnabled(false);
        }
      }
    } else {
      // Other request codes go to every provider whose isLoggedIn() is true; providers that are
      // not logged in never see the result.
      for (int i = 0; i < adapter.getItemCount(); i++) {
        final SocialLoginProvider provider = (SocialLoginProvider) adapter.getItem(i);
        if (provider.isLoggedIn()) {
          provider.onActivityResult(requestCode, resultCode, data);
        }
      }
    }
  }

  /*
   * Handle results of any requestPermissions call
   */
  @Override
  public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
      final int[] grantResults) {
    switch (requestCode) {
      case REQ_PERMISSION_LOCATION:
        // When PermissionUtils reports a denial, the user is told and Google Fit is marked logged
        // out. Otherwise login proceeds now that the permission is held.
        if (!PermissionUtils.allGranted(grantResults)) {
          showLongMessage(R.string.location_permission_not_granted);
          final GoogleFitLogin googleFitLogin = findGoogleFitLogin();
          if (googleFitLogin != null) {
            googleFitLogin.setLoggedIn(false);
          }
        } else {
          final GoogleFitLogin googleFitLogin = findGoogleFitLogin();
          if (googleFitLogin != null) {
            googleFitLogin.login();
          }
        }
        break;
      default:
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        break;
    }
  }

  /**
   * Linear scan that returns the first GoogleFitLogin, or null when the adapter holds none. Every
   * caller null-checks the result.
   */
  private GoogleFitLogin findGoogleFitLogin() {
    GoogleFitLogin googleFitLogin = null;
    for (int i = 0; i < adapter.getItemCount(); i++) {
      final SocialLoginProvider provider = (SocialLoginProvider) adapter.getItem(i);
      if (provider instanceof GoogleFitLogin) {
        googleFitLogin = (GoogleFitLogin) provider;
        break;
      }
    }
    return googleFitLogin;
  }

  @Override public void onConnected(Bundle bundle) {
    final GoogleFitLogin googleFitLogin = findGoogleFitLogin();
    if (googleFitLogin != null) {
      googleFitLogin.setEnabled(true);
      // Once the client is connected, the item is enabled first and then its subscriptions are
      // started.
      googleFitLogin.subscribeAll();
    }
  }

  @Override public void onConnectionSuspended(int i) {
    final GoogleFitLogin googleFitLogin = findGoogleFitLogin();
    if (googleFitLogin != null) {
      googleFitLogin.setEnabled(false);
    }
  }

  @Override public void onConnectionFailed(ConnectionResult connectionResult) {
    final GoogleFitLogin googleFitLogin = findGoogleFitLogin();
    if (googleFitLogin != null) {
      // With no resolution, or if launching it throws, the item is disabled. When a resolution
      // starts, its outcome arrives in onActivityResult under REQ_RESOLVE_CONNECTION.
      if (!connectionResult.hasResolution()) {
        googleFitLogin.setEnabled(false);
      } else {
        try {
          connectionResult.startResolutionForResult(this, REQ_RESOLVE_CONNECTION);
        } catch (IntentSender.SendIntentException e) {
          e.printStackTrace();
          googleFitLogin.setEnabled(false);
        }
      }
    }
  }
}
