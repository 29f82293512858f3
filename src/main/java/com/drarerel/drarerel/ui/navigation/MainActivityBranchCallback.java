package com.drarerel.drarerel.ui.navigation;

import org.json.JSONObject;

/**
 * Forwards both callback arguments unchanged to MainActivity.handleBranchData.
 */
final class MainActivityBranchCallback
        implements io.branch.referral.t {

    private final MainActivity activity;

    private
    MainActivityBranchCallback(MainActivity activity) {
        this.activity = activity;
    }

    public static
    io.branch.referral.t create(MainActivity activity) {
        return new MainActivityBranchCallback(activity);
    }

    @Override
    public
    void a(JSONObject branch_error, io.branch.referral.ad error) {activity.handleBranchData(branch_error, error);}

}
