/*
 * Forwards each click to ShareDialogFragment.onShareClicked, which starts the share.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    private final ShareDialogFragment owner;

    private ShareClickListener(ShareDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onShareClicked(view);
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static View.OnClickListener create(ShareDialogFragment owner) {
        return new ShareClickListener(owner);
    }
}
