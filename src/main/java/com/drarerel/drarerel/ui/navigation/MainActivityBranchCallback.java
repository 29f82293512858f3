/*
 * Relays the Branch SDK init result to MainActivity.handleBranchData, passing the JSONObject first
 * and the BranchError second, unchanged and in the order Branch supplies them to onInitFinished.
 */
package com.drarerel.drarerel.ui.navigation;

import org.json.JSONObject;

final class MainActivityBranchCallback
        implements io.branch.referral.Branch.BranchReferralInitListener {

    private final MainActivity activity;

    private
    MainActivityBranchCallback(MainActivity activity) {
        this.activity = activity;
    }

    public static
    io.branch.referral.Branch.BranchReferralInitListener create(MainActivity activity) {
        return new MainActivityBranchCallback(activity);
    }

    @Override
    public
    void onInitFinished(JSONObject branch_error, io.branch.referral.BranchError error) {activity.handleBranchData(branch_error, error);}

}
