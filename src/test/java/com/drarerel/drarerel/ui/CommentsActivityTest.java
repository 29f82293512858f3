/*
 * Drives the comments screen end to end against the shared test server. The helpers seed posts
 * over HTTP and read response bodies, `open` starts the activity for a post id, and each test then
 * checks both the rendered list and the server's JSON. Setup always registers the other author
 * first and only then makes a second user the session, so rules that depend on whose comment a row
 * is, such as the delete and reply buttons, can be told apart. The static `body`, `seedPost` and
 * `get` helpers are also called from other screen tests in this package.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewRootImpl;
import android.widget.AutoCompleteTextView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.adapter.MentionAdapter;
import com.drarerel.drarerel.databinding.CommentsHeaderPostTextBinding;
import java.io.InputStream;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowViewRootImpl;

/** A post's comments screen: list, add and delete own comment; like, unlike and the likers list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CommentsActivityTest {

  /**
   * Reads the whole response body as one string. The `\A` delimiter matches only at the start of
   * input, so the single `next()` token is everything that follows. The stream is closed by
   * try-with-resources.
   */
  static String body(java.net.HttpURLConnection c) throws Exception {
    try (InputStream in = c.getInputStream()) {
      return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
  }

  /**
   * Creates a post as the token's user and returns its id, cut from the response by a regex. The
   * pattern needs `"id":N` to be followed directly by `,"user"`; for example
   * `{"id":42,"user":...}` gives 42.
   */
  static long seedPost(String token, String text) throws Exception {
    String post = body(TestServer.post("/api/post", token, "{\"text\":\"" + text + "\",\"image\":\"http://127.0.0.1:1/x.png\"}"));
    return Long.parseLong(post.replaceAll(".*\"id\":(\\d+),\"user\".*", "$1"));
  }

  /**
   * Builds the activity through `setup()` with the post id extra, then waits until
   * `commentsAdapter` is assigned. That assignment happens later than `setup` returns, so the list
   * can't be read before the wait ends.
   */
  private static CommentsActivity open(long postId) {
    CommentsActivity screen = Robolectric.buildActivity(CommentsActivity.class,
        new Intent().putExtra("extra_post_id", postId)).setup().get();
    TestServer.await(() -> screen.commentsAdapter != null);
    return screen;
  }

  @Test
  public void commentsAreListedAddedAndOwnCommentDeleted() throws Exception {
    String other = TestServer.register("chef@example.com", "pw");
    long postId = seedPost(other, "Soup");
    // The chef's comment is posted before the reader's session exists. The stream is opened and
    // closed only to complete the request.
    TestServer.post("/api/post/" + postId + "/comment", other, "{\"content\":\"Recipe soon\"}").getInputStream().close();
    // From here the reader is the signed-in user, so the chef's comment counts as someone else's.
    TestServer.session(TestServer.register("reader@example.com", "pw"), "en");

    CommentsActivity screen = open(postId);
    TestServer.await(() -> TestServer.screenText(screen.binding.listComments).contains("Recipe soon"));
    // Send stays disabled while the input is empty and becomes enabled once text is typed.
    assertFalse(screen.binding.sendButton.isEnabled());
    screen.binding.messageInput.setText("Yum");
    assertTrue(screen.binding.sendButton.isEnabled());
    screen.binding.sendButton.performClick();
    // Sending clears the input at once, before the server has confirmed the comment.
    assertEquals("", screen.binding.messageInput.getText().toString());
    String comments = "/api/post/" + postId + "/comments?skip=0&limit=20";
    TestServer.await(() -> get(comments).contains("Yum"));
    // `commentsCount` is 2: the chef's comment plus the reader's.
    assertTrue(get("/api/post/" + postId).contains("\"commentsCount\":2"));

    TestServer.await(() -> TestServer.screenText(screen.binding.listComments).contains("Yum"));
    RecyclerView list = screen.binding.listComments;
    View theirs = null;
    View mine = null;
    // Rows are found by their text, not by index, so this test does not depend on the order of the
    // two comments.
    for (int i = 0; i < list.getChildCount(); i++) {
      String text = TestServer.screenText(list.getChildAt(i));
      if (text.contains("Recipe soon")) {
        theirs = list.getChildAt(i);
      } else if (text.contains("Yum")) {
        mine = list.getChildAt(i);
      }
    }
    // On another user's comment the delete control is hidden and reply is shown. Tapping reply
    // fills the input with `@`, the author's username and a trailing space.
    assertEquals(View.GONE, theirs.findViewById(R.id.delete).getVisibility());
    assertEquals(View.VISIBLE, theirs.findViewById(R.id.reply).getVisibility());
    theirs.findViewById(R.id.reply).performClick();
    assertEquals("@chef ", screen.binding.messageInput.getText().toString());
    // Deleting asks for confirmation first. Clicking the positive button of the latest dialog
    // confirms it, and then the reader's comment disappears from the server and the list while the
    // chef's stays.
    mine.findViewById(R.id.delete).performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TestServer.await(() -> !get(comments).contains("Yum"));
    TestServer.await(() -> !TestServer.screenText(screen.binding.listComments).contains("Yum"));
    assertTrue(get(comments).contains("Recipe soon"));
  }

  @Test
  public void likeAndUnlikeFromThePostHeaderAndListTheLikers() throws Exception {
    String other = TestServer.register("baker@example.com", "pw");
    long postId = seedPost(other, "Bread");
    TestServer.session(TestServer.register("fan@example.com", "pw"), "en");

    CommentsActivity screen = open(postId);
    RecyclerView list = screen.binding.listComments;
    // Child 0 of the list is the post header, so its data binding is a
    // `CommentsHeaderPostTextBinding`.
    TestServer.await(() -> list.getChildCount() > 0);
    CommentsHeaderPostTextBinding header = android.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
    // Clicking the likes text toggles the like. The first click adds the fan to the likers and the
    // count reads 1; the second click further down removes the like again.
    header.likesText.performClick();
    TestServer.await(() -> get("/api/post/" + postId + "/likers?skip=0&limit=16").contains("\"fan\""));
    TestServer.await(() -> "1".equals(header.likesText.getText().toString()));
    assertTrue(get("/api/post/" + postId).contains("\"likesCount\":1"));

    // The likers screen is opened through `startLikers` with the post the screen loaded. The
    // intent it starts is built into a real `UserListActivity` to check that the fan is listed.
    com.drarerel.drarerel.models.Post post = screen.post;
    UserListActivity.startLikers(screen, post);
    Intent likers = shadowOf(screen).getNextStartedActivity();
    UserListActivity users = Robolectric.buildActivity(UserListActivity.class, likers).setup().get();
    TestServer.await(() -> TestServer.screenText(users.getWindow().getDecorView()).contains("fan"));

    header.likesText.performClick();
    TestServer.await(() -> !get("/api/post/" + postId + "/likers?skip=0&limit=16").contains("\"fan\""));
    assertTrue(get("/api/post/" + postId).contains("\"likesCount\":0"));
  }

  /** A user types "@che" mid-comment and picks the suggested chemist: the mention lands at the cursor, before the rest. */
  @Test
  public void pickingAMentionMidTextPutsItAtTheCursor() throws Exception {
    long postId = seedPost(TestServer.register("chemist@example.com", "pw"), "Stew");
    TestServer.session(TestServer.register("taster@example.com", "pw"), "en");

    CommentsActivity screen = open(postId);
    AutoCompleteTextView input = screen.binding.messageInput;
    // Robolectric adds the window hidden and unfocused; the suggestion popup only shows in a visible, focused one.
    ViewRootImpl window = (ViewRootImpl) input.getRootView().getParent();
    window.dispatchAppVisibility(true);
    Shadow.<ShadowViewRootImpl>extract(window).callWindowFocusChanged(true);
    input.requestFocus();
    TestServer.frame();
    // Worked example: "hi  world" has two spaces, so the cursor at 3 sits between them. Inserting
    // "@che" there gives "hi @che world", and completion must replace only "@che" to end with "hi
    // @chemist world".
    input.setText("hi  world");
    input.setSelection(3);
    input.getText().insert(3, "@che");
    MentionAdapter suggestions = (MentionAdapter) input.getAdapter();
    // The popup may list several users matching "che". The loop finds chemist's index in the
    // adapter and selects that row before completing.
    TestServer.await(() -> input.isPopupShowing() && suggestions.getCount() > 0);
    int chemist = 0;
    while (!"chemist".equals(suggestions.getUser(chemist).getUsername())) {
      chemist++;
    }
    input.setListSelection(chemist);
    input.performCompletion();
    assertEquals("hi @chemist world", input.getText().toString());
  }

  /**
   * Reads a path with no token and turns any exception into an `AssertionError`, so the helper can
   * be used inside the `await` lambdas here and in other tests.
   */
  static String get(String path) {
    try {
      return TestServer.get(path, null);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
