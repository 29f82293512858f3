/*
 * Feed screen contract: show a list of posts, an error, or an empty state.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Post;

import java.util.List;

public interface FeedView {
    void showPosts(List<Post> analyticsTrackPosts, boolean isMore);
    void showError();
    void showEmpty();
}
