/*
 * Click listener bound to one UnfollowDialogFragment that acts as the cancel action. A tap hands
 * the dialog to FollowAdapter.dismissDialog, which closes it without unfollowing anyone.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;

import com.drarerel.drarerel.ui.UnfollowDialogFragment;

final class DismissClickListener implements View.OnClickListener {

    private final UnfollowDialogFragment dialog;

    private DismissClickListener(UnfollowDialogFragment dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(UnfollowDialogFragment dialog) {
        return new DismissClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        FollowAdapter.dismissDialog(dialog, v);
    }
}
