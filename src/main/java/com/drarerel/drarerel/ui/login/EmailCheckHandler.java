/*
 * Runs the debounced email availability check: any handler message puts the registration form in
 * its checking state, then sends the current email text to the user service.
 */
package com.drarerel.drarerel.ui.login;

import android.os.Handler;
import android.os.Message;

class EmailCheckHandler implements Handler.Callback {
  final RegisterWithEmailFragment fragment;

  EmailCheckHandler(RegisterWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean handleMessage(Message message) {
    fragment.showEmailChecking();
    fragment.userService.checkEmail(fragment.binding.email.getText()
        .toString(), new LoginResponseCallback(this));
    return true;
  }
}
