/*
 * Carries a social push's payload, thumbnail size and line of text so the thumbnail load can be
 * posted to the main looper. run forwards them unchanged to loadThumbnailAndNotify, which starts
 * the Glide request on that thread.
 */
package com.drarerel.drarerel.services.gcm;

import android.content.Context;

import com.drarerel.drarerel.models.PushPayload;

final class ThumbnailNotificationRunnable  implements Runnable {

    private final MyFirebaseMessagingService service;
    private final Context context;
    private final PushPayload message;
    private final int size;
    private final String text;

    private ThumbnailNotificationRunnable(MyFirebaseMessagingService service, Context context, PushPayload message, int size, String text) {
        this.service = service;
        this.context = context;
        this.message = message;
        this.size = size;
        this.text = text;
    }

    public static Runnable create(MyFirebaseMessagingService service, Context context, PushPayload message, int size, String text) {
        return new ThumbnailNotificationRunnable(service, context, message, size, text);
    }

    @Override
    public void run() {
        service.loadThumbnailAndNotify(context, message, size, text);
    }

}
