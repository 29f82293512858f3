/*
 * Holds the payload, icon size and prepared text of a new-post push so the Glide load can be
 * posted to the main looper. run passes them unchanged to loadPictureAndNotify, which starts the
 * request on that thread.
 */
package com.drarerel.drarerel.services.gcm;

import android.content.Context;

import com.drarerel.drarerel.models.PushPayload;

final class PictureNotificationRunnable implements Runnable {

    private final MyFirebaseMessagingService service;
    private final Context context;
    private final PushPayload message;
    private final int size;
    private final String text;

    private PictureNotificationRunnable(MyFirebaseMessagingService service, Context context, PushPayload message, int size, String text) {
        this.service = service;
        this.context = context;
        this.message = message;
        this.size = size;
        this.text = text;
    }

    public static Runnable create(MyFirebaseMessagingService service, Context context, PushPayload message, int size, String text) {
        return new PictureNotificationRunnable(service, context, message, size, text);
    }

    @Override
    public void run() {
        service.loadPictureAndNotify(context, message, size, text);
    }
}
