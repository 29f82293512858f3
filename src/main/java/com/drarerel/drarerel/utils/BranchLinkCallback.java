/*
 * Adapts Branch share-sheet events to a ShareCallback. Dialog launch, dismissal and channel
 * selection are ignored, and only a link-share response carrying a BranchError is reported, as
 * onFailure.
 */
package com.drarerel.drarerel.utils;

import io.branch.referral.BranchError;
import io.branch.referral.Branch;

final class BranchLinkCallback implements Branch.BranchLinkShareListener {
    final ShareCallback listener;

    BranchLinkCallback (ShareCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onShareLinkDialogLaunched () {

    }

    @Override
    public void onShareLinkDialogDismissed () {

    }

    @Override
    public void onLinkShareResponse (String channelName, String error, BranchError linkShareResponse) {
        // A null BranchError means the link was shared, and nothing is reported here because
        // ShareHelper.shareLink already called onSuccess.
        if (linkShareResponse != null) {
            listener.onFailure ();
        }
    }

    @Override
    public void onChannelSelected (String channelName) {

    }
}
