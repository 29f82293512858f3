package com.drarerel.drarerel.models.connected;

import com.twitter.sdk.android.core.ac;
import com.twitter.sdk.android.core.af;
import com.twitter.sdk.android.core.t;

/**
 * Success enables the provider and failure disables it. A message appears only when the exception
 * and its cause are both non-null.
 */
class TwitterLoginCallback extends com.twitter.sdk.android.core.f_2<af> {
    final TwitterLogin provider;

    TwitterLoginCallback(TwitterLogin provider) {
        this.provider = provider;
    }

    @Override
    public void a(t<af> service) {
        provider.setEnabled(true);
    }

    @Override
    public void a(ac exception) {
        provider.setEnabled(false);
        // A null exception, or one without a cause, fails without a message.
        if (exception == null || exception.getCause() == null) {
            return;
        }
        provider.showError();
    }
}
