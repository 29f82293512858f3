/*
 * Starts paged feed requests of five kinds on the service. All five share one FeedCallback, so
 * every response, whichever feed it came from, reaches the same view.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.models.Post;

import java.util.List;

import retrofit.Callback;

public class FeedLoader {


    FeedView view;
    private FeedService service;
    /**
     * This is created during field initialisation, before the constructor sets view. That works
     * because the callback reads loader.view only when a response arrives.
     */
    private Callback<List<Post>> callback = new FeedCallback(this);

    public FeedLoader(FeedView view, FeedService feedService) {
        this.view = view;
        this.service = feedService;
    }

    public void loadCommunityFeed (String community, int page, int size) {
        service.getCommunityFeed(community, page, size, callback);
    }

    /**
     * Takes the tag last but passes it first to the service.
     */
    public void loadHashtagFeed(int page, int size, String tag) {
        service.getHashtagFeed(tag, page, size, callback);
    }

    public void loadFollowingFeed(int page, int size) {
        service.getFollowingFeed(page, size, callback);
    }

    public void loadTrendingFeed(String trend, int page, int size) {
        service.getTrendingFeed(trend, page, size, callback);
    }

    public void loadUserFeed(long userId, int page, int size) {
        service.getUserFeed(userId, page, size, callback);
    }
}
