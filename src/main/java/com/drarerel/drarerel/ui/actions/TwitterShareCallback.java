/*
 * Receives the Branch short link from PostPresenter.shareToTwitter and forwards it, with the
 * photo, caption and any error, to uploadTwitterPhoto, which then either shows an error or
 * uploads.
 */
package com.drarerel.drarerel.ui.actions;

import java.io.File;

final class TwitterShareCallback implements io.branch.referral.Branch.BranchLinkCreateListener {
    private final PostPresenter presenter;
    private final File photo;
    private final String caption;

    private TwitterShareCallback(PostPresenter presenter, File photo, String caption) {
        this.presenter = presenter;
        this.photo = photo;
        this.caption = caption;
    }

    /**
     * The factory returns the Branch listener type, and the private constructor makes it the only
     * way to build one.
     */
    public static io.branch.referral.Branch.BranchLinkCreateListener create(PostPresenter presenter, File photo, String caption) {
        return new TwitterShareCallback(presenter, photo, caption);
    }

    @Override
    public void onLinkCreate(String url, io.branch.referral.BranchError error) {
        this.presenter.uploadTwitterPhoto(this.photo, this.caption, url, error);
    }
}
