/*
 * An IntentService that shows daily meal reminders and a daily article notification. Static
 * schedule methods register repeating AlarmManager alarms whose PendingIntents start this service.
 * onHandleIntent either picks a random reminder text from the array matching the intent's
 * notification_id, or, for the article fetch action, checks the saved settings and the last app
 * launch before injecting postService and requesting today's articles. The article result flows
 * through ArticleFetchCallback and ArticleImageTarget back into showArticleNotification.
 * showSimpleNotification stands apart and opens a URL when tapped.
 */
package com.drarerel.drarerel.services;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.Article;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.ui.ArticleActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import org.joda.time.DateTime;
import timber.log.Timber;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Central class responsible for showing notifications
 */
public class NotificationsService extends IntentService {

    private static final String TAG = NotificationsService.class.getSimpleName();
    /**
     * Intent action that routes onHandleIntent to the article check instead of the meal reminder
     * path; createArticleFetchIntent sets it.
     */
    private static final String ACTION_FETCH_ARTICLE = "action_fetch_article";

    /**
     * Stays null until fetchArticleIfNeeded injects this service just before the fetch; the meal
     * reminder path never reads it.
     */
    PostService postService;

    /**
     * String resource ids for one meal; onHandleIntent picks one at random per reminder. The
     * arrays differ in length, for example four breakfast texts and five evening snack texts.
     */
    private int[] breakfastNotifications = {
            R.string.breakfast_notification1,
            R.string.breakfast_notification2,
            R.string.breakfast_notification3,
            R.string.breakfast_notification4
    };

    private int[] morningSnackNotifications = {
            R.string.morning_snack_notification1,
            R.string.morning_snack_notification2,
            R.string.morning_snack_notification3,
            R.string.morning_snack_notification4
    };

    private int[] lunchNotifications = {
            R.string.lunch_notification1,
            R.string.lunch_notification2,
            R.string.lunch_notification3,
            R.string.lunch_notification4
    };

    private int[] eveningSnackNotifications = {
            R.string.evening_snack_notification1,
            R.string.evening_snack_notification2,
            R.string.evening_snack_notification3,
            R.string.evening_snack_notification4,
            R.string.evening_snack_notification5
    };

    private int[] dinnerNotifications = {
            R.string.dinner_notification1,
            R.string.dinner_notification2,
            R.string.dinner_notification3,
            R.string.dinner_notification4
    };

    /**
     * IntentService uses the name passed here to name its worker thread.
     */
    public NotificationsService() {
        super(TAG);
    }

    /**
     * IntentService calls this on its worker thread, one intent at a time; a null intent is
     * ignored.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        if (ACTION_FETCH_ARTICLE.equals(intent.getAction())) {
            fetchArticleIfNeeded();
            return;
        }

        // The ids 10 to 14 come from scheduleMealReminder as meal type plus 10. A missing extra
        // gives 0, no case matches, and the reminder is still shown with empty body text.
        final int notificationId = intent.getIntExtra("notification_id", 0);
        String tickerText = "";
        final Random random = new Random();

        switch (notificationId) {
            case 10:
                // nextInt(length) yields an index from 0 to length minus 1, so for the four
                // breakfast texts one of indices 0 to 3 is chosen.
                tickerText = getString(breakfastNotifications[random.nextInt(breakfastNotifications.length)]);
                break;
            case 11:
                tickerText = getString(morningSnackNotifications[random.nextInt(morningSnackNotifications.length)]);
                break;
            case 12:
                tickerText = getString(lunchNotifications[random.nextInt(lunchNotifications.length)]);
                break;
            case 13:
                tickerText = getString(eveningSnackNotifications[random.nextInt(eveningSnackNotifications.length)]);
                break;
            case 14:
                tickerText = getString(dinnerNotifications[random.nextInt(dinnerNotifications.length)]);
                break;
        }

        // The single action button opens MainActivity through createMainActivityIntent.
        Notification notify = new NotificationCompat.Builder(this)
                .setTicker(getString(R.string.notification_title))
                .setSmallIcon(R.drawable.ic_magra_push)
                .setContentTitle(getString(R.string.notification_title))
                .setContentText(tickerText)
                .setColor(getResources().getColor(R.color.orange_900))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .addAction(R.drawable.ic_my_food_white_24dp, getString(R.string.food_title_add_food), createMainActivityIntent())
                .build();

            // Every meal reminder uses id 17, so a new reminder replaces one still showing instead
            // of stacking.
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.notify(17, notify);
    }

    /**
     * Check if we need to show article notification, if so,
     * fetch todays article and show notification
     */
    private void fetchArticleIfNeeded() {
        Timber.d("Requested article fetching");

        // Each guard below logs and returns, so the fetch goes ahead only when settings exist,
        // article notifications are on and meal reminders are off.
        NotificationSettings settings = NotificationSettings.loadFirst();

        if (settings == null) {
            Timber.e("Settings is null. Abort article notification show...");
            return;
        }

        if (!settings.isNotifyArticle()) {
            Timber.e("Article notifications is turned off. Abort article notification show...");
            return;
        }

        if (settings.isRemindersActive()) {
            Timber.e("Meal reminder notifications is turned on. Abort article notification show...");
            return;
        }

        // The launch check compares the last launch with today's wake-up time minus one hour; only
        // the time of day of the stored wake-up value is kept. Example: a 07:00 wake-up gives a
        // 06:00 threshold, so a launch today at 06:30 skips the fetch, while a last launch
        // yesterday evening lets it run.
        final DateTime now = DateTime.now();
        final long lastLaunchDate = AppPreferences.getLastLaunchDate();

        // The offset compared here is today's wake-up time less one hour. When the check passes,
        // the fetch is skipped.
        if (now.withMillis(lastLaunchDate).isAfter(new DateTime(settings.getTimeWakeUp()).withYear(now.getYear()).withDayOfYear(now.getDayOfYear()).minusHours(1))) {
            Timber.i("App was already opened today at %s. Abort notification show...", now.withMillis(lastLaunchDate).toString());
            return;
        }

        Timber.d("App was not launched within 1 hour after wake up time. Start fetching article...");
        // Injection happens only here, so postService is filled just before fetchTodayArticles
        // uses it.
        App.getInstance().getAppComponent().inject(this);
        fetchTodayArticles();
    }

    /**
     * Fetch todays articles, on fetched load first article image
     */
    private void fetchTodayArticles() {
        // The call returns without waiting for the result; ArticleFetchCallback receives the list
        // later and drives the notification.
        postService.getTodayArticles(new ArticleFetchCallback(this));
    }

    /**
     * Show article notification
     *
     * @param article from service fetched article
     * @param bitmap  article image
     */
    void showArticleNotification(final Article article, final Bitmap bitmap) {
        // Called from ArticleImageTarget with the downloaded bitmap, or with null when the image
        // failed to load.
        NotificationManager mgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Request code 18 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras with those of the latest call.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                18,
                ArticleActivity.createIntent(this, article.getCachedRowId(), false),
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_magra_push)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle(article.getTitle())
                .setContentText(TextUtils.isEmpty(article.getText()) ? "" : Html.fromHtml(article.getText()))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // The accent color is set only on Lollipop and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(getResources().getColor(R.color.colorPrimary));
        }

        Notification notification;

        // From Jelly Bean on, the built notification gets a custom expanded layout, and with a
        // null bitmap the image view keeps whatever the layout defines. Older versions use
        // BigPictureStyle only when a bitmap exists and otherwise show the standard layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();

            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.magra_notification);

            if (bitmap != null) {
                remoteViews.setImageViewBitmap(R.id.image, bitmap);
            }

            remoteViews.setTextViewText(R.id.title, article.getTitle());
            remoteViews.setTextViewText(R.id.subtitle, TextUtils.isEmpty(article.getText()) ? "" : Html.fromHtml(article.getText()));
            notification.bigContentView = remoteViews;
        } else {
            if (bitmap != null) {
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
            }
            notification = builder.build();
        }

        // The id is the current time cast to int, which keeps the low 32 bits. Each article
        // notification thus usually gets a new id and does not replace earlier ones.
        mgr.notify((int) System.currentTimeMillis(), notification);
    }

    /**
     * Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent and
     * creates a new one, so only the latest is valid. CLEAR_TOP with SINGLE_TOP brings an existing
     * MainActivity to the top instead of starting another copy.
     */
    public PendingIntent createMainActivityIntent() {
        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        notificationIntent.putExtra("extra_request_code", 590);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Registers or cancels one daily alarm per meal type. The request code equals the notification
     * id, so each type has its own PendingIntent and cancelling one type leaves the others. Only
     * the time of day of triggerTime is used.
     */
    public static void scheduleMealReminder(boolean enable, int type, long triggerTime) {
        // ID of PendingIntent. We'll need this later to cancel it.
        int notificationId = type + 10;
        Context context = App.getInstance().getApplicationContext();

        Intent intent = new Intent(context, NotificationsService.class);
        intent.putExtra("notification_id", notificationId);

        PendingIntent pendingIntent = PendingIntent.getService(context, notificationId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Daily alarm needed
        final long interval = AlarmManager.INTERVAL_DAY;

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);

        if (enable) {
            // The trigger time is moved to today's date, and if that moment is now or already past
            // it moves one day ahead. Example: a trigger of 08:00 gives tomorrow 08:00 when it is
            // 09:30 now, and today 08:00 when it is 07:00 now.
            DateTime reference = DateTime.now();
            DateTime alarmCounter = reference.withMillis(triggerTime);
            alarmCounter = alarmCounter
                    .withYear(reference.getYear())
                    .withDayOfYear(reference.getDayOfYear());

            long millis = alarmCounter.getMillis();

            if (millis <= System.currentTimeMillis()) {
                millis += TimeUnit.DAYS.toMillis(1);
            }

            // RTC_WAKEUP wakes the device at that wall clock time, and the alarm repeats once a
            // day.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, millis, interval, pendingIntent);
        } else {
            // Cancelling works because the rebuilt PendingIntent has the same request code and
            // target service; the PendingIntent itself is then cancelled too.
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    /**
     * Tapping sends an ACTION_VIEW intent for url, letting the system pick an app that can open
     * it. Title and ticker are fixed text, and the id comes from the current time as in
     * showArticleNotification.
     */
    public static void showSimpleNotification(Context context, String text, String url) {
        PendingIntent pendingIntent;
        NotificationManager mgr;
        final Resources resources = context.getResources();

        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification notify = new NotificationCompat.Builder(context)
                .setTicker("Magra")
                .setSmallIcon(R.drawable.ic_magra_push)
                .setContentTitle("Magra")
                .setContentText(text)
                .setColor(resources.getColor(R.color.orange_900))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mgr.notify((int) System.currentTimeMillis(), notify);
    }

    /**
     * Schedule article fetch by article notification switch
     *
     * @param settings user settings
     * @param active   enable switch
     */
    public static void scheduleArticleNotification(final NotificationSettings settings, final boolean active) {
        // A null settings object only logs, leaving any existing alarm untouched even when active
        // is false.
        if (settings == null) {
            Timber.e("Settings ic null. Abort article fetch schedule...");
            return;
        }

        Context context = App.getInstance().getApplicationContext();
        PendingIntent pendingIntent = createArticleFetchIntent(context);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);

        // createArticleFetchIntent always builds the same request code and action, so this cancels
        // the alarm set by an earlier call.
        if (!active) {
            alarmManager.cancel(pendingIntent);
            return;
        }

        // The first fire time is today's date at wake-up time plus one hour, so a 07:00 wake-up
        // gives 08:00 today. Unlike scheduleMealReminder, a time already past is not moved to
        // tomorrow.
        final DateTime reference = DateTime.now();
        final long wakeUpTime = settings.getTimeWakeUp();
        DateTime counter = new DateTime(wakeUpTime);
        counter = counter
                .withYear(reference.getYear())
                .withDayOfYear(reference.getDayOfYear());

        counter = counter.plusHours(1);

        // Inexact repeating lets the system shift the alarm, so the daily fetch can run later than
        // the computed time.
        long millis = counter.getMillis();

        // Repeat every day
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, millis, AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Shared by the schedule and cancel paths; request code 18 and the fetch action make every
     * call match the same PendingIntent.
     */
    private static PendingIntent createArticleFetchIntent(Context context) {
        Intent intent = new Intent(context, NotificationsService.class);
        intent.setAction(ACTION_FETCH_ARTICLE);
        return PendingIntent.getService(context, 18, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
