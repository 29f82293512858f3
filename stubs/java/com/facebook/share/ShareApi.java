// Stand-in for the Facebook SDK's ShareApi. There is no Facebook server to publish to here, so
// every share ends in onError (on the main thread).
package com.facebook.share;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareContent;

public final class ShareApi {
    private ShareApi() {
    }

    public static void share(ShareContent content, final FacebookCallback<Sharer.Result> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Every share fails and nothing is posted, unlike the SDK, which publishes the
                    // content.
                    callback.onError(new FacebookException("No Facebook server to share to"));
                }
            });
        }
    }
}
