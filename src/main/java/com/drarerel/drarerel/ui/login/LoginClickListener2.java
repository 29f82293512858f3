package com.drarerel.drarerel.ui.login;

import android.view.View;

/**
 * Sends login button clicks to onLoginClick, which checks the network and credentials.
 */
final class LoginClickListener2 implements View.OnClickListener {
  private final LoginWithEmailFragment fragment;

  private LoginClickListener2(LoginWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LoginWithEmailFragment fragment) {
    return new LoginClickListener2(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onLoginClick(view);
  }
}
