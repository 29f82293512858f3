/*
 * Adapts MediaService.uploadPhoto's raw-response callback into a Callback<String>, passing
 * failures through unchanged.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.api.service.MediaService;

import java.io.File;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedFile;

public class MediaUploader {

    /**
     * Uploads the file as an image. The server answers with the image's URL as the whole plain
     * text body, which the callback receives as a string.
     */
    public static void upload(MediaService mediaService, File file, final Callback<String> callback) {
        mediaService.uploadPhoto(new TypedFile("image/*", file), new Callback<Response>() {
            @Override
            public void success(Response body, Response response) {
                callback.success(new String(((TypedByteArray) body.getBody()).getBytes()), response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }
}
