/*
 * Retrofit declarations for post feeds: community, following, trending, by hashtag, by user and a
 * timeline range. Each is asynchronous and returns a List of Post; the paged ones take skip and
 * limit.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.models.Post;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface FeedService {
    /**
     * The community and trending feeds are scoped by the world query value, while the following
     * feed takes no world.
     */
    @GET("/api/feed/main")
    void getCommunityFeed(@Query("world") String world,
                          @Query("skip") int skip,
                          @Query("limit") int limit,
                          Callback<List<Post>> callback);

    @GET("/api/feed/following")
    void getFollowingFeed(@Query("skip") int skip,
                          @Query("limit") int limit,
                          Callback<List<Post>> callback);

    @GET("/api/feed/trending")
    void getTrendingFeed(@Query("world") String world,
                         @Query("skip") int skip,
                         @Query("limit") int limit,
                         Callback<List<Post>> callback);

    /**
     * The hashtag is inserted as a path segment, which Retrofit URL-encodes.
     */
    @GET("/api/feed/tag/{tag}")
    void getHashtagFeed(@Path("tag") String hashtag,
                        @Query("skip") int skip,
                        @Query("limit") int limit,
                        Callback<List<Post>> callback);

    @GET("/api/feed/user/{id}")
    void getUserFeed(@Path("id") long userID,
                     @Query("skip") int skip,
                     @Query("limit") int limit,
                     Callback<List<Post>> callback);

    /**
     * Selects posts between two timestamps, sent as from and to. There is no skip or limit, so the
     * range alone bounds the result size.
     */
    @GET("/api/feed/timeline")
    void getUserTimelinePosts(@Query("from") long timestamp,
                              @Query("to") long toTimestamp,
                              Callback<List<Post>> callback);
}
