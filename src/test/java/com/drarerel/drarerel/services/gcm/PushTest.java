/*
 * Feeds push payloads to MyFirebaseMessagingService and checks the notification each one posts,
 * the unread counter, and the screen that tapping it opens through MainActivity. push delivers one
 * message and returns the single notification that was not there before. opened launches
 * MainActivity with the notification's saved intent and reports the next activity it starts,
 * together with its extras. The other tests register the installation through
 * RegistrationIntentService and wait for the success log line, and check that recreating
 * MainActivity after it opened a push does not open the target a second time.
 */
package com.drarerel.drarerel.services.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.ui.CommentsActivity;
import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push handling and registration: a push becomes a notification that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

  static Notification push(String json) throws InterruptedException {
    NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    // The notifications present before the push are kept, so the new one can be picked out by
    // removing them afterwards.
    List<Notification> before = shadowOf(nm).getAllNotifications();
    Thread.sleep(2); // a notification's id is the millisecond it is posted in (the real clock): pushes come later
    Robolectric.setupService(MyFirebaseMessagingService.class)
        .onMessageReceived(new RemoteMessage(Collections.singletonMap("data", json)));
    // The test waits for the count to grow before comparing the lists, since the notification may
    // be posted after onMessageReceived returns.
    TestServer.await(() -> shadowOf(nm).getAllNotifications().size() > before.size());
    List<Notification> all = shadowOf(nm).getAllNotifications();
    all.removeAll(before);
    // Exactly one new notification is expected per push; a second one would be a duplicate post.
    assertEquals(1, all.size());
    return all.get(0);
  }

  static String opened(Notification n) {
    Intent tap = shadowOf(n.contentIntent).getSavedIntent();
    MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
    // MainActivity forwards the tap to another screen. The test waits until a started activity is
    // queued and then takes it.
    TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);
    Intent next = shadowOf(main).getNextStartedActivity();
    // The class name plus the extras' string form lets callers check both the target screen and
    // the id it carries, for example post id 42.
    return next.getComponent().getClassName() + " " + next.getExtras();
  }

  @Test
  public void pushesNotifyAndOpenTheCommentsOrTheProfile() throws Exception {
    String token = TestServer.register("core.pia@example.com", "pw1234");
    TestServer.put("/api/user", token, "{\"diary\":true}");
    TestServer.session(token);

    Notification comment = push("{\"pushType\":1,\"activityType\":1,\"postId\":42,\"username\":\"bob\",\"content\":\"nice\"}");
    Context app = RuntimeEnvironment.getApplication();
    // A comment push reads as the username, the push_comment string and the content, joined by
    // spaces.
    assertEquals("bob " + app.getString(R.string.push_comment) + " nice", String.valueOf(shadowOf(comment).getContentText()));
    // The comment push raised the unread count to one.
    assertEquals(1, AppPreferences.getUnreadNotificationsCount());
    String opened = opened(comment);
    assertTrue(opened, opened.startsWith(CommentsActivity.class.getName()) && opened.contains("42"));

    Notification post = push("{\"pushType\":0,\"postId\":43,\"content\":\"hello\",\"postPic\":\""
        + TestServer.start() + "/files/missing.png\"}");
    // A new-post push shows the push_magra_added_new_post string, a colon, a newline and then the
    // content.
    assertEquals(app.getString(R.string.push_magra_added_new_post) + ":\nhello", String.valueOf(shadowOf(post).getContentText()));

    Notification follow = push("{\"pushType\":1,\"activityType\":2,\"userId\":7,\"username\":\"bob\"}");
    // A follow push has no content, so its text is the username and push_follow only, and tapping
    // it opens the profile for userId 7.
    assertEquals("bob " + app.getString(R.string.push_follow), String.valueOf(shadowOf(follow).getContentText()));
    opened = opened(follow);
    assertTrue(opened, opened.startsWith(ProfileActivity.class.getName()) && opened.contains("7"));
  }

  @Test
  public void registrationSendsTheInstallationToTheServer() throws Exception {
    String token = TestServer.register("core.ivo@example.com", "pw1234");
    TestServer.session(token);
    com.drarerel.drarerel.models.Installation installation = new com.drarerel.drarerel.models.Installation();
    installation.save();
    assertTrue(installation.toString(), installation.toString().contains("appVersion: 1\n")); // the manifest's versionCode
    // A DebugTree sends Timber's lines to android.util.Log, where ShadowLog records them for the
    // await below.
    timber.log.Timber.plant(new timber.log.Timber.DebugTree());
    Robolectric.buildIntentService(RegistrationIntentService.class).create().get()
        .onHandleIntent(new Intent());
    // The Helpshift token flag is checked right after onHandleIntent returns, while the
    // subscription line is awaited separately.
    assertTrue(AppPreferences.hasHelpshiftToken());
    TestServer.await(() -> org.robolectric.shadows.ShadowLog.getLogs().stream()
        .anyMatch(l -> l.msg.startsWith("Successfully subscribed")));
  }

  /** A user taps a comment push, then rotates the home screen: the comments open once, not again. */
  @Test
  public void rotatingAfterOpeningAPushDoesNotOpenItAgain() throws Exception {
    String token = TestServer.register("core.rui@example.com", "pw1234");
    TestServer.put("/api/user", token, "{\"diary\":true}");
    TestServer.session(token);
    Notification comment = push("{\"pushType\":1,\"activityType\":1,\"postId\":44,\"username\":\"bob\",\"content\":\"hi\"}");
    org.robolectric.android.controller.ActivityController<MainActivity> home =
        Robolectric.buildActivity(MainActivity.class, shadowOf(comment.contentIntent).getSavedIntent()).setup();
    TestServer.await(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
    Intent first = shadowOf(home.get()).getNextStartedActivity();
    assertEquals(CommentsActivity.class.getName(), first.getComponent().getClassName());

    // recreate destroys the activity and builds a new one, as a rotation does; the new instance
    // must not open the push's screen again.
    home.recreate();
    // One frame gives the recreated activity a chance to run posted work before the check.
    TestServer.frame();
    Intent again = shadowOf(home.get()).getNextStartedActivity();
    // The message names the screen and extras of any second start; the assertion itself only
    // requires that none happened.
    assertNull(again == null ? null : again.getComponent().getClassName() + " " + again.getExtras(), again);
  }
}
