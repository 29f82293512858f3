/*
 * Seeds the server with a cook who has two #quinoabowl posts, then logs in as a second user and
 * searches "quinoa". The people tab must list the cook and open a profile. The hashtags tab must
 * list the tag and open HashtagFeedActivity, which shows the posts. row() lays the result list out
 * by hand so its rows exist, then returns the first row whose text contains the given string.
 */
package com.drarerel.drarerel.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.feed.HashtagFeedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search: people open a profile, hashtags open the hashtag feed with its posts. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

  private static View row(SearchFragment page, String text) {
    RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.list);
    // Measuring exactly at the current size and laying out in place makes the RecyclerView create
    // rows for its data. Without this, getChildCount stays 0 and await never finds a row.
    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), // no traversal runs here
        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    for (int i = 0; i < list.getChildCount(); i++) {
      if (TestServer.screenText(list.getChildAt(i)).contains(text)) {
        return list.getChildAt(i);
      }
    }
    // Null until the results arrive; callers poll it through await.
    return null;
  }

  @Test
  public void searchFindsPeopleAndHashtagsAndOpensThem() throws Exception {
    String cook = TestServer.register("quinoacook@example.com", "pw");
    // Reading and closing the response completes the request, so both posts exist before the
    // search runs.
    TestServer.post("/api/post", cook, "{\"text\":\"Lunch #quinoabowl\"}").getInputStream().close();
    TestServer.post("/api/post", cook, "{\"text\":\"Dinner #quinoabowl again\"}").getInputStream().close();
    TestServer.session(TestServer.register("seeker@example.com", "pw"), "en");

    SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
    screen.searchView.setQuery("quinoa", true);
    // getCurrentFragment is called again on each poll, so the check follows whichever page is
    // current.
    TestServer.await(() -> row(screen.getCurrentFragment(), "quinoacook") != null);
    row(screen.getCurrentFragment(), "quinoacook").performClick();
    assertEquals(ProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

    ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
    TestServer.await(() -> row(screen.getCurrentFragment(), "quinoabowl") != null);
    row(screen.getCurrentFragment(), "quinoabowl").performClick();
    Intent feed = shadowOf(screen).getNextStartedActivity();
    assertEquals(HashtagFeedActivity.class.getName(), feed.getComponent().getClassName());
    // Built from the captured intent so the feed receives the extras chosen by the click.
    HashtagFeedActivity tag = Robolectric.buildActivity(HashtagFeedActivity.class, feed).setup().get();
    TestServer.await(() -> TestServer.screenText(tag.getWindow().getDecorView()).contains("Dinner #quinoabowl again"));
  }
}
