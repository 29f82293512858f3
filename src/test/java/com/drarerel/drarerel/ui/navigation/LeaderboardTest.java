package com.drarerel.drarerel.ui.navigation;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

  /** The leaderboard lists the top steppers from the server, most steps first. */
  @Test
  public void leaderboardShowsTopSteppersInOrder() throws Exception {
    steps(TestServer.register("slow@example.com", "secret1"), 3000);
    steps(TestServer.register("fast@example.com", "secret1"), 9000);
    TestServer.login("viewer@example.com");
    LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
    RecyclerView list = (RecyclerView) board.findViewById(R.id.listStepper);
    TestServer.await(() -> list.getAdapter().getItemCount() >= 3);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 4000);
    String shown = texts(list);
    assertTrue(shown, shown.indexOf("9000") > 0 && shown.indexOf("3000") > shown.indexOf("9000"));
    assertTrue(shown, shown.contains("[1]") && shown.contains("[2]"));
  }

  private static void steps(String token, int count) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start() + "/api/steps").openConnection();
    c.setRequestMethod("PUT");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.setRequestProperty("x-auth-token", token);
    c.getOutputStream().write(("{\"stepsCount\":" + count + ",\"stepsGoal\":10000}").getBytes("UTF-8"));
    c.getInputStream().close();
  }

  private static String texts(View view) {
    StringBuilder out = new StringBuilder();
    if (view instanceof TextView) {
      out.append('[').append(((TextView) view).getText()).append("] ");
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      out.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return out.toString();
  }
}
