/*
 * Turns Facebook share results into ShareListener calls. A success passes the link built from the
 * new post id, and every call is skipped when no listener was given.
 */
package com.drarerel.drarerel.utils;

import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.FacebookException;

final class FacebookShareCallback implements FacebookCallback<Sharer.Result> {
    final ShareListener listener;

    FacebookShareCallback (ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess (Sharer.Result result) {
        if (listener != null) {
            listener.onSuccess (ShareHelper.buildFacebookUrl (result.getPostId ()));
        }
    }

    @Override
    public void onCancel () {
        if (listener != null) {
            listener.onCancel ();
        }
    }

    @Override
    public void onError (FacebookException error) {
        // An error is reported as a cancel, so the listener cannot tell a user cancel from a
        // failed share.
        if (listener != null) {
            listener.onCancel ();
        }
    }
}
