package com.drarerel.drarerel.ui.login;

import android.view.View;

/**
 * Sends forgot-password clicks to the fragment, which opens the dialog only for a valid email.
 */
final class ForgotPasswordClickListener2 implements View.OnClickListener {
  private final LoginWithEmailFragment fragment;

  private ForgotPasswordClickListener2(LoginWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LoginWithEmailFragment fragment) {
    return new ForgotPasswordClickListener2(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onForgotPasswordClick(view);
  }
}
