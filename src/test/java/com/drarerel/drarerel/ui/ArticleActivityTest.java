/*
 * Opens ArticleActivity with a view intent that carries an articleId query parameter and the
 * invite extra. For a known id it waits for the article's title on screen, and for an id with no
 * article it waits for the activity to finish.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.drarerel.drarerel.TestServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An article opened from an invite link is loaded from the server; an unknown one closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

  private static ArticleActivity open(String id) {
    return Robolectric.buildActivity(ArticleActivity.class, new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://com.drarerel.drarerel/article?articleId=" + id)).putExtra("invite", true)).setup().get();
  }

  @Test
  public void invitedArticleIsLoadedFromTheServerAndAMissingOneFinishes() throws Exception {
    TestServer.session(TestServer.register("invitedreader@example.com", "pw"), "en");
    ArticleActivity screen = open("2");
    TestServer.await(() -> TestServer.screenText(screen.getWindow().getDecorView()).contains("[Protein at breakfast]"));
    assertTrue(TestServer.screenText(screen.getWindow().getDecorView()).contains("Eggs, yogurt or cottage cheese"));

    ArticleActivity missing = open("99");
    // Id 99 has no article, so the screen must finish instead of showing content.
    TestServer.await(missing::isFinishing);
  }
}
