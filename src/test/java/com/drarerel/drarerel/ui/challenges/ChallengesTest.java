/*
 * Exercises the challenge screens against the test server: creating a challenge, the goal picker
 * when server and local goals arrive out of order, joining and commenting, deleting as organizer,
 * and the All and My lists. Each test logs a user in, drives the real activities, waits with
 * TestServer.await for asynchronous work, and reads the server's JSON back to confirm the outcome.
 * The helpers at the end measure a view's bottom edge in its window, check membership, and read
 * response bodies.
 */
package com.drarerel.drarerel.ui.challenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.databinding.ActivityCreateChallengeBinding;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.google.gson.JsonParser;
import com.raizlabs.android.dbflow.runtime.TransactionManager;
import com.raizlabs.android.dbflow.runtime.transaction.BaseTransaction;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {

  /** Title required; with it the challenge is posted with the first server goal and the screen closes. */
  @Test
  public void createChallengeNeedsTitleAndPostsWithDefaultGoal() throws Exception {
    TestServer.login("fit-maker@example.com");
    CreateChallengeActivity screen = Robolectric.buildActivity(CreateChallengeActivity.class).setup().get();
    // The binding is recovered from the first child of the content frame, the root the activity
    // inflated through data binding.
    ActivityCreateChallengeBinding b = DataBindingUtil.findBinding(
        ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    // Called directly with a null view instead of through a click; with the title empty it sets an
    // error rather than posting.
    screen.createChallenge(null);
    assertEquals(screen.getString(R.string.food_field_is_required), String.valueOf(b.titleInputLayout.getError()));
    TestServer.await(() -> true);
    b.titleEdit.setText("Ten thousand steps");
    screen.createChallenge(null);
    // The screen finishing is the sign the post returned; only then is the server list read.
    TestServer.await(screen::isFinishing);
    String all = TestServer.get("/api/challenges", AppPreferences.getToken());
    // The kind object in the stored challenge shows a goal was sent although the test never picked
    // one.
    assertTrue(all, all.contains("Ten thousand steps") && all.contains("\"kind\":{"));
  }

  /** The empty local goals coming after the server's keep the picker; picking the second shows it. */
  @Test
  public void goalPickerKeepsServerGoalsWhenTheLocalAnswerComesLast() throws Exception {
    TestServer.login("fit-picker@example.com");
    // A transaction blocked on this latch holds the DBFlow queue, so the screen's local goal query
    // waits behind it while the server's goals arrive first.
    CountDownLatch busy = new CountDownLatch(1);
    TransactionManager.getInstance().addTransaction(new BaseTransaction<Void>(null) {
      @Override
      public Void onExecute() {
        try {
          busy.await();
        } catch (InterruptedException e) {
          throw new IllegalStateException(e);
        }
        return null;
      }
    });
    CreateChallengeActivity screen = Robolectric.buildActivity(CreateChallengeActivity.class).setup().get();
    ActivityCreateChallengeBinding b = DataBindingUtil.findBinding(
        ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    // Child 1 of the data layout is the goal label; the test depends on that position.
    TextView goal = (TextView) b.dataLayout.getChildAt(1);
    TestServer.await(() -> "steps".equals(goal.getText().toString())); // the server's goals came first
    // Releasing the latch lets the queued local query run, now after the server's goals are shown.
    busy.countDown();
    boolean[] localDone = {false};
    // An empty transaction queued behind the local query sets the flag in its result callback; the
    // one-element array is needed because the lambda can only capture effectively final variables.
    TransactionManager.getInstance().addTransaction(new BaseTransaction<Void>(result -> localDone[0] = true) {
      @Override
      public Void onExecute() {
        return null;
      }
    });
    TestServer.await(() -> localDone[0]); // queued after the local query, so its answer came before
    goal.performClick();
    android.support.v7.app.AlertDialog picker = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    assertNotNull(picker);
    // Four entries remain after the empty local answer, so that answer did not clear the server's
    // goals.
    assertEquals(4, picker.getListView().getAdapter().getCount());
    // Selects the entry at position 1 with id 1, without a real row view.
    picker.getListView().performItemClick(null, 1, 1);
    TestServer.await(() -> true);
    assertEquals("distance", goal.getText().toString());
  }

  /** Details show; join, leave, join again from the button; comments load, are posted and deleted. */
  @Test
  public void joinLeaveRejoinAndComment() throws Exception {
    String owner = TestServer.register("fit-owner@example.com", "secret1");
    // The owner creates the challenge straight through the API and its id is parsed from the
    // response body.
    long id = new JsonParser().parse(body(TestServer.post("/api/challenges", owner,
        "{\"title\":\"Water week\",\"description\":\"Two litres a day\"}"))).getAsJsonObject().get("id").getAsLong();
    // getResponseCode forces the request to be sent and completed; the code itself is not checked.
    TestServer.post("/api/challenges/" + id + "/comments", owner, "{\"content\":\"Welcome\"}").getResponseCode();
    TestServer.login("fit-member@example.com");
    String token = AppPreferences.getToken();
    // The member's server id addresses the user's challenge list that member() reads.
    long me = User.getCurrentUser().getServerId();

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeActivity.class)
        .putExtra("extra_challenge_id", id);
    ChallengeActivity screen = Robolectric.buildActivity(ChallengeActivity.class, intent).setup().get();
    TextView title = (TextView) screen.findViewById(R.id.toolbarTitle);
    TestServer.await(() -> "Water week".equals(title.getText().toString()));
    // The description value is found as the sibling right after the text label among the action
    // button's siblings.
    ViewGroup details = (ViewGroup) screen.findViewById(R.id.buttonAction).getParent();
    // Stays -9 when no label matches; getChildAt(-8) then returns null and the next assertion
    // throws.
    int label = -9;
    for (int i = 0; i < details.getChildCount(); i++) {
      if (details.getChildAt(i) instanceof TextView
          && (screen.getString(R.string.description) + ":").equals(((TextView) details.getChildAt(i)).getText().toString())) {
        label = i;
      }
    }
    assertEquals("Two litres a day", ((TextView) details.getChildAt(label + 1)).getText().toString());
    Button action = (Button) screen.findViewById(R.id.buttonAction);
    String join = screen.getString(R.string.join), leave = screen.getString(R.string.leave);
    action.performClick();
    // Waiting for the button to be enabled again lets the join request finish before the next
    // click.
    TestServer.await(() -> leave.equals(action.getText().toString()) && action.isEnabled());
    assertTrue(member(me, token));
    action.performClick();
    TestServer.await(() -> join.equals(action.getText().toString()) && action.isEnabled());
    assertFalse(member(me, token));
    action.performClick();
    TestServer.await(() -> leave.equals(action.getText().toString()));
    assertTrue(member(me, token));

    RecyclerView comments = (RecyclerView) screen.findViewById(R.id.listComments);
    // At first only the owner's Welcome comment is listed.
    TestServer.await(() -> comments.getAdapter().getItemCount() == 1);
    ((EditText) screen.findViewById(R.id.etMessage)).setText("Day one done");
    screen.findViewById(R.id.btnSendMessage).performClick();
    TestServer.await(() -> get("/api/challenges/" + id + "/comments", token).contains("Day one done"));
    // After sending, the input is empty and the send button disabled.
    assertEquals("", ((EditText) screen.findViewById(R.id.etMessage)).getText().toString());
    assertFalse(screen.findViewById(R.id.btnSendMessage).isEnabled());
    assertEquals(2, comments.getAdapter().getItemCount());
    // Waits until the newest comment, at position 0, has rating -1 before laying the rows out.
    TestServer.await(() -> ((CommentsAdapter) comments.getAdapter()).getItem(0).rating.get() == -1);
    // View holders exist only after measure and layout; 1080 by 1920 leaves room for both rows.
    comments.measure(0, 0);
    comments.layout(0, 0, 1080, 1920);
    View mine = comments.findViewHolderForAdapterPosition(0).itemView;
    View theirs = comments.findViewHolderForAdapterPosition(1).itemView;
    // The user's own comment hides reply, and the other user's comment hides delete.
    assertEquals(View.GONE, mine.findViewById(R.id.reply).getVisibility());
    assertEquals(View.GONE, theirs.findViewById(R.id.delete).getVisibility());
    mine.findViewById(R.id.delete).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    TestServer.await(() -> comments.getAdapter().getItemCount() == 1);
    assertFalse(get("/api/challenges/" + id + "/comments", token).contains("Day one done"));
  }

  /** The organizer deletes the challenge after confirming; it is gone and the screen closes. */
  @Test
  public void organizerDeletesChallenge() throws Exception {
    TestServer.login("fit-boss@example.com");
    String token = AppPreferences.getToken();
    long id = new JsonParser().parse(body(TestServer.post("/api/challenges", token,
        "{\"title\":\"Short lived\"}"))).getAsJsonObject().get("id").getAsLong();
    ChallengeActivity screen = Robolectric.buildActivity(ChallengeActivity.class,
        new Intent().putExtra("extra_challenge_id", id)).setup().get();
    TestServer.await(() -> "Short lived".equals(((TextView) screen.findViewById(R.id.toolbarTitle)).getText().toString()));
    // Child 2 of the share button's parent is the delete control, visible here because this user
    // created the challenge; the test depends on that order.
    View delete = ((ViewGroup) screen.findViewById(R.id.shareChallenge).getParent()).getChildAt(2);
    assertEquals(View.VISIBLE, delete.getVisibility());
    delete.performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    TestServer.await(screen::isFinishing);
    assertFalse(get("/api/challenges", token).contains("Short lived"));
  }

  /** From More: All lists every challenge of the world, My only those the user made or joined. */
  @Test
  public void challengeListsShowAllAndMine() throws Exception {
    String owner = TestServer.register("fit-other@example.com", "secret1");
    TestServer.post("/api/challenges", owner, "{\"title\":\"Not mine\"}").getResponseCode();
    TestServer.login("fit-lister@example.com");
    TestServer.post("/api/challenges", AppPreferences.getToken(), "{\"title\":\"Mine\"}").getResponseCode();
    User user = User.getCurrentUser();
    // The diary flag is saved on the local user before MainActivity is built, so the main screen
    // starts with it.
    user.setDiary(true);
    user.save();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Called directly rather than through the More menu.
    main.showChallenges();
    TestServer.await(() -> main.findViewById(R.id.listMyChallenges) != null);
    assertNotNull(((android.widget.ImageView) main.findViewById(R.id.fabCreateChallenge)).getDrawable());
    View bottomBar = main.findViewById(R.id.bottomBar);
    // The top of the bottom bar in window coordinates: its bottom edge minus its height.
    int bar = bottom(bottomBar) - bottomBar.getHeight();
    assertTrue(bar > 0 && bottom(main.findViewById(R.id.fabCreateChallenge)) <= bar); // clear of the bottom bar
    assertEquals(bar, bottom(main.findViewById(R.id.fragmentContainer))); // so is the end of every tab
    RecyclerView all = (RecyclerView) main.findViewById(R.id.listAllChallenges);
    RecyclerView mine = (RecyclerView) main.findViewById(R.id.listMyChallenges);
    // All only needs at least two, leaving room for challenges posted by other tests; My must hold
    // exactly the one this user made.
    TestServer.await(() -> all.getAdapter().getItemCount() >= 2 && mine.getAdapter().getItemCount() == 1);
  }

  /**
   * Window y of the view's bottom edge: the top from getLocationInWindow plus the height.
   */
  private static int bottom(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return at[1] + view.getHeight();
  }

  /**
   * Membership is judged by the Water week title in the user's challenge list, so this only serves
   * joinLeaveRejoinAndComment.
   */
  private static boolean member(long me, String token) {
    return get("/api/challenges-user/" + me, token).contains("Water week");
  }

  /**
   * Wraps TestServer.get so await lambdas can call it without checked exceptions.
   */
  private static String get(String path, String token) {
    try {
      return TestServer.get(path, token);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /**
   * The \A delimiter matches only at the start of input, so the whole stream comes back as one
   * token; an empty body yields "".
   */
  private static String body(java.net.HttpURLConnection c) throws Exception {
    try (java.util.Scanner s = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
      return s.hasNext() ? s.next() : "";
    }
  }
}
