/*
 * Forwards clicks to LoginFragment.onLoginClicked, which starts Google sign-in; LoginFragment sets
 * this listener on btnLoginGoogle.
 */
package com.drarerel.drarerel.ui.login;

import android.view.View;

/**
 * LoginFragment-onLoginClicked OnClickListener call.
 */
final class LoginClickListener implements View.OnClickListener {

  private final LoginFragment fragment;

  private LoginClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onLoginClicked(view);
  }
}
