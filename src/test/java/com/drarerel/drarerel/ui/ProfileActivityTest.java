/*
 * Visits another user's profile as a second account: it follows, opens the followers list, then
 * unfollows through a confirmation dialog, checking the server after each step. The runner's id
 * comes from a username lookup and is passed as an intent extra along with launch type -1. Buttons
 * and counters are found by their child position inside their layouts, so reordering those layouts
 * changes what this test clicks.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.models.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Another user's profile: their posts, follow, the followers list, unfollow after confirming. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProfileActivityTest {

  @Test
  public void profileShowsPostsAndFollowsThenUnfollowsAfterConfirm() throws Exception {
    String other = TestServer.register("runner@example.com", "pw");
    CommentsActivityTest.seedPost(other, "Morning run");
    // The id is cut from the lookup JSON by regex. The greedy leading `.*` means the last `"id":`
    // number in the response is taken.
    long runnerId = Long.parseLong(TestServer.get("/api/user/find/runner", other).replaceAll(".*\"id\":(\\d+).*", "$1"));
    User me = TestServer.session(TestServer.register("watcher@example.com", "pw"), "en");
    String following = "/api/following/" + me.getServerId() + "?skip=0&limit=16";

    ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class,
        new Intent().putExtra("extra_user_id", runnerId).putExtra("extra_launch_type", -1)).setup().get();
    View root = screen.getWindow().getDecorView();
    android.view.ViewGroup buttons = (android.view.ViewGroup) screen.findViewById(R.id.layBottomButtons);
    // In `layBottomButtons`, child 2 is follow and child 1 is unfollow. Follow is visible first,
    // unfollow after following, and follow again after unfollowing.
    View follow = buttons.getChildAt(2);
    View unfollow = buttons.getChildAt(1);
    android.widget.TextView followers = (android.widget.TextView)
        ((android.view.ViewGroup) screen.findViewById(R.id.layCounters)).getChildAt(0);
    TestServer.await(() -> TestServer.screenText(root).contains("Morning run"));
    assertEquals(View.VISIBLE, follow.getVisibility());
    follow.performClick();
    TestServer.await(() -> CommentsActivityTest.get(following).contains("\"runner\""));
    TestServer.await(() -> unfollow.getVisibility() == View.VISIBLE);
    // The followers counter text ends in a newline and the count, so one follow gives a label
    // followed by "\n1".
    assertTrue(followers.getText().toString().endsWith("\n1"));

    followers.performClick();
    UserListActivity list = Robolectric.buildActivity(UserListActivity.class,
        shadowOf(screen).getNextStartedActivity()).setup().get();
    TestServer.await(() -> TestServer.screenText(list.getWindow().getDecorView()).contains("watcher"));

    unfollow.performClick();
    // The unfollow dialog is a fragment. The loop keeps the last `UnfollowDialogFragment` found,
    // and its yes button confirms the unfollow.
    TestServer.await(() -> screen.getSupportFragmentManager().getFragments() != null);
    UnfollowDialogFragment dialog = null;
    for (Object f : screen.getSupportFragmentManager().getFragments()) {
      if (f instanceof UnfollowDialogFragment) {
        dialog = (UnfollowDialogFragment) f;
      }
    }
    dialog.getDialog().findViewById(R.id.yesButton).performClick();
    TestServer.await(() -> !CommentsActivityTest.get(following).contains("\"runner\""));
    TestServer.await(() -> follow.getVisibility() == View.VISIBLE);
    // After the confirmation the runner's `followersCount` on the server is back to 0.
    assertTrue(TestServer.get("/api/user/" + runnerId, null).contains("\"followersCount\":0"));
  }
}
