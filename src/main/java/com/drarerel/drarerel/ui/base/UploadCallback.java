/*
 * Reports a MediaUploader result to the activity: success hands the returned image URL to
 * onUploadSuccess, and failure calls onUploadFailed and then shows a generic error message.
 * Neither the Response nor the RetrofitError is inspected.
 */
package com.drarerel.drarerel.ui.base;

import com.drarerel.drarerel.R;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UploadCallback implements Callback<String> {

    final BaseImagePickerActivity activity;

    UploadCallback(BaseImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String imageUrl, Response response) {
        handleResponse(imageUrl, response);
    }

    public void handleResponse(String imageUrl, Response response) {
        activity.onUploadSuccess(imageUrl);
    }

    @Override
    public void failure(RetrofitError error) {
        activity.onUploadFailed();
        activity.showError(R.string.error_unknown);
    }
}
