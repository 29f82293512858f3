/*
 * Registers two accounts on the test server and has the second one like the first one's seeded
 * post, comment on it and follow its owner. It then opens the notifications screen and waits for
 * three rows. It checks that the rows name the second account and show the comment text, and that
 * tapping the follow row starts the profile screen while tapping the comment row starts a screen
 * carrying the post id.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.databinding.NotificationMyBinding;
import com.drarerel.drarerel.models.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Notifications: another user's like, comment and follow are listed, each with its message over its time; a row opens its target. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MyNotificationsActivityTest {

  @Test
  public void likesCommentsAndFollowsAreListedAndOpenTheirTargets() throws Exception {
    String token = TestServer.register("popular@example.com", "pw");
    long postId = CommentsActivityTest.seedPost(token, "Smoothie");
    User me = TestServer.session(token, "en");
    String fan = TestServer.register("admirer@example.com", "pw");
    // Reading the response stream waits for the server's reply, and closing it releases the
    // connection, so each action is stored before the next one and before the screen loads.
    TestServer.post("/api/post/" + postId + "/like", fan, "\"\"").getInputStream().close();
    TestServer.post("/api/post/" + postId + "/comment", fan, "{\"content\":\"So green\"}").getInputStream().close();
    TestServer.post("/api/user/" + me.getServerId() + "/follow", fan, "\"\"").getInputStream().close();

    MyNotificationsActivity screen = Robolectric.buildActivity(MyNotificationsActivity.class,
        new Intent().putExtra("extra_icon_x", 300).putExtra("extra_icon_y", 40)).setup().get();
    RecyclerView list = (RecyclerView) screen.findViewById(R.id.list);
    // The list fills in asynchronously, so the test polls until all three actions are bound as
    // rows.
    TestServer.await(() -> list.getChildCount() == 3);
    String rows = TestServer.screenText(list);
    assertTrue(rows, rows.contains("admirer") && rows.contains("So green"));
    // Row 0 is the follow, because it was the last action sent and the list puts the newest first.
    NotificationMyBinding follow = android.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
    assertTrue(follow.message.getText().toString(), follow.message.getText().toString().contains("admirer"));

    list.getChildAt(0).performClick(); // newest: the follow
    // getNextStartedActivity also removes the intent it returns, so the call below sees only the
    // intent started by the second click.
    assertEquals(ProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    list.getChildAt(1).performClick(); // the comment
    // The default of -1 can never match the seeded id, so a missing extra fails the assertion.
    assertEquals(postId, shadowOf(screen).getNextStartedActivity().getLongExtra("extra_post_id", -1));
  }
}
