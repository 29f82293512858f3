/*
 * Drives the post editor through three flows: a new image post, an edit of an existing post
 * reached from its comments, and a workout share with no image. Each test builds real activities
 * in turn, passing the intent one screen starts into the next through
 * `shadowOf(...).getNextStartedActivity()`. It then checks both the server's feed and what the app
 * shows. Images are tiny PNG bitmaps written to the cache directory, either returned to the screen
 * as a crop result or uploaded through the media service before the post is created.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.databinding.CommentsHeaderPostTextBinding;
import com.drarerel.drarerel.models.Installation;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.base.BaseFeedFragment;
import com.drarerel.drarerel.ui.feed.MainFeedFragment;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Writing a post: an image and text, sent to the server, then shown on top of the world feed; and
 * editing one's own post from its comments.
 */
@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

  @Test
  public void newPostIsUploadedAndAppearsInTheWorldFeed() throws Exception {
    User me = TestServer.session(TestServer.register("poster@example.com", "pw"), "en");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(1);
    // Waits for the `Installation` record once the main screen is up, before the feed fragment is
    // looked up.
    TestServer.await(() -> Installation.load() != null);
    MainFeedFragment community = (MainFeedFragment) main.getSupportFragmentManager()
        .findFragmentByTag(MainFeedFragment.class.getName());

    PostActivity screen = Robolectric.buildActivity(PostActivity.class).setup().get();
    // Posting without an image leaves the screen open.
    shadowOf(screen).clickMenuItem(R.id.action_post); // no image yet: refused
    assertTrue(!screen.isFinishing());
    File image = new File(screen.getCacheDir(), "crop.png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      // A 4x4 ARGB bitmap compressed to PNG is enough to make a valid image file.
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The image is handed back as an activity result with request code 69, `RESULT_OK` and the
    // UCrop output URI extra pointing at the file.
    screen.onActivityResult(69, Activity.RESULT_OK,
        new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(image)));
    ((EditText) screen.findViewById(R.id.etPostText)).setText("  My first salad #greens ");
    shadowOf(screen).clickMenuItem(R.id.action_post);
    // With an image and text set, posting finishes the screen at once; the upload itself is
    // checked on the server afterwards.
    assertTrue(screen.isFinishing());

    String myPosts = "/api/feed/user/" + me.getServerId() + "?skip=0&limit=16";
    TestServer.await(() -> get(myPosts).contains("My first salad #greens"));
    // The stored image URL points at the local test server.
    assertTrue(get(myPosts).contains("\"image\":\"http://127.0.0.1:"));
    // Only the first `Post` item in the world feed's adapter is compared, and other item types are
    // skipped. So the new post must be the newest post shown.
    TestServer.await(() -> {
      BaseFeedFragment world = community.getFragmentAt(0);
      for (int i = 0; i < world.adapter.getItemCount(); i++) {
        if (world.adapter.getItem(i) instanceof Post) {
          return "My first salad #greens".equals(((Post) world.adapter.getItem(i)).getText());
        }
      }
      return false;
    });
  }

  @Test
  public void ownPostEditedFromItsCommentsChangesOnTheServerAndInTheFeed() throws Exception {
    String token = TestServer.register("editor@example.com", "pw");
    TestServer.session(token, "en");
    File image = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "salad.png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The image is uploaded through the real media service. The first token of the response body
    // is used as the image URL of the post created over HTTP.
    com.drarerel.drarerel.di2.ApiModule api = new com.drarerel.drarerel.di2.ApiModule();
    String url = new java.util.Scanner(api.provideMediaService(api.provideRestAdapter())
        .uploadPhoto(new retrofit.mime.TypedFile("image/png", image)).getBody().in()).next();
    TestServer.post("/api/post", token, "{\"text\":\"Salad\",\"image\":\"" + url + "\",\"locale\":\"en\"}")
        .getInputStream().close();

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(1);
    // The community fragment and its first page are created after `setup` returns, so both are
    // awaited before the list is used.
    TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag(MainFeedFragment.class.getName()) != null);
    MainFeedFragment community = (MainFeedFragment) main.getSupportFragmentManager()
        .findFragmentByTag(MainFeedFragment.class.getName());
    TestServer.await(() -> community.getFragmentAt(0) != null && community.getFragmentAt(0).adapter.getItemCount() > 0);
    android.view.ViewGroup list = (android.view.ViewGroup) community.getFragmentAt(0).getView().findViewById(R.id.listPosts);
    // `FoodLogTest.layout` lays out the RecyclerView so its rows exist and `findViewById` can
    // reach the first post's comments button.
    com.drarerel.drarerel.ui.diary.FoodLogTest.layout((android.support.v7.widget.RecyclerView) list);
    list.findViewById(R.id.btnComments).performClick(); // the post's comments
    CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    TestServer.await(() -> comments.commentsAdapter != null && comments.binding.listComments.getChildCount() > 0);
    CommentsHeaderPostTextBinding header =
        android.databinding.DataBindingUtil.getBinding(comments.binding.listComments.getChildAt(0));
    ((android.view.ViewGroup) header.likesText.getParent()).getChildAt(4).performClick(); // edit, shown on own posts

    // Child 4 of the header's row holding the likes text is the edit control. Clicking it starts
    // `PostActivity` for the post, which opens with the post's text and loads its picture.
    PostActivity edit = Robolectric.buildActivity(PostActivity.class, shadowOf(comments).getNextStartedActivity())
        .setup().get();
    assertTrue(!edit.isFinishing());
    EditText text = (EditText) edit.findViewById(R.id.etPostText);
    assertEquals("Salad", text.getText().toString());
    android.widget.ImageView picture = (android.widget.ImageView) edit.findViewById(R.id.ivPostImage);
    // The existing picture is loaded by Glide into the image view, and the edit waits for it
    // before changing the text.
    TestServer.await(() -> picture.getDrawable() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable);
    text.setText("Salad with feta");
    shadowOf(edit).clickMenuItem(R.id.action_post);
    TestServer.await(edit::isFinishing);
    // The saved post must keep the same image URL with the new text, and the open feed list must
    // update to that text.
    String saved = get("/api/feed/main?world=en&skip=0&limit=16");
    assertTrue(saved, saved.contains("\"Salad with feta\"") && saved.contains(url)); // the picture kept
    TestServer.await(() -> TestServer.screenText(list).contains("Salad with feta"));
  }

  /** A user shares a workout with no map image and writes a text: the screen opens and the post reaches the server with its exercise data. */
  @Test
  public void workoutShareWithoutImagePostsTextAndExerciseData() throws Exception {
    User me = TestServer.session(TestServer.register("workout@example.com", "pw"), "en");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestServer.await(() -> Installation.load() != null);
    // The data is built from "running", 310, 5200 metres, 1800000 ms (30 minutes) and the gender
    // stored in the user's parameters.
    com.drarerel.drarerel.models.ExerciseData data = new com.drarerel.drarerel.models.ExerciseData("running",
        310f, 5200f, 1800000L, com.drarerel.drarerel.models.UserParameters.loadFirst().getGender());
    // A null image is passed, so the post carries only text and exercise data.
    PostActivity.startWithImage(main, null, data);
    PostActivity screen = Robolectric.buildActivity(PostActivity.class, shadowOf(main).getNextStartedActivity())
        .setup().get();
    ((EditText) screen.findViewById(R.id.etPostText)).setText("Morning run");
    shadowOf(screen).clickMenuItem(R.id.action_post);
    assertTrue(screen.isFinishing());

    String myPosts = "/api/feed/user/" + me.getServerId() + "?skip=0&limit=16";
    TestServer.await(() -> get(myPosts).contains("Morning run"));
    com.google.gson.JsonObject saved = new com.google.gson.JsonParser().parse(get(myPosts))
        .getAsJsonArray().get(0).getAsJsonObject();
    assertEquals("Morning run", saved.get("text").getAsString());
    // The share is stored with type 2 and its exercise data as a string, which `ExerciseData`
    // parses back for the field checks.
    assertEquals(2, saved.get("type").getAsInt());
    com.drarerel.drarerel.models.ExerciseData sent =
        new com.drarerel.drarerel.models.ExerciseData(saved.get("data").getAsString());
    assertEquals("running", sent.googleFitActivity);
    assertEquals(5200f, sent.distanceInMeters, 0f);
    assertEquals(1800000L, sent.timeSpentInMillis);
  }

  private static String get(String path) {
    try {
      return TestServer.get(path, null);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
