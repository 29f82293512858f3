/*
 * Share result callback for ShareProfileDialog that closes the dialog on either outcome, so no
 * success or failure path leaves it open.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.utils.ShareCallback;

class ShareDialogCallback implements ShareCallback {
    final ShareProfileDialog dialog;

    ShareDialogCallback(ShareProfileDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onSuccess() {
        dialog.dismiss();
    }

    @Override public void onFailure() {
        dialog.dismiss();
    }
}
