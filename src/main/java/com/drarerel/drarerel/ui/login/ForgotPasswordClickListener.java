/*
 * Forwards clicks to LoginFragment.openLoginWithEmail, which pushes the email login fragment;
 * LoginFragment sets this listener on its loginWithEmail view.
 */
package com.drarerel.drarerel.ui.login;

import android.view.View;

/**
 * LoginFragment-openLoginWithEmail OnClickListener call.
 */
final class ForgotPasswordClickListener implements View.OnClickListener {

  private final LoginFragment fragment;

  private ForgotPasswordClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new ForgotPasswordClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.openLoginWithEmail(view);
  }
}
