/*
 * Retrofit declarations for challenges: listing and fetching them, joining and leaving, creating
 * and deleting, their comment threads and the goal options. Every call is asynchronous; calls
 * whose result carries no model take a ResponseCallback, which sees only the HTTP response.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.models.Challenge;
import com.drarerel.drarerel.models.ChallengeGoal;
import com.drarerel.drarerel.models.activity.CommentItem;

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

public interface ChallengesService {

    /**
     * Filters by the world string passed as a query value, and pages with skip and limit.
     */
    @GET("/api/challenges")
    void getChallenges(@Query("world") String worldID,
                       @Query("skip") int skip,
                       @Query("limit") int limit,
                       Callback<List<Challenge>> callback);

    @GET("/api/challenges/{id}")
    void getChallenge(@Path("id") long id, Callback<Challenge> callback);

    /**
     * Join and leave are PUTs that identify the challenge only by the path id; the String body
     * parameter is sent as given, and the path decides the action.
     */
    @PUT("/api/challenges/{id}/join")
    void joinChallenge(@Path("id") long id, @Body String bodyUnused, ResponseCallback callback);

    @PUT("/api/challenges/{id}/leave")
    void leaveChallenge(@Path("id") long id, @Body String bodyUnused, ResponseCallback callback);

    /**
     * Posts the comment as JSON and returns the server's CommentItem, whereas editComment returns
     * only the raw response.
     */
    @POST("/api/challenges/{id}/comments")
    void addComment(@Path("id") long id,
                          @Body CommentItem comment,
                          Callback<CommentItem> callback);

    /**
     * Needs both the challenge id and the comment id; they fill different path segments, so
     * swapping them targets another comment.
     */
    @PUT("/api/challenges/{id}/comments/{commentId}")
    void editComment(@Path("id") long id,
                           @Path("commentId") long commentId,
                           @Body CommentItem comment,
                           ResponseCallback callback);

    @GET("/api/challenges/{id}/comments")
    void getComments(@Path("id") long id,
                     @Query("skip") int skip,
                     @Query("limit") int limit,
                     Callback<List<CommentItem>> callback);

    @DELETE("/api/challenges/{id}/comments/{commentId}")
    void deleteComment(@Path("id") long id,
                        @Path("commentId") long commentId,
                        ResponseCallback callback);

    /**
     * Fetches the goal choices for the given locale string, without paging.
     */
    @GET("/api/challenge-goals")
    void getChallengeGoals(@Query("locale") String locale,
                                 Callback<List<ChallengeGoal>> callback);

    @POST("/api/challenges")
    void createChallenge(@Body Challenge challenge,
                         Callback<Challenge> callback);

    @DELETE("/api/challenges/{id}")
    void deleteChallenge(@Path("id") long id,
                         ResponseCallback callback);

    /**
     * Lists the challenges for the user id in the path, paged by skip and limit, whereas
     * getChallenges filters by world.
     */
    @GET("/api/challenges-user/{id}")
    void getUserChallenges(@Path("id") long id,
                           @Query("skip") int skip,
                           @Query("limit") int limit,
                           Callback<List<Challenge>> callback);
}
