/*
 * Positive-button listener for the confirmation dialog built in PostViewModel.showDeleteDialog. It
 * keeps the view model and the dialog's context, and on click passes them to onDeleteConfirmed,
 * which deletes the post and finishes the activity. A new instance is made for each dialog because
 * it carries this state.
 */
package com.drarerel.drarerel.models.comment;

import android.content.Context;
import android.content.DialogInterface;

final class DeleteClickListener implements DialogInterface.OnClickListener {

    private final PostViewModel viewModel;
    private final Context context;

    private DeleteClickListener(PostViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    public static DialogInterface.OnClickListener create(PostViewModel viewModel, Context context) {
        return new DeleteClickListener(viewModel, context);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.onDeleteConfirmed(context, dialog, which);
    }
}
