/*
 * First step of creating a photo post. After MediaService uploads the photo, the response body is
 * read as the image URL and passed to PostPresenter.addPost with the caption and exercise data.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.ExerciseData;
import com.drarerel.drarerel.exercise.AppPreferences;

import java.io.File;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

class PhotoUploadCallback implements Callback {
    final PostPresenter presenter;
    final String caption;
    final ExerciseData exerciseData;
    final File photo;

    PhotoUploadCallback(PostPresenter presenter, String caption, ExerciseData data, File photo) {
        this.presenter = presenter;
        this.caption = caption;
        this.exerciseData = data;
        this.photo = photo;
    }

    @Override
    public void success(Object o, Response response) {
        this.onPhotoUploaded((Response)o, response);
    }

    public void onPhotoUploaded(Response response, Response originalResposne) {
        // The raw body bytes become a String in the platform's default charset, and the whole body
        // is taken as the URL.
        String url = new String(((TypedByteArray)response.getBody()).getBytes());
        this.presenter.addPost(url, this.caption, this.exerciseData);
    }

    @Override
    public void failure(RetrofitError error) {
        // On failure the caption and the local photo path are saved as a post draft, and
        // PostCreateCallback clears that draft once a post is created; then a network error is
        // shown.
        AppPreferences.savePostDraft(this.caption, this.photo.getPath());
        this.presenter.view.showNetworkError();
    }
}
