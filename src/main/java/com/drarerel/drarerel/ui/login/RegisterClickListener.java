/*
 * Forwards clicks to LoginFragment.openRegister, which pushes RegisterWithEmailFragment;
 * LoginFragment sets this listener on registerWithEmail.
 */
package com.drarerel.drarerel.ui.login;

import android.view.View;

/**
 * LoginFragment-openRegister OnClickListener call.
 */
final class RegisterClickListener implements View.OnClickListener {

  private final LoginFragment fragment;

  private RegisterClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new RegisterClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.openRegister(view);
  }
}
