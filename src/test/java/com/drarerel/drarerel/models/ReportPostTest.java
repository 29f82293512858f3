/*
 * Checks which options a post's more menu offers depending on who wrote the post. The posts are
 * created on TestServer and loaded back through the app's PostService. load creates a post for one
 * user and fetches it, menu opens the popup from a view of an AboutActivity and digs the ListView
 * out of the newest window, and item renders one row's text. The test reports another user's post
 * and waits for the confirmation toast, then checks that the viewer's own post lists edit and
 * delete instead.
 */
package com.drarerel.drarerel.models;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.ui.AboutActivity;
import java.util.List;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A post's "more" menu (Post.onMoreClick): another user's post offers only the report, which the
 * server records before the toast shows; an own post offers edit and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportPostTest {

  private static Post load(String token, String text) throws Exception {
    // The \A delimiter makes next() return the whole response body in one piece.
    String json = new Scanner(TestServer.post("/api/post", token, "{\"text\":\"" + text + "\"}").getInputStream(), "UTF-8").useDelimiter("\\A").next();
    Post[] loaded = new Post[1];
    // The regex keeps the digits of the id field that comes just before the user field in the
    // response, and that id is then fetched through the app's PostService.
    App.getInstance().getComponent().getPostService().getPost(Long.parseLong(json.replaceAll(".*\"id\":(\\d+),\"user\".*", "$1")), new Callback<Post>() {
      public void success(Post p, Response r) { loaded[0] = p; }
      // A failed fetch throws its RetrofitError from the callback.
      public void failure(RetrofitError e) { throw e; }
    });
    TestServer.await(() -> loaded[0] != null);
    return loaded[0];
  }

  /** Opens the post's menu from a view of the screen and answers the popup's list. */
  private static ListView menu(Post post, AboutActivity screen) {
    // The WebView only serves as the anchor view for the popup.
    post.onMoreClick(screen.findViewById(R.id.licenseWebView));
    List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
    // The popup is the most recently added window. The test takes the last view in the window
    // manager's list and follows first children down until it reaches the ListView.
    View v = windows.get(windows.size() - 1);
    while (!(v instanceof ListView)) {
      v = ((android.view.ViewGroup) v).getChildAt(0);
    }
    return (ListView) v;
  }

  private static String item(ListView list, int i) {
    // screenText wraps each text it finds in square brackets, as the expected "[Report
    // inappropriate]" shows.
    return TestServer.screenText(list.getAdapter().getView(i, null, list));
  }

  @Test
  public void otherUsersPostIsReportedFromItsMenuAndOwnPostOffersEditAndDelete() throws Exception {
    Post spam = load(TestServer.register("spammer@example.com", "pw"), "Buy pills");
    String token = TestServer.register("moderator@example.com", "pw");
    // The session now belongs to the second user, so the first post is someone else's and the post
    // loaded below with this token is the viewer's own.
    TestServer.session(token, "en");
    AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();

    ListView list = menu(spam, screen);
    assertEquals(1, list.getAdapter().getCount());
    assertEquals("[Report inappropriate]", item(list, 0));
    // Clicking row 0 sends the report. The await compares the latest toast with post_reported, so
    // it returns only after the report flow has shown it.
    list.performItemClick(null, 0, 0);
    TestServer.await(() -> screen.getString(R.string.post_reported).equals(ShadowToast.getTextOfLatestToast()));

    ListView own = menu(load(token, "My salad"), screen);
    assertEquals(2, own.getAdapter().getCount());
    assertEquals("[Edit post][Delete post]", item(own, 0) + item(own, 1));
  }
}
