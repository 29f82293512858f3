/*
 * Receives the bitmap Glide loads in loadAvatarAndNotify and turns it into a notification through
 * the service's notifyWithStyle. A notification is posted in both outcomes. A loaded bitmap
 * becomes an expanded picture with the payload content as its summary. A failed load falls back to
 * expanded plain text of that content, so a bad picture URL does not drop the push.
 */
package com.drarerel.drarerel.services.gcm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.NotificationCompat;

import com.drarerel.drarerel.models.PushPayload;

class AvatarNotificationTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    final MyFirebaseMessagingService service;
    final Context context;
    final PushPayload message;

    /**
     * SimpleTarget passes width and height to Glide as the decode size; loadAvatarAndNotify uses
     * the same icon size for both.
     */
    AvatarNotificationTarget(MyFirebaseMessagingService service, int width, int height, Context context, PushPayload message) {
        super(width, height);
        this.service = service;
        this.context = context;
        this.message = message;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation glideAnimation) {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
                .bigPicture(resource)
                .setSummaryText(message.getContent());

        service.notifyWithStyle(context, null, message.getContent(), message, style);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                .bigText(message.getContent());

        service.notifyWithStyle(context, null, message.getContent(), message, style);
    }

}
