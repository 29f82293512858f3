/*
 * Builds AboutActivity and checks that its rendered text holds the lowercased version label with
 * 1.0 and the about title, and that its WebView loaded the bundled license asset, which has
 * content. It then builds TermsAndConditionsActivity and checks that its WebView loaded the
 * server's privacy path, whose page carries the terms heading.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About screen (licence page and version line) and the terms screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

  @Test
  public void aboutShowsLicenceAndVersionAndTermsShowTheirPage() throws Exception {
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    String text = TestServer.screenText(about.getWindow().getDecorView());
    // The version label is lowercased before the check, so the screen must show it in lower case
    // followed by 1.0.
    assertTrue(text, text.contains("[" + about.getString(R.string.settings_version).toLowerCase() + " 1.0]"));
    assertTrue(text, text.contains("[" + about.getString(R.string.about) + "]"));
    WebView license = (WebView) about.findViewById(R.id.licenseWebView);
    assertEquals("file:///android_asset/license.html", shadowOf(license).getLastLoadedUrl());
    // read returns the first byte, or -1 for an empty asset, so a result above 0 rules out an
    // empty file.
    assertTrue(about.getAssets().open("license.html").read() > 0);

    String server = TestServer.start();
    TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
    WebView page = (WebView) ((android.view.ViewGroup) terms.findViewById(android.R.id.content)).getChildAt(0);
    // The loaded URL is TestServer's base address followed by /privacy.
    assertEquals(server + "/privacy", shadowOf(page).getLastLoadedUrl());
    assertTrue(TestServer.get("/privacy", null).contains("<h1>Terms and Conditions</h1>"));
  }
}
