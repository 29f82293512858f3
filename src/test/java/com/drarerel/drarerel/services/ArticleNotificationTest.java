/*
 * Runs the article fetch of NotificationsService against TestServer under different notification
 * settings and last-launch times, and counts the notifications posted after each run. fetch builds
 * the service, hands it the fetch action and returns everything shown so far; shown reads the
 * shadow NotificationManager. Only the last setup posts a notification: article notices on,
 * reminders off, and the app last opened two hours before today's wake-up time. That
 * notification's title must match the server's article, and its tap intent opens an
 * ArticleActivity that shows the title.
 */
package com.drarerel.drarerel.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.ui.ArticleActivity;
import java.util.List;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily article: fetched from /api/article-today, notified, and opened from the notification. */
@RunWith(RobolectricTestRunner.class)
public class ArticleNotificationTest {

  private static List<Notification> fetch() {
    // The action string selects the article fetch, and onHandleIntent is called directly on the
    // created service rather than through a started intent.
    Robolectric.buildService(NotificationsService.class).create().get().onHandleIntent(new Intent("action_fetch_article"));
    TestServer.await(TestServer::frame);
    return shown();
  }

  private static List<Notification> shown() {
    return shadowOf((NotificationManager) RuntimeEnvironment.application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }

  @Test
  public void todaysArticleIsNotifiedAndOpensOnlyIfWantedRemindersOffAndAppNotOpenedToday() throws Exception {
    String token = TestServer.register("dailyreader@example.com", "pw");
    TestServer.session(token, "en");
    NotificationSettings settings = NotificationSettings.loadFirst();
    settings.setNotifyArticle(true);
    settings.setRemindersActive(true);
    settings.save();
    // With reminders active, no article notice is posted, even though article notices are on.
    assertEquals(0, fetch().size());
    settings.setRemindersActive(false);
    settings.setNotifyArticle(false);
    settings.save();
    // Reminders are off, but article notices are off too, so still nothing is posted.
    assertEquals(0, fetch().size());
    settings.setNotifyArticle(true);
    settings.save();
    DateTime wakeUp = new DateTime(settings.getTimeWakeUp()).withDate(LocalDate.now());
    // A last launch exactly at today's wake-up time leaves this fetch with no notice.
    AppPreferences.setLastLaunchDate(wakeUp.getMillis());
    assertEquals(0, fetch().size());
    // With the last launch two hours before today's wake-up time, this fetch posts the single
    // notification awaited below.
    AppPreferences.setLastLaunchDate(wakeUp.minusHours(2).getMillis());
    fetch();
    TestServer.await(() -> shown().size() == 1);
    Notification n = shown().get(0);
    String title = n.extras.getString(Notification.EXTRA_TITLE);
    // The shown title must appear as the title field in the server's article-today response.
    assertTrue(title, TestServer.get("/api/article-today", token).contains("\"title\":\"" + title + "\""));
    Intent open = shadowOf(n.contentIntent).getSavedIntent();
    ArticleActivity screen = Robolectric.buildActivity(ArticleActivity.class, open).setup().get();
    TestServer.await(() -> TestServer.screenText(screen.getWindow().getDecorView()).contains("[" + title + "]"));
    // Opening the article leaves the notification count at one.
    assertEquals(1, shown().size());
  }
}
