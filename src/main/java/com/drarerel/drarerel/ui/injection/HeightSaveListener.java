/*
 * Forwards a click on the height dialog's OK button to the fragment, with the view model captured
 * when the dialog was built. That view model receives the parsed height.
 */
package com.drarerel.drarerel.ui.injection;

import android.view.View;

import com.drarerel.drarerel.viewModel.ProfileViewModel;

final class HeightSaveListener implements View.OnClickListener {

    private final HeightDialogFragment fragment;
    /**
     * Bound once at creation, so the save always targets the view model the dialog was prefilled
     * from.
     */
    private final ProfileViewModel viewModel;

    private HeightSaveListener(HeightDialogFragment fragment,
                                    ProfileViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(HeightDialogFragment fragment,
                                               ProfileViewModel viewModel) {
        return new HeightSaveListener(fragment, viewModel);
    }

    @Override
    public void onClick(View v) {
        fragment.onSaveClicked(viewModel, v);
    }
}
