/*
 * Forwards a click on the goal-weight dialog's OK button to the fragment. It passes the view model
 * captured at dialog creation, which receives the validated value.
 */
package com.drarerel.drarerel.ui.injection;

import android.view.View;

import com.drarerel.drarerel.viewModel.ProfileViewModel;

final class GoalWeightSaveListener implements View.OnClickListener {

    private final GoalWeightDialogFragment fragment;
    /**
     * Final, so every click writes to the same view model instance the dialog was built with.
     */
    private final ProfileViewModel viewModel;

    private GoalWeightSaveListener(GoalWeightDialogFragment fragment,
                                    ProfileViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(GoalWeightDialogFragment fragment,
                                               ProfileViewModel viewModel) {
        return new GoalWeightSaveListener(fragment, viewModel);
    }

    @Override
    public void onClick(View v) {
        fragment.onSaveClicked(viewModel, v);
    }
}
