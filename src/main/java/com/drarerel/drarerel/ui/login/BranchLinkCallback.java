package com.drarerel.drarerel.ui.login;

import io.branch.referral.ad;

import org.json.JSONObject;

/**
 * Passes the Branch session result to LoginActivity-saveTokenFromBranch.
 */
final class BranchLinkCallback implements io.branch.referral.t {

  private final LoginActivity activity;

  private BranchLinkCallback(LoginActivity activity) {
    this.activity = activity;
  }

  public static io.branch.referral.t create(LoginActivity activity) {
    return new BranchLinkCallback(activity);
  }

  @Override
  public void a(JSONObject object, ad error) {
    activity.saveTokenFromBranch(object, error);
  }
}
