/*
 * Keeps the login email field in lower case and clears its error on every edit.
 */
package com.drarerel.drarerel.ui.login;

import android.text.Editable;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class EmailLowercaseWatcher extends SimpleTextWatcher {
  final LoginWithEmailFragment fragment;

  EmailLowercaseWatcher(LoginWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void afterTextChanged(Editable s) {
    String email = s.toString();

    fragment.binding.email.setError(null);
    fragment.binding.emailInputLayout.setErrorEnabled(false);

    if (!email.equals(email.toLowerCase())) {
      fragment.binding.email.setText(email.toLowerCase());
      fragment.binding.email.setSelection(email.length());
    }
  }
}
