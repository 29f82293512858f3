/*
 * Receives the post picture for a new-post push and posts a notification in either outcome. On
 * success, API 16 and above use the service's custom big-picture layout, and older releases get a
 * BigPictureStyle with the prepared text as its summary. On failure, a big-text notification
 * carries the same text.
 */
package com.drarerel.drarerel.services.gcm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.drarerel.drarerel.models.PushPayload;

class PictureNotificationTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap>{

    final MyFirebaseMessagingService service;
    final PushPayload message;
    final Context context;
    final String text;

    PictureNotificationTarget(MyFirebaseMessagingService service, int width, int height, PushPayload message, Context context, String text) {
        super(width, height);
        this.service = service;
        this.message = message;
        this.context = context;
        this.text = text;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation glideAnimation) {
        // showBigPictureNotification relies on bigContentView, so this JELLY_BEAN check has to
        // stay in front of that call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            service.showBigPictureNotification(message, resource);
        } else {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
                    .bigPicture(resource)
                    .setSummaryText(text);
            service.notifyWithStyle(context, null, text, message, style);
        }
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                .bigText(text);
        service.notifyWithStyle(context, null, text, message, style);
    }
}
