package com.drarerel.drarerel.models;

/**
 * Forwards the url and error unchanged to Post.trackShare for the stored post.
 */
final class BranchLinkCallback implements io.branch.referral.Branch.BranchLinkCreateListener {
    private final Post post;

    private BranchLinkCallback(Post post) {
        this.post = post;
    }

    public static io.branch.referral.Branch.BranchLinkCreateListener create(Post post) {
        return new BranchLinkCallback(post);
    }

    @Override
    public void onLinkCreate(String url, io.branch.referral.BranchError error) {
        post.trackShare(url, error);
    }
}
