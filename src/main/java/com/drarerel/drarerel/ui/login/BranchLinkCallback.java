/*
 * Adapts the Branch session init listener to LoginActivity, passing each finished session's JSON
 * response and error to saveTokenFromBranch.
 */
package com.drarerel.drarerel.ui.login;

import io.branch.referral.BranchError;

import org.json.JSONObject;

/**
 * Passes the Branch session result to LoginActivity-saveTokenFromBranch.
 */
final class BranchLinkCallback implements io.branch.referral.Branch.BranchReferralInitListener {

  private final LoginActivity activity;

  private BranchLinkCallback(LoginActivity activity) {
    this.activity = activity;
  }

  public static io.branch.referral.Branch.BranchReferralInitListener create(LoginActivity activity) {
    return new BranchLinkCallback(activity);
  }

  @Override
  public void onInitFinished(JSONObject object, BranchError error) {
    // Both arguments go through unchanged; saveTokenFromBranch checks the error before it reads
    // the response.
    activity.saveTokenFromBranch(object, error);
  }
}
