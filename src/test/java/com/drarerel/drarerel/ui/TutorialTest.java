/*
 * Checks the first-launch routing and the tutorial pager. A first MainActivity starts the tutorial
 * and then login, and clears the first-launch flag. A second MainActivity then starts login alone.
 * The tutorial is built on its own and its next button is clicked until it closes.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.ui.login.LoginActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tutorial: shown over login on the first launch only; next walks its three pages. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

  @Test
  public void tutorialShowsOnceAndNextWalksThreePagesThenCloses() {
    MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
    // getNextStartedActivity removes each intent it returns, so successive calls read the started
    // activities in order.
    assertEquals(TutorialActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    assertFalse(AppPreferences.isFirstLaunch());
    MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(LoginActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    // Null proves the second launch started nothing besides login.
    assertNull(shadowOf(second).getNextStartedActivity());

    TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
    ViewPager pager = (ViewPager) tutorial.findViewById(R.id.pager);
    TextView next = (TextView) tutorial.findViewById(R.id.next);
    assertEquals(3, pager.getAdapter().getCount());
    // Two clicks move from page 0 to page 2, the last of three.
    for (int i = 0; i < 2; i++) {
      next.performClick();
      // Advancing the looper clock by a second and calling computeScroll lets each smooth scroll
      // settle before the next click.
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
      pager.computeScroll();
    }
    assertEquals(2, pager.getCurrentItem());
    assertEquals(tutorial.getString(R.string.got_it), next.getText().toString());
    assertEquals(tutorial.getResources().getColor(R.color.sky_blue),
        ((ColorDrawable) ((android.view.View) pager.getParent()).getBackground()).getColor());
    assertFalse(tutorial.isFinishing());
    next.performClick();
    // On the last page the button closes the tutorial instead of paging.
    assertTrue(tutorial.isFinishing());
  }
}
