/*
 * Screen contract for PostPresenter and its callbacks: created posts, share links, and update,
 * network and share outcomes.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Post;

public interface PostView {
    void showPost(Post post);

    void showTwitterLink(String url);

    void showFacebookLink(String postId);

    void showNetworkError();

    void showUpdateSuccess();

    void showUpdateError();

    void showShareError();

    void showShareCancelled();
}
