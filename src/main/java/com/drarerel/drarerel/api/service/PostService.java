/*
 * Retrofit declarations for single posts and articles: fetching, creating, updating and deleting
 * posts, likes and likers, and comments. All calls are asynchronous; add and update return the
 * stored Post, while delete reports only the raw response.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.api.request.ContentBody;
import com.drarerel.drarerel.models.Article;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.activity.CommentItem;
import com.drarerel.drarerel.models.activity.LikeEntry;

import java.util.List;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface PostService {
    @GET("/api/post/{id}")
    void getPost(@Path("id") long postID, Callback<Post> callback);

    @GET("/api/articles/{id}")
    void getArticle(@Path("id") long postID, Callback<Article> callback);

    @GET("/api/article-today")
    void getTodayArticles(Callback<List<Article>> callback);

    @POST("/api/post")
    void addPost(@Body Post post, Callback<Post> callback);

    @DELETE("/api/post/{id}")
    void deletePost(@Path("id") long postID, ResponseCallback callback);

    @PUT("/api/post/{id}")
    void updatePost(@Path("id") long postID, @Body Post post, Callback<Post> callback);


    @GET("/api/post/{id}/likers")
    void getLikers(@Path("id") long postID,
                   @Query("skip") int skip, @Query("limit") int limit,
                   Callback<List<User>> callback);

    /**
     * Like and dislike are chosen by the endpoint path alone, with the post id in the path; both
     * deliver a LikeEntry to the callback.
     */
    @POST("/api/post/{id}/like")
    void like(@Path("id") long postID, @Body String body, Callback<LikeEntry> callback);

    @POST("/api/post/{id}/dislike")
    void dislike(@Path("id") long postID, @Body String body, Callback<LikeEntry> callback);

    /**
     * Comments go out wrapped in ContentBody, so the JSON is an object with a content key rather
     * than a bare string.
     */
    @POST("/api/post/{id}/comment")
    void addComment(@Path("id") long postID,
                          @Body ContentBody comment,
                          Callback<CommentItem> callback);

    @GET("/api/post/{id}/comments")
    void getComments(@Path("id") long postID,
                     @Query("skip") int skip,
                     @Query("limit") int limit,
                     Callback<List<CommentItem>> callback);

    /**
     * The path puts the id after comment/, so it identifies a comment rather than a post; the
     * callback receives a CommentItem.
     */
    @DELETE("/api/post/comment/{id}")
    void deleteComment(@Path("id") long postID, Callback<CommentItem> callback);
}
