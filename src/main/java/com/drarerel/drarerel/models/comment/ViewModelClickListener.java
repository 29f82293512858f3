/*
 * View click listener behind PostViewModel.deleteClickListener. A click calls confirmDelete with
 * the clicked view, whose context then hosts the confirmation dialog.
 */
package com.drarerel.drarerel.models.comment;

import android.view.View;

final class ViewModelClickListener implements View.OnClickListener {
    private final PostViewModel viewModel;

    private ViewModelClickListener(PostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(PostViewModel viewModel) {
        return new ViewModelClickListener(viewModel);
    }

    @Override
    public void onClick(View v) {
        viewModel.confirmDelete(v);
    }
}
