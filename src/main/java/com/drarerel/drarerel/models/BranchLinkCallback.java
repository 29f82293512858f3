package com.drarerel.drarerel.models;

/**
 * Forwards the url and error unchanged to Post.access$3000 for the stored post.
 */
final class BranchLinkCallback implements io.branch.referral.p {
    private final Post post;

    private BranchLinkCallback(Post post) {
        this.post = post;
    }

    public static io.branch.referral.p create(Post post) {
        return new BranchLinkCallback(post);
    }

    @Override
    public void a(String url, io.branch.referral.ad error) {
        Post.access$3000(post, url, error);
    }
}
