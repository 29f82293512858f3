/*
 * Uploads photos and videos as multipart requests with the file in a part named file. Photos have
 * an asynchronous and a blocking overload, and the video callback receives the response body as a
 * String.
 */
package com.drarerel.drarerel.api.service;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedFile;

public interface MediaService {
    @Multipart
    @POST("/api/photo")
    void uploadPhoto(@Part("file") TypedFile image, Callback<Response> callback);

    @Multipart
    @POST("/api/photo")
    Response uploadPhoto(@Part("file") TypedFile image);

    @Multipart
    @POST("/api/video")
    void uploadVideo(@Part("file") TypedFile image, Callback<String> callback);
}
