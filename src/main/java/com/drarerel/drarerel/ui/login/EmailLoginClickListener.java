/*
 * Forwards clicks on the login button to LoginWithEmailFragment.onLoginClick; the private
 * constructor leaves the static create factory as the only way to build one.
 */
package com.drarerel.drarerel.ui.login;

import android.view.View;

final class EmailLoginClickListener implements View.OnClickListener {
  private final LoginWithEmailFragment fragment;

  private EmailLoginClickListener(LoginWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LoginWithEmailFragment fragment) {
    return new EmailLoginClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onLoginClick(view);
  }
}
