/*
 * Carries the arguments for one picture load so MyFirebaseMessagingService can post it to a
 * main-looper Handler and start the Glide request there, not on the thread that received the push.
 * run hands every captured value to loadAvatarAndNotify, and text is the URL that gets loaded.
 */
package com.drarerel.drarerel.services.gcm;

import android.content.Context;

import com.drarerel.drarerel.models.PushPayload;

final class ImageNotificationRunnable implements Runnable {

    private final MyFirebaseMessagingService service;
    private final Context context;
    private final String text;
    private final int size;
    private final PushPayload message;

    private ImageNotificationRunnable(MyFirebaseMessagingService service, Context context, String text, int size, PushPayload message) {
        this.service = service;
        this.context = context;
        this.text = text;
        this.size = size;
        this.message = message;
    }

    public static Runnable create(MyFirebaseMessagingService service, Context context, String text, int size, PushPayload message) {
        return new ImageNotificationRunnable(service, context, text, size, message);
    }

    @Override
    public void run() {
        service.loadAvatarAndNotify(context, text, size, message);
    }
}
