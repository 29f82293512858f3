/*
 * Drives the diet flow through real screens against the test server. The categories screen starts
 * the diet list, which starts the diet screen, and each next screen is built from the intent the
 * previous one started. Starting a diet writes it to the current user and to the server. Results
 * are then handed back by hand so each parent screen finishes in turn. The shopping list and the
 * coach tab both read that same started diet, and the second test moves the start back on the
 * server so that today falls on the diet's last day.
 */
package com.drarerel.drarerel.ui.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.diary.FoodLogTest;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Picking a diet: category, diet, its days' meals, a start date; its shopping list; today's meals on the coach tab. */
@RunWith(RobolectricTestRunner.class)
public class StartDietTest {

  @Test
  public void pickACategoryAndDietStartItAndTickTheShoppingList() throws Exception {
    // Every screen below runs as this subscribed user; the token is kept so the user can be read
    // back from the server.
    String token = premiumUser("diet");

    DietCategoriesActivity categories = Robolectric.buildActivity(DietCategoriesActivity.class).setup().get();
    RecyclerView list = categories.binding.listDietCategories;
    TestServer.await(() -> list.getAdapter() != null);
    assertEquals(2, list.getAdapter().getItemCount());
    click(list, 0); // Weight loss
    // The intent the categories screen started is the only link to the next screen, so the diet
    // list is built from it and receives the picked category.
    Intent toDiets = shadowOf(categories).getNextStartedActivity();

    DietListActivity diets = Robolectric.buildActivity(DietListActivity.class, toDiets).setup().get();
    RecyclerView dietList = diets.binding.listDietCategories;
    TestServer.await(() -> dietList.getAdapter() != null);
    // Lays the list out so its rows exist as child views before their texts are read.
    FoodLogTest.layout(dietList);
    assertTrue(FoodLogTest.texts(dietList).contains("Low carb week"));
    click(dietList, 0);
    Intent toDiet = shadowOf(diets).getNextStartedActivity();

    ActivityController<DietActivity> c = Robolectric.buildActivity(DietActivity.class, toDiet);
    DietActivity diet = c.setup().get();
    RecyclerView days = (RecyclerView) diet.findViewById(com.drarerel.drarerel.R.id.listDietInfo);
    TestServer.await(() -> days.getAdapter() != null);
    assertEquals("Low carb week", ((TextView) diet.findViewById(com.drarerel.drarerel.R.id.toolbarTitle)).getText().toString());
    FoodLogTest.layout(days);
    assertTrue(FoodLogTest.texts(days).contains("Two boiled eggs")); // day 1's breakfast
    click(days, 0); // the description row starts the diet
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    DateTime start = DateTime.now();
    // DatePickerDialog months are zero-based while Joda's getMonthOfYear is 1-based, so March,
    // which is 3, is passed as 2.
    picker.updateDate(start.getYear(), start.getMonthOfYear() - 1, start.getDayOfMonth());
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the main-looper work posted by the button click, so the result code and the user's
    // fields are set before they are checked.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(Activity.RESULT_OK, shadowOf(diet).getResultCode());
    User user = User.getCurrentUser();
    assertEquals(1L, user.getDiet());
    // The start is stored as local midnight of the picked day, not as the moment of the click.
    assertEquals(start.withTimeAtStartOfDay().getMillis(), user.getDietStart());
    // The local user changes at once; the server copy is polled until it reports the diet as well.
    TestServer.await(() -> me(token).contains("\"diet\":1"));

    // Robolectric does not deliver results between activities, so the diet list is handed the OK
    // directly; it must then finish with OK itself, and that result is passed on to the categories
    // screen.
    shadowOf(diets).receiveResult(toDiet, Activity.RESULT_OK, null);
    assertTrue(diets.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(diets).getResultCode());
    shadowOf(categories).receiveResult(toDiets, Activity.RESULT_OK, null);
    assertTrue(categories.isFinishing());

    ActivityController<ShoppingListActivity> shop = Robolectric.buildActivity(ShoppingListActivity.class).setup();
    ListView items = (ListView) shop.get().findViewById(com.drarerel.drarerel.R.id.listShopping);
    // The started diet's meals give four items to buy, with Eggs first.
    assertEquals(4, items.getAdapter().getCount());
    assertEquals("Eggs", items.getAdapter().getItem(0));
    View eggs = items.getAdapter().getView(0, null, items);
    eggs.performClick();
    // The tick is read from the preferences only after the screen has been paused and stopped.
    shop.pause().stop();
    assertTrue(AppPreferences.getShoppingBoughtList().contains("Eggs"));

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestServer.await(() -> main.getTimelineFragment() != null);
    ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(2); // coach
    // The pager fills in after the tab switch and the server reply, so both its presence and a
    // meal of the first day are awaited.
    TestServer.await(() -> main.findViewById(R.id.pager) != null
        && TestServer.screenText(main.findViewById(R.id.pager)).contains("Baked fish with broccoli"));
    // Started today, the 3-day diet is on its first day.
    assertEquals("Day 1 of 3", ((TextView) main.findViewById(R.id.dayNumber)).getText().toString());
    assertTrue(TestServer.screenText(main.findViewById(R.id.pager)).contains("Two boiled eggs"));
  }

  /** A user on the last day of a started 3-day diet opens the coach tab: day 3's meals show, not the empty screen. */
  @Test
  public void lastDayOfAStartedDietStillShowsThatDaysMeals() throws Exception {
    String token = premiumUser("lastday");
    DietCategoriesActivity categories = Robolectric.buildActivity(DietCategoriesActivity.class).setup().get();
    TestServer.await(() -> categories.binding.listDietCategories.getAdapter() != null);
    click(categories.binding.listDietCategories, 0); // Weight loss
    DietListActivity diets = Robolectric.buildActivity(DietListActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
    TestServer.await(() -> diets.binding.listDietCategories.getAdapter() != null);
    click(diets.binding.listDietCategories, 0); // Low carb week, 3 days
    // This is the same path as the first test, taken without its checks, to reach the diet screen.
    DietActivity diet = Robolectric.buildActivity(DietActivity.class, shadowOf(diets).getNextStartedActivity()).setup().get();
    RecyclerView days = (RecyclerView) diet.findViewById(R.id.listDietInfo);
    TestServer.await(() -> days.getAdapter() != null);
    click(days, 0); // the description row starts the diet
    ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // today
    // Waits until the diet has reached the server before the start is moved back.
    TestServer.await(() -> me(token).contains("\"diet\":1"));
    // Midnight two days ago makes the day before yesterday day 1, yesterday day 2 and today day 3.
    long start = DateTime.now().minusDays(2).withTimeAtStartOfDay().getMillis(); // so today is day 3 of 3
    TestServer.put("/api/user", token, "{\"dietStart\":" + start + "}");
    // Confirms the server took the new start before the home screen loads it.
    assertEquals(start, TestServer.session(token).getDietStart());

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestServer.await(() -> main.getTimelineFragment() != null);
    ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(2); // coach
    // && binds tighter than ||, so this waits for either the contact-dietitian button of the empty
    // screen or a filled day number; the assertion below tells the two outcomes apart.
    TestServer.await(() -> main.findViewById(R.id.contactDietitianButton) != null || main.findViewById(R.id.dayNumber) != null
        && ((TextView) main.findViewById(R.id.dayNumber)).getText().length() > 0);
    // The whole container's text is read, so the bracketed day label and the last day's meal must
    // both appear in it.
    String screen = TestServer.screenText(main.findViewById(R.id.container));
    assertTrue(screen, screen.contains("[Day 3 of 3]") && screen.contains("Shrimp with zucchini"));
  }

  /** Registers a user who bought the subscription and starts their session; returns the token. */
  private static String premiumUser(String prefix) throws Exception {
    // The server is started before any request; System.nanoTime in the address makes each run
    // register a new user.
    TestServer.start();
    String token = TestServer.register(prefix + System.nanoTime() + "@example.com", "secret1");
    // Closing the response stream completes the subscription request; its body is not read.
    TestServer.post("/api/payments/subscription", token, "{\"sku\":\"pro\",\"token\":\"t1\"}").getInputStream().close();
    TestServer.session(token, "en");
    return token;
  }

  static void click(RecyclerView list, int position) {
    // The list is laid out first so its rows are attached; getChildAt counts only attached
    // children, so position must be a row that is on screen.
    FoodLogTest.layout(list);
    list.getChildAt(position).performClick();
  }

  static String me(String token) {
    try {
      // Wraps the checked IOException in an AssertionError so await conditions can call this, and
      // a failed request fails the test.
      return TestServer.get("/api/user/me", token);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
