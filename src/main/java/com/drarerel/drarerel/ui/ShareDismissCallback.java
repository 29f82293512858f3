/*
 * Closes the share dialog once ShareHelper reports an outcome, and treats success and failure
 * alike.
 */
package com.drarerel.drarerel.ui;

class ShareDismissCallback implements com.drarerel.drarerel.utils.ShareCallback {
    final ShareDialogFragment owner;

    ShareDismissCallback(ShareDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // Dismissal is skipped unless the fragment is added, resumed and visible, so a late or
        // paused result does nothing.
        if (owner.isAdded() && owner.isResumed() && owner.isVisible()) {
            owner.dismiss();
        }
    }

    @Override
    public void onFailure() {
        if (owner.isAdded() && owner.isResumed() && owner.isVisible()) {
            owner.dismiss();
        }
    }
}
