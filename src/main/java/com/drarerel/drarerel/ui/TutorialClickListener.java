/*
 * Ties a TutorialActivity and its TutorialBinding to a click listener. The listener calls
 * onNextClicked with that binding and the clicked view.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

import com.drarerel.drarerel.databinding.TutorialBinding;

final class TutorialClickListener implements View.OnClickListener {
    private final TutorialActivity activity;
    private final TutorialBinding model;

    private TutorialClickListener(TutorialActivity activity, TutorialBinding model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        activity.onNextClicked(model, view);
    }

    /**
     * The constructor is private, so this factory is the only path. The binding is captured at
     * creation and passed on each click.
     */
    public static View.OnClickListener create(TutorialActivity activity, TutorialBinding model) {
        return new TutorialClickListener(activity, model);
    }
}
