/*
 * One-shot pre-draw hook for the registration email field: it unregisters itself before doing
 * anything, so it runs at most once, then passes the field to NetworkUtils.showKeyboard and lets
 * the draw go on.
 */
package com.drarerel.drarerel.ui.login;

import android.view.ViewTreeObserver;

import com.drarerel.drarerel.exercise.NetworkUtils;

class RegisterKeyboardHideOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
  final RegisterWithEmailFragment fragment;

  RegisterKeyboardHideOnPreDraw(RegisterWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onPreDraw() {
    fragment.binding.email.getViewTreeObserver().removeOnPreDrawListener(this);
    NetworkUtils.showKeyboard(fragment.binding.email);
    return true;
  }
}
