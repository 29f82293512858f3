/*
 * Receives the result of the image upload. On success it passes the returned image URL and the
 * stored caption to ShareHelper.shareLink, which opens the share sheet. On failure it calls
 * onFailure on the share callback.
 */
package com.drarerel.drarerel.utils;

import android.app.Activity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class ImageUploadCallback implements Callback<String> {
    final Activity activity;
    final String caption;
    final ShareCallback callback;

    ImageUploadCallback (Activity activity, String caption, ShareCallback callback) {
        this.activity = activity;
        this.caption = caption;
        this.callback = callback;
    }

    @Override
    public void success (String imageUrl, Response response) {
        handleUploadResponse (imageUrl, response);
    }


    public void handleUploadResponse (String imageUrl, Response response) {
        ShareHelper.shareLink (activity, imageUrl, caption, callback);
    }

    @Override
    public void failure (RetrofitError error) {
        callback.onFailure ();
    }
}
