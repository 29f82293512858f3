/*
 * Confirm action of the unfollow dialog. It holds the adapter, the user chosen when the dialog was
 * built and the dialog itself. On a tap it calls FollowAdapter.unfollowAndDismiss, which unfollows
 * that user through the FollowService and then dismisses the dialog.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;

import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.UnfollowDialogFragment;

final class FollowConfirmClickListener implements View.OnClickListener {

    private final FollowAdapter adapter;
    private final User user;
    private final UnfollowDialogFragment dialog;

    private FollowConfirmClickListener(FollowAdapter adapter, User user,
                                       UnfollowDialogFragment dialog) {
        this.adapter = adapter;
        this.user = user;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(FollowAdapter adapter, User user,
                                              UnfollowDialogFragment dialog) {
        return new FollowConfirmClickListener(adapter, user, dialog);
    }

    @Override
    public void onClick(View v) {
        adapter.unfollowAndDismiss(user, dialog, v);
    }
}
