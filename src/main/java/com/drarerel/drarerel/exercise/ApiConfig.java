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
    private final Map<Long, Post> posts = new ConcurrentHashMap<>();

    public ApiConfig(PostService postService) {
        this.postService = postService;
    }

    /** Null when the post is not stored. */
    public Post getPost(long postId) {
        return posts.get(postId);
    }

    public void remove(long postId) {
        posts.remove(postId);
    }

    /** The stored post with the same id as the given one, or null. */
    public Post getStoredPost(Post post) {
        return posts.get(post.getPostId());
    }

    /** Stores every post among the items; other feed items are skipped. */
    public void saveItems(List<FeedItem> items) {
        for (FeedItem item : items) {
            if (item instanceof Post) {
                Post post = (Post) item;
                posts.put(post.getPostId(), post);
            }
        }
    }

    /**
     * Called when a push tells of new activity on a post: a stored copy is now stale, so it is
     * loaded again from the server and replaced.
     */
    public void markPostRead(long postId) {
        if (posts.containsKey(postId)) {
            postService.getPost(postId, new Callback<Post>() {
                @Override
                public void success(Post post, Response response) {
                    posts.put(post.getPostId(), post);
                }

                @Override
                public void failure(RetrofitError error) {
                    posts.remove(postId);
                }
            });
        }
    }
}
