/*
 * One-shot layout listener that focuses ChooseGoalFragment's goal weight input and opens the
 * keyboard once the view has been laid out.
 */
package com.drarerel.drarerel.ui.plan;

import android.view.ViewTreeObserver;

import com.drarerel.drarerel.exercise.NetworkUtils;

class ChooseGoalFocusListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ChooseGoalFragment fragment;

    ChooseGoalFocusListener(ChooseGoalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first, so later layout passes do not refocus the input or reopen
        // the keyboard.
        fragment.binding.goalWeightInput.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        fragment.binding.goalWeightInput.requestFocus();
        NetworkUtils.showKeyboard(fragment.binding.goalWeightInput);
    }
}
