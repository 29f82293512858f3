/*
 * Routes the upload result from MediaUploader back to the fragment: a successful upload passes the
 * returned image URL to onUploadSuccess, and a failure calls onUploadFailed and then shows a
 * generic error. Neither the Response nor the RetrofitError is read.
 */
package com.drarerel.drarerel.ui.base;

import com.drarerel.drarerel.R;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FragmentUploadCallback implements Callback<String> {

    final BaseImagePickerFragment fragment;

    FragmentUploadCallback(BaseImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String imageUrl, Response response) {
        handleResponse(imageUrl, response);
    }

    public void handleResponse(String imageUrl, Response response) {
        fragment.onUploadSuccess(imageUrl);
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.onUploadFailed();
        fragment.showError(R.string.error_unknown);
    }
}
