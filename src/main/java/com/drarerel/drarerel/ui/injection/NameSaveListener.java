/*
 * Forwards a click on the name dialog's OK button to the fragment, together with the view model
 * captured when the dialog was built. That view model receives the entered name.
 */
package com.drarerel.drarerel.ui.injection;

import android.view.View;

import com.drarerel.drarerel.viewModel.ProfileViewModel;

final class NameSaveListener implements View.OnClickListener {

    private final NameDialogFragment fragment;
    /**
     * Final, so the name is always written to the view model the dialog was built with.
     */
    private final ProfileViewModel viewModel;

    private NameSaveListener(NameDialogFragment fragment, ProfileViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(NameDialogFragment fragment,
                                               ProfileViewModel viewModel) {
        return new NameSaveListener(fragment, viewModel);
    }

    @Override
    public void onClick(View v) {
        fragment.onSaveClicked(viewModel, v);
    }
}
