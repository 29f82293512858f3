/*
 * Logs in, opens the push notifications row in SettingsActivity, then turns off the likes switch.
 * The local NotificationSettings change is checked at once. The server copy is checked only after
 * pause, and comments must stay on in both places. The h1600dp qualifier gives a tall screen, so
 * the RecyclerView lays out more rows at once.
 */
package com.drarerel.drarerel.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.models.NotificationSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Settings → push notifications: a switch is saved locally and sent to the server on leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PushSettingsTest {

  @Test
  public void pushSwitchIsStoredAndSentToTheServer() throws Exception {
    String token = TestServer.register("quiet@example.com", "pw");
    TestServer.session(token, "en");
    ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
    SettingsActivity screen = controller.get();
    RecyclerView list = (RecyclerView) screen.findViewById(R.id.list);
    String push = screen.getString(R.string.settings_push_notifications);
    TestServer.await(() -> TestServer.screenText(list).contains(push));
    for (int i = 0; i < list.getChildCount(); i++) {
      // Exact equality picks only the row whose whole text is the push title, not one that merely
      // contains it.
      if (TestServer.screenText(list.getChildAt(i)).equals("[" + push + "]")) {
        list.getChildAt(i).performClick();
      }
    }
    // Waits for the push screen to replace the list before reading its switch.
    TestServer.await(() -> screen.findViewById(R.id.switchLikes) != null);
    CompoundButton likes = (CompoundButton) screen.findViewById(R.id.switchLikes);
    assertTrue(likes.isChecked());
    likes.performClick();
    // The change is expected locally right after the click, before any pause.
    assertFalse(NotificationSettings.loadFirst().isNotifyLike());
    assertTrue(NotificationSettings.loadFirst().isNotifyComment());
    // The server is checked only after pause; the test expects the settings to be sent by then.
    controller.pause();
    TestServer.await(() -> get("/api/user/me", token).contains("\"notifyLike\":false"));
    // The comments setting that was left alone must still be true on the server.
    assertTrue(get("/api/user/me", token).contains("\"notifyComment\":true"));
  }

  private static String get(String path, String token) {
    try {
      return TestServer.get(path, token);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
