/*
 * Loads the likers of a post, or the followers or followings of a user, one page at a time using
 * offset and limit. Loading is shown first, and every reply goes through one shared callback.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.FollowService;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;

import java.util.List;

import retrofit.Callback;

public class FollowListPresenter {
    private final PostService postService;
    private final FollowService followService;

    /**
     * One callback instance serves all three requests, so replies are shown in arrival order
     * whichever request they answer, and the view cannot tell them apart.
     */
    private final Callback<List<User>> listCallback = new FollowListCallback(this);

    final FollowListView view;

    public FollowListPresenter(FollowListView view, PostService postService, FollowService followService) {
        this.view = view;
        this.postService = postService;
        this.followService = followService;
    }

    public void loadLikers(Post post, int offset, int limit) {
        view.showLoading();
        postService.getLikers(post.getPostId(), offset, limit, listCallback);
    }

    public void loadFollowers(long userId, int offset, int limit) {
        view.showLoading();
        followService.getFollowers(userId, offset, limit, listCallback);
    }

    public void loadFollowings(long userId, int offset, int limit) {
        view.showLoading();
        followService.getFollowings(userId, offset, limit, listCallback);
    }
}
