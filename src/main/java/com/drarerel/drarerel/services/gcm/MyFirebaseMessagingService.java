/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived hands
 * Helpshift pushes to that library; otherwise it parses the "data" JSON into a PushPayload and
 * dispatches on its push type to one of three show methods. When a picture is needed, the show
 * method posts a Runnable to the main looper. The Runnable calls a load method here, and a Glide
 * target then calls notifyWithStyle or showBigPictureNotification once the image loads or fails.
 * Every tap action comes from buildContentIntent, and social notifications also raise the stored
 * unread count through postNotificationEvent.
 */
package com.drarerel.drarerel.services.gcm;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ApiConfig;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.utils.PostTextHelper;
import com.drarerel.drarerel.misc.CircleCropTransformation;
import com.drarerel.drarerel.models.PushPayload;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.post.SupportMessageEvent;
import com.drarerel.drarerel.models.post.NewFollowerEvent;
import com.drarerel.drarerel.models.post.UnreadNotificationsChangedEvent;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.google.gson.Gson;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Locale;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {

        // Any exception, including a malformed or missing payload, is caught and only printed, so
        // a bad push shows nothing rather than crashing the service.
        try {
            String origin = message.getData().get("origin");
            // Helpshift messages are marked by an "origin" entry; they skip PushPayload parsing
            // and return after the hand-off.
            if (origin != null && origin.equals("helpshift")) {
                //Push received from helpshift
                Bundle data = new Bundle();
                for (Map.Entry<String, String> entry : message.getData().entrySet()) {
                    data.putString(entry.getKey(), entry.getValue());
                }
                com.helpshift.Core.handlePush(this, data);

                de.greenrobot.event.EventBus.getDefault().post(new SupportMessageEvent());

                return;
            }

            //App push message
            String data = message.getData().get("data");
            // Gson returns null for a null "data" entry, in which case getPushType throws and the
            // catch below swallows it.
            PushPayload payload = new Gson()
                    .fromJson(data, com.drarerel.drarerel.models.PushPayload.class);

            // 0: new post, 1: social activity, 2: update
            switch (payload.getPushType()) {
                case 0:
                    showNewPostNotification(payload);
                    break;
                case 1:
                    showSocialNotification(payload);
                    break;
                case 2:
                    showPostNotification(payload);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles push type 2. Without a picture URL it notifies at once with the plain content and no
     * style; with one it defers to the main looper, where loadAvatarAndNotify starts the Glide
     * load.
     */
    private void showPostNotification(PushPayload payload) {
        Context context = getApplicationContext();
        AppPreferences.setCanShowRating(true);
        String url = payload.getPostPic();

        if (!TextUtils.isEmpty(url)) {
            int size = NetworkUtils.getIconSize(context);
            // Glide requests are started from the main thread, so the load is posted to a Handler
            // on the main looper instead of running on the thread that delivers the message.
            Handler handler = new Handler(getMainLooper());
            handler.post(ImageNotificationRunnable.create(this, context, url, size, payload));
        } else {
            notifyWithStyle(context, null, payload.getContent(), payload, null);
        }
    }

    /**
     * Called from ImageNotificationRunnable on the main thread; it decodes the URL to a
     * size-by-size bitmap and lets AvatarNotificationTarget build the notification on success or
     * failure.
     */
    final void loadAvatarAndNotify(Context context, String url, int size, PushPayload payload) {
        com.bumptech.glide.Glide.with(context).load(url)
                .asBitmap()
                .into(new AvatarNotificationTarget(this, size, size, context, payload));
    }


    /**
     * MARK: New Post Notification
     */
    private void showNewPostNotification(PushPayload payload) {
        // Handles push type 0; unlike type 2, it does not check for a picture URL before starting
        // the picture load.
        Context context = getApplicationContext();
        int size = NetworkUtils.getIconSize(context);
        String text = context.getString(R.string.push_magra_added_new_post) + ":\n" + payload.getContent();
        if (text.length() >= 100) {
            text += "...";
        }

        Handler handler = new Handler(getMainLooper());
        handler.post(PictureNotificationRunnable.create(this, context, payload, size, text));
    }

    final void loadPictureAndNotify(Context context, PushPayload payload, int size, String text) {
        com.bumptech.glide.Glide.with(context).load(payload.getPostPic())
                .asBitmap()
                .into(new PictureNotificationTarget(this, size, size, payload, context, text));
    }

    /**
     * PictureNotificationTarget calls this only on API 16 and above, where bigContentView exists.
     * It replaces the expanded view with a custom layout that holds the picture, the payload
     * content and a subtitle formatted from the current user's display name.
     */
    @TargetApi(16)
    void showBigPictureNotification(PushPayload payload, Bitmap bitmap) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String name = PostTextHelper.getDisplayName(User.getCurrentUser());
        String title = String.format(Locale.getDefault(), getString(R.string.magra_push_subtitle), name);

        RemoteViews rv = new RemoteViews(getPackageName(), R.layout.magra_notification);
        rv.setImageViewBitmap(R.id.image, bitmap);
        rv.setTextViewText(R.id.title, payload.getContent());
        rv.setTextViewText(R.id.subtitle, title);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_magra_push)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentText(payload.getContent())
                .setAutoCancel(true)
                .setContentIntent(buildContentIntent(payload))
                .setContentTitle("Magra");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(getResources().getColor(R.color.orange_900));
        }

        Notification notification = builder.build();
        notification.bigContentView = rv;
        // The current time in milliseconds, cast to int, serves as the id, so each push usually
        // gets a new notification instead of replacing the previous one.
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }


    /**
     * Handles push type 1 by building a line of the form "username verb [content]" from the
     * activity type. It then either shows that line at once or loads the user picture first.
     */
    private void showSocialNotification(PushPayload payload) {
        Context context = getApplicationContext();
        String text = null;
        String content;

        // 0: like, 1: comment, 2: follow, 3: mention
        switch (payload.getActivityType()) {
            case 0:
                text = payload.getUsername() + " " + context.getString(R.string.push_like);
                break;

            case 1:
                content = (TextUtils.isEmpty(payload.getContent())) ? "" : payload.getContent();
                if (content.length() >= 100) {
                    content += "...";
                }
                text = payload.getUsername() + " " + context.getString(R.string.push_comment) + " " + content;
                break;

            case 3:
                content = (TextUtils.isEmpty(payload.getContent())) ? "" : payload.getContent();
                if (content.length() >= 100) {
                    content += "...";
                }
                text = payload.getUsername() + " " + context.getString(R.string.push_mention) + " " + content;
                break;

            case 2:
                de.greenrobot.event.EventBus.getDefault().post(new NewFollowerEvent());
                text = payload.getUsername() + " " + context.getString(R.string.push_follow);
                break;
        }

        // With a user picture, the notification and the unread increment both happen later in
        // ThumbnailNotificationTarget, whichever way the load ends; without one, both happen here.
        if (!TextUtils.isEmpty(payload.getUserPic())) {
            int size = NetworkUtils.dpToPx(40);
            Handler handler = new Handler(getMainLooper());
            handler.post(ThumbnailNotificationRunnable.create(this, context, payload, size, text));
        } else {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                    .bigText(text);

            notifyWithStyle(context, null, text, payload, style);

            // Count the notification as unread
            postNotificationEvent();
        }
    }

    final void loadThumbnailAndNotify(Context context, PushPayload payload, int size, String text) {
        com.bumptech.glide.Glide.with(context).load(payload.getUserPic())
                .asBitmap()
                .transform(new CircleCropTransformation(context))
                .into(new ThumbnailNotificationTarget(this, size, size, context, text, payload));
    }

    /**
     * Only social pushes call this, so only they raise the unread count. The count is incremented
     * before the event is posted, so subscribers that read it see the new value.
     */
    final void postNotificationEvent() {
        AppPreferences.incrementUnreadNotifications();
        de.greenrobot.event.EventBus.getDefault().post(new UnreadNotificationsChangedEvent());
    }

    /**
     * Shared builder for every notification except the API 16 custom layout. bitmap becomes the
     * large icon and may be null; style may also be null, as the type 2 path without a picture
     * passes.
     */
    final void notifyWithStyle(Context context, Bitmap bitmap, String text, PushPayload payload, NotificationCompat.Style style) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_magra_push)
                .setLargeIcon(bitmap)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle("Magra")
                .setAutoCancel(true)
                .setStyle(style)
                .setContentIntent(buildContentIntent(payload))
                .setContentText(text);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(context.getResources().getColor(R.color.orange_900));
        }

        Notification notification = builder.build();
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }

    /**
     * Chooses what a tap opens. Post-related pushes open MainActivity with request code 589 and
     * the post id, and follow pushes use 588 and the user id. Type 2 opens the store page for the
     * payload's package name. Any other combination opens MainActivity with an empty bundle.
     */
    private PendingIntent buildContentIntent(PushPayload payload) {

        Bundle data = new Bundle();

        switch (payload.getPushType()) {
            case 0:
                data.putInt("extra_request_code", 589);
                data.putLong("extra_push_post_id", payload.getPostId());
                break;

            case 1:
                switch (payload.getActivityType()) {
                    case 2:
                        data.putInt("extra_request_code", 588);
                        data.putLong("extra_push_user_id", payload.getUserId());
                        return buildActivityIntent(data);

                    case 0:
                    case 1:
                    case 3:
                        // The post is marked read here, when the notification is built, not when
                        // it is tapped.
                        markPostRead(payload.getPostId());
                        data.putInt("extra_request_code", 589);
                        data.putLong("extra_push_post_id", payload.getPostId());
                        return buildActivityIntent(data);
                }
                break;

            case 2:
                Uri uri = Uri.parse("market://details?id=" + payload.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        return buildActivityIntent(data);
    }

    private void markPostRead(long postId) {
        App app = App.getInstance();
        if (app == null) return;
        ApiConfig apiConfig = app.getAppComponent().getApiConfig();
        if (apiConfig == null) return;
        apiConfig.markPostRead(postId);
    }

    private PendingIntent buildActivityIntent(Bundle data) {
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, which receives the extras
        // through onNewIntent, instead of stacking a new copy.
        Intent intent = new Intent(this, MainActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);

        if (data != null) {
            intent.putExtras(data);
        }

        // A time-based request code keeps each notification's PendingIntent distinct, because
        // Intent matching ignores extras; with a shared code, FLAG_CANCEL_CURRENT would cancel an
        // earlier notification's intent.
        return PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
