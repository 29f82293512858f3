/*
 * Covers the premium gate on the main screen's third tab together with the in-app billing stub.
 * Products and purchases are put into `IInAppBillingService.Stub` before the activities start, and
 * the `@After` hook clears it so one test's store contents never reach the next. The unpaid test
 * follows the redirect intent into `GoProActivity`, taps buy and expects no change locally or on
 * the server. The owned test seeds a purchase and expects the premium flag to be set both locally
 * and on the server.
 */
package com.drarerel.drarerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.android.vending.billing.IInAppBillingService;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Go Pro: the coach tab stays locked while the store answers unpaid; an owned purchase unlocks it. */
@RunWith(RobolectricTestRunner.class)
public class GoProActivityTest {

  @After
  public void emptyStore() {
    IInAppBillingService.Stub.clear();
  }

  @Test
  public void unpaidUserIsSentToGoProAndCannotBuyWithoutPayment() throws Exception {
    String token = TestServer.register("saver@example.com", "pw");
    User me = TestServer.session(token, "en");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(2);
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(GoProActivity.class.getName(), next.getComponent().getClassName());

    // The product has to be in the stub before `GoProActivity` starts, so that the screen's store
    // query finds one subscription offer.
    IInAppBillingService.Stub.addProduct("subs", "pro", "{\"productId\":\"pro\",\"price\":\"1 EUR\",\"title\":\"Pro\"}");
    GoProActivity pro = Robolectric.buildActivity(GoProActivity.class, next).setup().get();
    RecyclerView options = (RecyclerView) pro.findViewById(R.id.listSubscriptions);
    TestServer.await(() -> {
      // The page indicator stand-in takes the list's height, so the list is measured here.
      options.measure(View.MeasureSpec.makeMeasureSpec(options.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
      options.layout(options.getLeft(), options.getTop(), options.getRight(), options.getTop() + 600);
      // Exactly one offer row is expected, matching the single product added.
      return options.getChildCount() == 1;
    });
    options.getChildAt(0).findViewById(R.id.purchaseButton).performClick();
    TestServer.frame(); // the store refuses: no purchase is reported and the offer stays open
    assertFalse(pro.isFinishing());
    assertFalse(User.getCurrentUser().isPremium());
    assertTrue(TestServer.get("/api/user/" + me.getServerId(), token).contains("\"premium\":false"));
  }

  @Test
  public void ownedSubscriptionIsReportedAndUnlocksTheCoachTab() throws Exception {
    String token = TestServer.register("subscriber@example.com", "pw");
    User me = TestServer.session(token, "en");
    // The developer payload is "payload" followed by the user's server id, given along with the
    // purchase token and package name.
    IInAppBillingService.Stub.addPurchase("subs", "pro", "{\"productId\":\"pro\",\"purchaseToken\":\"t1\","
        + "\"packageName\":\"com.drarerel.drarerel\",\"developerPayload\":\"payload" + me.getServerId() + "\"}");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Starting `MainActivity` is enough for the owned purchase to be picked up. The test waits for
    // the local user to become premium, then checks the server's flag as well.
    TestServer.await(() -> User.getCurrentUser().isPremium());
    assertTrue(TestServer.get("/api/user/" + me.getServerId(), token).contains("\"premium\":true"));
    ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(2);
    // Once the user is premium, selecting tab 2 starts no activity.
    assertNull(shadowOf(main).getNextStartedActivity());
  }
}
