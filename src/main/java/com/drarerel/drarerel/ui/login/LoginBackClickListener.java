/*
 * Forwards toolbar navigation clicks on the login screen to
 * LoginWithEmailFragment.onNavigationIconClick, which calls activity.popFragment; built only
 * through the static create factory.
 */
package com.drarerel.drarerel.ui.login;

import android.view.View;

final class LoginBackClickListener implements View.OnClickListener {
  private final LoginWithEmailFragment fragment;

  private LoginBackClickListener(LoginWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LoginWithEmailFragment fragment) {
    return new LoginBackClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onNavigationIconClick(view);
  }
}
