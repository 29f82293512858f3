/*
 * Receives the result of reporting a post, and on success shows a short toast unless the activity
 * is already finishing.
 */
package com.drarerel.drarerel.models;

import android.app.Activity;
import android.widget.Toast;

import com.drarerel.drarerel.R;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ReportPostCallback extends ResponseCallback {
    final Post post;
    final Activity activity;

    ReportPostCallback(Post post, Activity activity) {
        this.post = post;
        this.activity = activity;
    }

    @Override
    public void success(Response response) {
        // Checking isFinishing keeps the toast from being shown by an activity that is closing by
        // the time the response arrives.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, R.string.post_reported, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
