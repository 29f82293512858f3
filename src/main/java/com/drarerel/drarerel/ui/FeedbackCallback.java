/*
 * Retrofit callback for sending feedback. Both outcomes first clear the activity's sending flag
 * and hide progress. On success it then shows the sent message and closes the screen; on failure
 * it shows a generic error and leaves the screen open.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.R;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FeedbackCallback extends ResponseCallback {

    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Response response) {
        activity.sending = false;
        activity.hideProgress();

        // The success message is shown through showError, the same method used for failures.
        activity.showError(R.string.feedback_sent_message);
        activity.supportFinishAfterTransition();
    }

    @Override
    public void failure(RetrofitError error) {
        activity.sending = false;
        activity.hideProgress();
        activity.showError(R.string.error_unknown);
    }
}
