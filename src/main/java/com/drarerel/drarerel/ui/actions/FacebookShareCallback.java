/*
 * Receives the short link Branch generates in PostPresenter.shareToFacebook and forwards it, with
 * any error, to publishFacebookPost.
 */
package com.drarerel.drarerel.ui.actions;

final class FacebookShareCallback implements io.branch.referral.Branch.BranchLinkCreateListener {
    private final PostPresenter presenter;
    /**
     * shareToFacebook supplies the post caption as title and the image URL as body, and
     * publishFacebookPost receives them as message and caption.
     */
    private final String title;
    private final String body;

    private FacebookShareCallback(PostPresenter presenter, String title, String body) {
        this.presenter = presenter;
        this.title = title;
        this.body = body;
    }

    /**
     * The factory returns the Branch listener type, and the private constructor makes it the only
     * way to build one.
     */
    public static io.branch.referral.Branch.BranchLinkCreateListener create(PostPresenter presenter, String title, String body) {
        return new FacebookShareCallback(presenter, title, body);
    }

    @Override
    public void onLinkCreate(String branchLinkUrl, io.branch.referral.BranchError error) {
        this.presenter.publishFacebookPost(this.title, this.body, branchLinkUrl, error);
    }
}
