/*
 * Reads the result of an email lookup for the fragment held by an EmailCheckHandler. A successful
 * response means the email is taken. A 404 means it is free, but only if its format is valid. A
 * failure with no HTTP response clears the status and shows a generic error.
 */
package com.drarerel.drarerel.ui.login;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.HttpCodes;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Passes the result of the email check to the fragment of the EmailCheckHandler.
 *
 * @see EmailCheckHandler
 */
class LoginResponseCallback extends ResponseCallback {

  final EmailCheckHandler handler;

  LoginResponseCallback(EmailCheckHandler handler) {
    super();
    this.handler = handler;
  }

  @Override public void success(Response response) {
    // A successful response means that the email is already registered
    handler.fragment.showEmailAlreadyExists();
  }

  @Override public void failure(RetrofitError error) {

    if (error != null && error.getResponse() != null) {
      // Any other status, for example 500, falls through with no change to the UI.
      if (error.getResponse().getStatus() == HttpCodes.statusNotFound) {
        // Not found means that the email is available
        if (handler.fragment.validateEmailFormat()) {
          handler.fragment.showEmailAvailable();
        } else {
          handler.fragment.showInvalidEmail();
        }
      }
    }else {
      handler.fragment.clearEmailStatus();
      handler.fragment.showError(R.string.error_unknown);
    }
  }
}
