/*
 * Forwards each click to ShareDialogFragment.onCloseClicked, which dismisses the dialog.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private final ShareDialogFragment owner;

    private DismissClickListener(ShareDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onCloseClicked(view);
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static View.OnClickListener create(ShareDialogFragment owner) {
        return new DismissClickListener(owner);
    }
}
