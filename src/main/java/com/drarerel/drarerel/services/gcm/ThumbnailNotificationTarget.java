/*
 * Finishes a social push once the user's circle-cropped picture has loaded or failed. Both
 * callbacks build the same big-text style; success passes the bitmap as the large icon and failure
 * passes null. Each then calls postNotificationEvent, so the unread count rises once per social
 * notification either way.
 */
package com.drarerel.drarerel.services.gcm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.NotificationCompat;

import com.drarerel.drarerel.models.PushPayload;

class ThumbnailNotificationTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    final MyFirebaseMessagingService service;
    final Context context;
    final String text;
    final PushPayload message;

    ThumbnailNotificationTarget(MyFirebaseMessagingService service, int width, int height, Context context, String text, PushPayload message) {
        super(width, height);
        this.service = service;
        this.context = context;
        this.text = text;
        this.message = message;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation glideAnimation) {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                .bigText(text);

        service.notifyWithStyle(context, bitmap, text, message, style);
        // Counted after notifyWithStyle, the same order used for social pushes without a picture.
        service.postNotificationEvent();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                .bigText(text);

        service.notifyWithStyle(context, null, text, message, style);
        service.postNotificationEvent();
    }

}
