package com.drarerel.drarerel.utils;

import com.facebook.s;
import com.facebook.share.p;
import com.facebook.u;

/**
 * The listener may be null, so every callback checks it first.
 */
final class FacebookShareCallback implements s<p> {
    final ShareListener listener;

    FacebookShareCallback (ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void a (p result) {
        if (listener != null) {
            listener.onSuccess (ShareHelper.buildFacebookUrl (result.a ()));
        }
    }

    @Override
    public void a () {
        if (listener != null) {
            listener.onCancel ();
        }
    }

    /**
     * Errors are reported as onCancel too, so listeners cannot tell a failure from a cancel.
     */
    @Override
    public void a (u error) {
        if (listener != null) {
            listener.onCancel ();
        }
    }
}
