package com.drarerel.drarerel.ui.feed;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.ui.base.BaseFeedFragment;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The community tab of the home screen: the New (world), Trending and Following feeds, read from
 * the server with skip as the page index.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest {

  static List<String> texts(BaseFeedFragment f) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < f.adapter.getItemCount(); i++) {
      if (f.adapter.getItem(i) instanceof Post) {
        out.add(((Post) f.adapter.getItem(i)).getText());
      }
    }
    return out;
  }

  @Test
  public void communityTabsShowWorldTrendingAndFollowingPostsPageByPage() throws Exception {
    String other = TestServer.register("feedother@example.com", "pw");
    String friend = TestServer.register("feedfriend@example.com", "pw");
    String liked = null;
    for (int i = 0; i < 20; i++) {
      java.net.HttpURLConnection c = TestServer.post("/api/post", other, "{\"text\":\"world " + i + "\",\"locale\":\"fq\"}");
      String body = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
      liked = i == 5 ? body.replaceAll(".*\"id\":(\\d+),\"user\".*", "$1") : liked;
    }
    TestServer.post("/api/post", friend, "{\"text\":\"from a friend\",\"locale\":\"xx\"}").getInputStream().close();
    String token = TestServer.register("feedme@example.com", "pw");
    TestServer.session(token, "fq");
    String friendId = TestServer.get("/api/user/find/feedfriend", token).replaceAll(".*?\"id\":(\\d+).*", "$1");
    TestServer.post("/api/user/" + friendId + "/follow", token, "\"\"").getInputStream().close();
    TestServer.post("/api/post/" + liked + "/like", friend, "\"\"").getInputStream().close();

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(1);
    TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag(MainFeedFragment.class.getName()) != null);
    MainFeedFragment community = (MainFeedFragment) main.getSupportFragmentManager()
        .findFragmentByTag(MainFeedFragment.class.getName());
    TestServer.await(() -> community.getFragmentAt(0) != null && texts(community.getFragmentAt(0)).size() > 0);
    BaseFeedFragment world = community.getFragmentAt(0);
    List<String> page0 = texts(world);
    assertEquals(16, page0.size());
    assertEquals("world 19", page0.get(0));

    RecyclerView list = (RecyclerView) world.getView().findViewById(R.id.listPosts);
    // The animation clock never goes back from the last time read on this thread, which an earlier
    // test may have moved to today's date; a read outside a frame brings it back to now.
    android.view.animation.AnimationUtils.currentAnimationTimeMillis();
    list.smoothScrollToPosition(world.adapter.getItemCount() - 1);
    // One task at a time: the scroller keeps posting frames, so the looper is never idle.
    long end = System.currentTimeMillis() + 10000;
    while (texts(world).size() < 20 && System.currentTimeMillis() < end) {
      shadowOf(android.os.Looper.getMainLooper()).runOneTask();
      Thread.sleep(2);
    }
    assertEquals("world 0", texts(world).get(19));

    TestServer.await(() -> community.getFragmentAt(1) != null && texts(community.getFragmentAt(1)).size() > 0);
    List<String> trending = texts(community.getFragmentAt(1));
    assertEquals("world 5", trending.get(0)); // the liked post ranks first
    TestServer.await(() -> community.getFragmentAt(2) != null && texts(community.getFragmentAt(2)).size() > 0);
    assertEquals("[from a friend]", texts(community.getFragmentAt(2)).toString());
  }
}
