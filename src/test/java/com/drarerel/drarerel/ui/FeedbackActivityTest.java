/*
 * Checks that sending feedback submits one form request carrying the message and device and
 * account details as query parameters, then closes the screen with a toast. A local `HttpServer`
 * on a free port records the request path and the decoded query pairs in a map. The
 * `drarerel.feedback.url` system property points at it for the test and is put back in `finally`.
 * A send with an empty message runs first and must leave the map untouched.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.User;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the More tab: the message and device details land in the form's fields. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

  @Test
  public void feedbackIsSentToTheFormFieldsThenTheScreenCloses() throws Exception {
    User me = TestServer.session(TestServer.register("critic@example.com", "pw"), "en");
    Map<String, String> form = new HashMap<>();
    // Port 0 lets the system pick a free port, which is read back through `getAddress()` when the
    // URL is built.
    HttpServer capture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    capture.createContext("/", x -> {
      form.put("path", x.getRequestURI().getPath());
      // Each pair is split only on the first `=`, so a value may itself contain `=`. Values are
      // URL-decoded; for example `Add+dark+mode` becomes "Add dark mode".
      for (String pair : x.getRequestURI().getRawQuery().split("&")) {
        String[] kv = pair.split("=", 2);
        form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
      }
      // A content length of -1 means the response is sent with no body.
      x.sendResponseHeaders(200, -1);
      x.close();
    });
    capture.start();
    // The previous value is kept so the `finally` block can restore it for other tests.
    String url = System.getProperty("drarerel.feedback.url");
    System.setProperty("drarerel.feedback.url", "http://127.0.0.1:" + capture.getAddress().getPort());
    try {
      FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
      shadowOf(screen).clickMenuItem(R.id.action_send_feedback); // empty: nothing is sent
      assertTrue(form.isEmpty());
      ((EditText) screen.findViewById(R.id.message)).setText("Add dark mode");
      shadowOf(screen).clickMenuItem(R.id.action_send_feedback);
      // The request is sent after the click returns, so the test waits for the screen to finish
      // before it reads the map.
      TestServer.await(screen::isFinishing);
      assertEquals("/forms/d/YOUR_FORM_ID/formResponse", form.get("path"));
      assertEquals(NetworkUtils.getManufacturer() + " " + NetworkUtils.getModel(), form.get("entry_1416871919"));
      assertEquals(NetworkUtils.getOsVersion(), form.get("entry_1552817860"));
      assertEquals("critic@example.com", form.get("entry_963420186"));
      assertEquals("critic", form.get("entry_1341088404"));
      assertEquals(String.valueOf(me.getServerId()), form.get("entry_769806363"));
      assertEquals("Add dark mode", form.get("entry_641357046"));
      assertEquals("critic@example.com", form.get("entry_1556586730"));
      // The locale field is the country, an underscore, then the language; for example "US_en" for
      // an English default locale in the US.
      assertEquals(Locale.getDefault().getCountry() + "_" + Locale.getDefault().getLanguage(), form.get("entry_660476691"));
      assertEquals(screen.getString(R.string.feedback_sent_message), ShadowToast.getTextOfLatestToast());
    } finally {
      System.setProperty("drarerel.feedback.url", url);
      capture.stop(0);
    }
  }
}
