/*
 * Clickable span that opens TermsAndConditionsActivity using the context of the tapped view;
 * LoginFragment attaches it to the terms part of its label.
 */
package com.drarerel.drarerel.ui.login;

import android.text.style.ClickableSpan;
import android.view.View;

import com.drarerel.drarerel.ui.TermsAndConditionsActivity;

class TermsClickableSpan extends ClickableSpan {
  final LoginFragment fragment;

  TermsClickableSpan(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    TermsAndConditionsActivity.start(view.getContext());
  }
}
