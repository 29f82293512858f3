/*
 * Forwards a click on the OK button to the bio dialog, together with the view model captured when
 * the dialog was built, so the save writes to that same instance.
 */
package com.drarerel.drarerel.ui.injection;

import android.view.View;

import com.drarerel.drarerel.viewModel.ProfileViewModel;

final class BioSaveListener implements View.OnClickListener {

    private final BioDialogFragment fragment;
    /**
     * Fixed at creation; the fragment does not look the view model up again on save.
     */
    private final ProfileViewModel viewModel;

    private BioSaveListener(BioDialogFragment fragment, ProfileViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(BioDialogFragment fragment,
                                               ProfileViewModel viewModel) {
        return new BioSaveListener(fragment, viewModel);
    }

    @Override
    public void onClick(View v) {
        fragment.onSaveClicked(viewModel, v);
    }
}
