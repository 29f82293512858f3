/*
 * Sends a feedback form submission as a POST whose answers all travel as query parameters, each
 * under a fixed entry key.
 */
package com.drarerel.drarerel.api.service;

import retrofit.ResponseCallback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface FeedbackService {

    /**
     * Each argument is bound to one entry key, so reordering or renaming parameters sends values
     * to different form fields; the callback sees only the raw response.
     */
    @POST("/forms/d/YOUR_FORM_ID/formResponse")
    void sendFeedback(@Body String bodyUnused,
                      @Query("entry_1416871919") String device,
                      @Query("entry_1169230651") String appVersion,
                      @Query("entry_1552817860") String osVersion,
                      @Query("entry_963420186")  String email,
                      @Query("entry_1341088404")  String username,
                      @Query("entry_769806363")  String uid,
                      @Query("entry_641357046")  String feedbackText,
                      @Query("entry_1556586730")  String feedbackEmailCheck,
                      @Query("entry_660476691")  String extra,
                      ResponseCallback callback);
}
