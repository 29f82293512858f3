/*
 * Carries the share arguments onto the worker thread started by ShareHelper.shareImage, so the
 * bitmap write and the upload in uploadAndShareImage run off the caller's thread. Instances come
 * only from create, which returns the task typed as a plain Runnable.
 */
package com.drarerel.drarerel.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.drarerel.drarerel.api.service.MediaService;

final class ShareImageTask implements Runnable {

    private final Activity activity;
    private final Bitmap bitmap;
    private final MediaService mediaService;
    private final String caption;
    private final ShareCallback callback;


    private ShareImageTask (Activity activity, Bitmap bitmap, MediaService mediaService, String caption, ShareCallback callback) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.mediaService = mediaService;
        this.caption = caption;
        this.callback = callback;
    }

    public static Runnable create (Activity activity, Bitmap bitmap, MediaService mediaService, String caption, ShareCallback callback) {
        return new ShareImageTask (activity, bitmap, mediaService, caption, callback);
    }

    @Override
    public void run () {
        ShareHelper.uploadAndShareImage (activity, bitmap, mediaService, caption, callback);
    }


}
