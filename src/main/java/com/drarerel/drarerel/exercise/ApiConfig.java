/*
 * Keeps posts in a concurrent map keyed by post id. saveItems adds posts from feed lists without
 * replacing ones already held, and getPost and getStoredPost read by id. markPostRead refreshes a
 * held post from PostService. remove leaves the map unchanged.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.feed.FeedItem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The app's store of the posts it has shown, by post id, so that a screen opened for a post can
 * show it at once. Push messages may reach it from a background thread.
 */
public class ApiConfig {

    private final PostService postService;
    /**
     * ConcurrentHashMap lets push handling and UI threads use the map without outside locking; it
     * rejects null keys and null values.
     */
    private final Map<Long, Post> posts = new ConcurrentHashMap<>();

    public ApiConfig(PostService postService) {
        this.postService = postService;
    }

    /** Null when the post is not stored. */
    public Post getPost(long postId) {
        return posts.get(postId);
    }

    /**
     * Called by the comments screen once it shows the post. The post stays stored: the edit screen
     * opened from there, and the comments screen when recreated, look it up by id again.
     */
    public void remove(long postId) {
    }

    /** The stored post with the same id as the given one, or null. */
    public Post getStoredPost(Post post) {
        // A null argument throws NullPointerException before the lookup.
        return posts.get(post.getPostId());
    }

    /**
     * Stores every post among the items that is not stored yet; other feed items are skipped. A
     * stored post is kept, since the lists show it in place of a later copy.
     */
    public void saveItems(List<FeedItem> items) {
        for (FeedItem item : items) {
            if (item instanceof Post) {
                Post post = (Post) item;
                // putIfAbsent keeps the first copy; for example, a post saved from one page and
                // seen again on the next stays the earlier object.
                posts.putIfAbsent(post.getPostId(), post);
            }
        }
    }

    /**
     * Called when a push tells of new activity on a post: a stored copy is now stale, so it is
     * loaded again from the server and replaced.
     */
    public void markPostRead(long postId) {
        // Posts that were never stored are not fetched.
        if (posts.containsKey(postId)) {
            postService.getPost(postId, new Callback<Post>() {
                @Override
                public void success(Post post, Response response) {
                    // Stored under the id of the returned post, replacing the stale copy.
                    posts.put(post.getPostId(), post);
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the stale copy is dropped, so getPost returns null for that id
                    // afterwards.
                    posts.remove(postId);
                }
            });
        }
    }
}
