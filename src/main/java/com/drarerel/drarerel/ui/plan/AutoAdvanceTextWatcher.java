/*
 * Moves focus from the feet field to the inches field once the feet field holds a single
 * character. Changes are ignored while the centimetre field has focus.
 */
package com.drarerel.drarerel.ui.plan;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class AutoAdvanceTextWatcher extends SimpleTextWatcher {

  final ChooseHeightFragment fragment;

  AutoAdvanceTextWatcher(ChooseHeightFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Ignore changes while the centimetre field has focus
    if (fragment.binding.heightInput.hasFocus()) return;

    // Fires only when the change leaves exactly one character and replaced at most one. Typing "5"
    // into an empty field (length 1, before 0) advances focus.
    if (text.length() >= before && text.length() == 1) {
      fragment.binding.inchesInput.requestFocus();
    }
  }
}
