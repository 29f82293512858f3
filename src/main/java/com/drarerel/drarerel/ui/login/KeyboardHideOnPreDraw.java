/*
 * One-shot pre-draw hook for the login email field: it unregisters itself before the first draw,
 * so it runs once, then passes the field to NetworkUtils.showKeyboard and lets drawing go on.
 */
package com.drarerel.drarerel.ui.login;

import android.view.ViewTreeObserver;

import com.drarerel.drarerel.exercise.NetworkUtils;

class KeyboardHideOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
  final LoginWithEmailFragment fragment;

  KeyboardHideOnPreDraw(LoginWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onPreDraw() {
    fragment.binding.email.getViewTreeObserver().removeOnPreDrawListener(this);
    NetworkUtils.showKeyboard(fragment.binding.email);
    return true;
  }
}
