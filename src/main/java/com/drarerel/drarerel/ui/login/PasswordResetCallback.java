/*
 * Reports the result of a password reset request on the login screen. Success clears the email
 * error and shows a message. An HTTP error response becomes an error on the email field. A failure
 * without a response falls back to showError.
 */
package com.drarerel.drarerel.ui.login;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.HttpCodes;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PasswordResetCallback extends ResponseCallback {
  final LoginWithEmailFragment fragment;

  PasswordResetCallback(LoginWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void success(Response result) {
    fragment.binding.emailInputLayout.setError(null);
    fragment.binding.emailInputLayout.setErrorEnabled(false);
    fragment.showMessage(R.string.login_forgot_password_success);
  }

  @Override public void failure(RetrofitError error) {
    // A missing response means the request got no HTTP answer, e.g. on a network failure, so there
    // is no status to check.
    if (error != null && error.getResponse() != null) {
      if (error.getResponse().getStatus() == HttpCodes.statusNotFound) {
        fragment.binding.emailInputLayout.setError(App.getInstance().getString(R.string.error_user_not_found));
      } else {
        fragment.binding.emailInputLayout.setError(App.getInstance().getString(R.string.error_unknown));
      }
    } else {
      fragment.showError(R.string.error_unknown);
    }
  }
}
