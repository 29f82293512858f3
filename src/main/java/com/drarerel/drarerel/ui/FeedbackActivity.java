/*
 * Sends free-text feedback from an options-menu action, adding device, OS, locale and current-user
 * details. The send action first checks that the text is non-empty and that a network is
 * available. sendFeedback then shows a progress dialog, sets the sending flag and passes the
 * result to a FeedbackCallback built with this activity. The dialog is dropped in onPause and
 * rebuilt in onResume for as long as sending is still true.
 */
package com.drarerel.drarerel.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.FeedbackService;
import com.drarerel.drarerel.databinding.ActivityFeedbackBinding;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.exercise.NetworkUtils;

import java.util.Locale;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity {
  @Inject FeedbackService feedbackService;
  private ActivityFeedbackBinding binding;
  private ProgressDialog progressDialog;
  /**
   * Package-visible flag that makes onResume rebuild the progress dialog. It is set to true when a
   * send starts.
   */
  boolean sending;

  public static void start(Context context) {
    context.startActivity(new Intent(context, FeedbackActivity.class));
  }

  @Override protected boolean useSlideTransition() {
    return true;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.getInstance().getComponent().inject(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
    binding.toolbar.toolbarTitle.setText(getString(R.string.feedback));
    applyFullscreenLayout(binding.toolbar.toolbar);
    setupBackToolbar(binding.toolbar.toolbar);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    final MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.feedback, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_send_feedback) {
      if (TextUtils.isEmpty(binding.message.getText())) {
        showError(R.string.enter_text_please);
      } else {
        if (!NetworkUtils.isNetworkAvailable()) {
          showError(R.string.error_no_internet_connection_available);
        } else {
          sendFeedback();
        }
      }
      // The send action is consumed here even when validation fails and nothing is sent.
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void sendFeedback() {
    showProgress();
    final String message = binding.message.getText().toString();
    sending = true;
    final User user = User.getCurrentUser();
    final String manufacturer = NetworkUtils.getManufacturer();
    final String model = NetworkUtils.getModel();
    final String version = NetworkUtils.getOsVersion();
    final Locale locale = Locale.getDefault();
    final String country = locale.getCountry();
    final String language = locale.getLanguage();
    final String appName = "Magra Feedback";

    // The locale is sent as country and language joined by an underscore, so US English gives
    // US_en. The device is manufacturer and model joined by a space.
    feedbackService.sendFeedback("", manufacturer + " " + model, appName, version, user.getEmail(), user.getUsername(),
        String.valueOf(user.getServerId()), message, user.getEmail(), country + "_" + language, new FeedbackCallback(this));
  }

  @Override protected void onPause() {
    super.onPause();
    // The dialog is dismissed on pause, while sending stays set so that onResume shows a new one.
    hideProgress();
  }

  @Override protected void onResume() {
    super.onResume();
    if (sending) {
      showProgress();
    }
  }

  private void showProgress() {
    // Each call builds a new non-cancelable dialog. hideProgress clears the field, so only one
    // dialog is expected at a time.
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage(getString(R.string.loading));
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  final void hideProgress() {
    // Only a dialog that is showing is dismissed and cleared; one that is not showing stays
    // referenced.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }
}
