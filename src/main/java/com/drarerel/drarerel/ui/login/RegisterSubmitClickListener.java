/*
 * Forwards clicks on the register button to RegisterWithEmailFragment.onSubmitClick, which submits
 * only after the email has been found available; built only through the static create factory.
 */
package com.drarerel.drarerel.ui.login;

import android.view.View;

final class RegisterSubmitClickListener implements View.OnClickListener {
  private final RegisterWithEmailFragment fragment;

  private RegisterSubmitClickListener(RegisterWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(RegisterWithEmailFragment fragment) {
    return new RegisterSubmitClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onSubmitClick(view);
  }
}
