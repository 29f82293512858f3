/*
 * Listens to a Branch share-link dialog and acts only on the share response: when that response
 * carries an error, a short generic error toast is shown. The other three callbacks are empty.
 */
package com.drarerel.drarerel.models;

import android.app.Activity;
import android.widget.Toast;

import com.drarerel.drarerel.R;

class ShareErrorListener implements io.branch.referral.Branch.BranchLinkShareListener {

    final Post post;
    final Activity activity;

    ShareErrorListener(Post post, Activity activity) {
        this.post = post;
        this.activity = activity;
    }

    @Override
    public void onShareLinkDialogLaunched() {
    }

    @Override
    public void onShareLinkDialogDismissed() {
    }

    @Override
    public void onLinkShareResponse(String channelSelected, String sharedLink, io.branch.referral.BranchError error) {
        // Skips the toast once the activity is finishing, so no toast is raised for a screen that
        // is going away.
        if (error != null && !activity.isFinishing()) {
            Toast.makeText(activity, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChannelSelected(String s) {
    }
}
