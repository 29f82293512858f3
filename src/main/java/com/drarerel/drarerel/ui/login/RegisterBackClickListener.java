/*
 * Forwards toolbar navigation clicks on the registration screen to
 * RegisterWithEmailFragment.onNavigationIconClick, which calls activity.popFragment; the private
 * constructor leaves create as the only factory.
 */
package com.drarerel.drarerel.ui.login;

import android.view.View;

final class RegisterBackClickListener implements View.OnClickListener {
  private final RegisterWithEmailFragment fragment;

  private RegisterBackClickListener(RegisterWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(RegisterWithEmailFragment fragment) {
    return new RegisterBackClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onNavigationIconClick(view);
  }
}
