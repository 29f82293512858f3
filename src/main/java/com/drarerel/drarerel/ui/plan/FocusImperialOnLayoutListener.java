/*
 * One-shot layout listener that, after the first layout pass, focuses the feet field and opens the
 * keyboard for it.
 */
package com.drarerel.drarerel.ui.plan;

import android.view.ViewTreeObserver;

import com.drarerel.drarerel.exercise.NetworkUtils;

class FocusImperialOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  final ChooseHeightFragment fragment;

  FocusImperialOnLayoutListener(ChooseHeightFragment fragment) {
    this.fragment = fragment;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onGlobalLayout() {
    ViewTreeObserver observer = fragment.binding.feetInput.getViewTreeObserver();
    // Removing itself first makes this run once; otherwise every later layout pass would pull
    // focus back to this field.
    observer.removeGlobalOnLayoutListener(this);
    fragment.binding.feetInput.requestFocus();
    NetworkUtils.showKeyboard(fragment.binding.feetInput);
  }
}
