/*
 * Forwards clicks on the forgot-password control to LoginWithEmailFragment.onForgotPasswordClick,
 * passing the clicked view through; the private constructor leaves the static create factory as
 * the only way to build one.
 */
package com.drarerel.drarerel.ui.login;

import android.view.View;

final class EmailForgotPasswordClickListener implements View.OnClickListener {
  private final LoginWithEmailFragment fragment;

  private EmailForgotPasswordClickListener(LoginWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LoginWithEmailFragment fragment) {
    return new EmailForgotPasswordClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onForgotPasswordClick(view);
  }
}
