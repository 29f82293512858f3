/*
 * One-shot layout listener that focuses ChooseWeightFragment's current weight input and opens the
 * keyboard after the view's first layout.
 */
package com.drarerel.drarerel.ui.plan;

import android.view.ViewTreeObserver;

import com.drarerel.drarerel.exercise.NetworkUtils;

class ChooseWeightFocusListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ChooseWeightFragment fragment;

    ChooseWeightFocusListener(ChooseWeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The listener unregisters before acting, so the focus and the keyboard happen on the
        // first layout pass only.
        fragment.binding.currentWeightInput.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        fragment.binding.currentWeightInput.requestFocus();
        NetworkUtils.showKeyboard(fragment.binding.currentWeightInput);
    }
}
