/*
 * Opens the Me tab, index 3 of the bottom bar, for a user whose post and bio were created over
 * HTTP before the session started. It then checks the rendered name, bio and avatar. The await
 * pairs `frame()` with a text check, so rendering keeps advancing until the post appears.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Me tab: my header (name, bio) from the server and my own posts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MyProfileFragmentTest {

  @Test
  public void meTabShowsMyNameAndMyPosts() throws Exception {
    String token = TestServer.register("selfie@example.com", "pw");
    CommentsActivityTest.seedPost(token, "Only mine");
    TestServer.put("/api/user", token, "{\"bio\":\"Runner\"}");
    TestServer.session(token, "en");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(3);
    View root = main.getWindow().getDecorView();
    TestServer.await(() -> TestServer.frame() && TestServer.screenText(root).contains("Only mine"));
    String text = TestServer.screenText(root);
    // The name and bio are matched in brackets, the form `screenText` gives them in.
    assertTrue(text, text.contains("[selfie]") && text.contains("[Runner]"));
    // The avatar image is the third child of `avatarLayout` and must have a drawable once the
    // screen has loaded.
    View photo = ((android.view.ViewGroup) main.findViewById(R.id.avatarLayout)).getChildAt(2); // its button
    assertNotNull(((android.widget.ImageView) photo).getDrawable());
  }
}
