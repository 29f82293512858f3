/*
 * Adapts a Branch link-creation callback to CommentsActivity.shareToFacebook. The three strings
 * captured at creation are passed back in order, together with the created url and any error.
 */
package com.drarerel.drarerel.ui;

final class CommentsBranchCallback implements io.branch.referral.Branch.BranchLinkCreateListener {
  private final CommentsActivity activity;

  private final String firstArgument;

  private final String secondArgument;

  private final String thirdArgument;

  private CommentsBranchCallback(CommentsActivity activity, String firstArgument, String secondArgument, String thirdArgument) {
    this.activity = activity;
    this.firstArgument = firstArgument;
    this.secondArgument = secondArgument;
    this.thirdArgument = thirdArgument;
  }

  public static io.branch.referral.Branch.BranchLinkCreateListener create(CommentsActivity activity, String firstArgument, String secondArgument, String thirdArgument) {
    return new CommentsBranchCallback(activity, firstArgument, secondArgument, thirdArgument);
  }

  @Override
  public void onLinkCreate(String url, io.branch.referral.BranchError error) {
    // The url and the error are forwarded together without inspection, so shareToFacebook receives
    // failed link creations as well and must tell them apart itself.
    this.activity.shareToFacebook(this.firstArgument, this.secondArgument, this.thirdArgument, url, error);
  }
}
