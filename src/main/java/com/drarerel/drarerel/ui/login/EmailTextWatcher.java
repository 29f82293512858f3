package com.drarerel.drarerel.ui.login;

import android.text.Editable;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

/**
 * Each edit of the email field restarts the fragment's delayed availability check.
 */
class EmailTextWatcher extends SimpleTextWatcher {
  final RegisterWithEmailFragment fragment;

  EmailTextWatcher(RegisterWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void afterTextChanged(Editable s) {
    fragment.scheduleEmailCheck();
  }
}
