/*
 * Reports the Twitter authorization outcome to the provider: success enables it and failure
 * disables it.
 */
package com.drarerel.drarerel.models.connected;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.Result;

class TwitterLoginCallback extends com.twitter.sdk.android.core.Callback<TwitterSession> {
    final TwitterLogin provider;

    TwitterLoginCallback(TwitterLogin provider) {
        this.provider = provider;
    }

    @Override
    public void success(Result<TwitterSession> service) {
        provider.setEnabled(true);
    }

    @Override
    public void failure(TwitterException exception) {
        provider.setEnabled(false);
        // The error toast appears only when the exception has a cause; a null exception, or one
        // without a cause, disables the provider silently.
        if (exception == null || exception.getCause() == null) {
            return;
        }
        provider.showError();
    }
}
