/*
 * Robolectric tests that deliver links to MainActivity the way the system would, then check which
 * screen it starts and with what extras. open first resolves the VIEW intent through the package
 * manager, which proves the manifest's filter routes the link, and only then creates MainActivity
 * with it. started drains the activity's queue of started intents until it reaches the wanted
 * class. Invite links and install referrals both end in a LoginActivity intent, which inviteShown
 * builds and inspects.
 */
package com.drarerel.drarerel.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.ui.CommentsActivity;
import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Links opened on the device, delivered as the system does (to the manifest's filter), and invites. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

  /** A browser's VIEW intent for the link: answers the activity the manifest gives it to, started. */
  public static ActivityController<MainActivity> open(String link) {
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
    // If the manifest's filter stopped matching this URL, the system would never deliver it; this
    // check fails the test in that case, even though buildActivity alone would still start
    // MainActivity.
    assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(view, 0).activityInfo.name);
    return Robolectric.buildActivity(MainActivity.class, view).setup();
  }

  /** Answers the started intent for the given activity, passing over others (the tutorial, say). */
  public static Intent started(Activity from, Class<?> activity) {
    // Each call removes one intent from the queue, so intents ahead of the match are dropped and a
    // later call for the same class needs another start.
    for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
      if (i.getComponent().getClassName().equals(activity.getName())) {
        return i;
      }
    }
    // Reached when the queue runs empty without a match.
    throw new AssertionError(activity.getName() + " not started");
  }

  @Test
  public void postAndProfileLinksOpenThePostAndTheProfile() throws Exception {
    TestServer.session(TestServer.register("core.link@example.com", "pw1234"), "en");
    ActivityController<MainActivity> main = open("https://com.drarerel.drarerel.app.link/?postId=42");
    assertEquals(42L, started(main.get(), CommentsActivity.class).getLongExtra("extra_post_id", -1));
    // The second link reaches the already running activity through newIntent, not through a fresh
    // creation.
    main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://com.drarerel.drarerel.app.link/?userId=7")));
    assertEquals(7L, started(main.get(), ProfileActivity.class).getLongExtra("extra_user_id", -1));
  }

  @Test
  public void anInviteLinkOrAnInstallReferralShowsTheInviterOnLogin() throws Exception {
    TestServer.start();
    String invite = "https://com.drarerel.drarerel/invite?id=7&nickname=rita&fullName=Rita%20Core";
    assertTrue(inviteShown(started(open(invite).get(), LoginActivity.class), "Rita Core"));

    AppPreferences.setFirstLaunch(false);
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
        .putExtra("referrer", invite.replace("Rita%20Core", "Olga")));
    // Runs the broadcast's receiver before MainActivity is built below.
    shadowOf(Looper.getMainLooper()).idle();
    // Built with no intent, so the inviter can only come from the referral the broadcast left
    // behind.
    MainActivity launched = Robolectric.buildActivity(MainActivity.class).setup().get();
    Intent login = started(launched, LoginActivity.class);
    assertTrue(inviteShown(login, "Olga"));
    // A second LoginActivity built from the same intent must not show Olga, so the stored referral
    // is expected to be used up by the first showing.
    assertTrue("the referral is handed over once", !inviteShown(login, "Olga"));
  }

  /**
   * Idles the main looper after setup so posted work has filled the screen. Both checks must hold:
   * the invite header is visible, and the name appears followed by a space.
   */
  static boolean inviteShown(Intent login, String inviter) {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity.findViewById(R.id.layInviteTitle).isShown()
        && TestServer.screenText(activity.getWindow().getDecorView()).contains(inviter + " ");
  }
}
