/*
 * Two Robolectric tests of today's home timeline against the test server. The first sends food,
 * water and exercise tracks through the app's own diary service, then opens home and runs its
 * initial sync by hand so the tracks are stored locally. It checks the timeline items, the
 * laid-out card texts and icons, the nutrients card's totals, and that the complete-day button
 * opens a screen showing a future weight in kilograms. The second reads the summary row before any
 * entry, logs food through the add screen, resumes home and expects left and consumed to shift by
 * the food's calories. The helpers wire this together: home drives the sync, adapter and find
 * reach the items, and screen and shown lay out the list before reading it.
 */
package com.drarerel.drarerel.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.adapters.TimelineAdapter;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TimelineItemFactory;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.models.timeline.MealItem;
import com.drarerel.drarerel.models.timeline.NutrientsItem;
import com.drarerel.drarerel.models.timeline.TimelineItem;
import com.drarerel.drarerel.models.timeline.TimelineWaterItem;
import com.drarerel.drarerel.services.InitialSyncService;
import com.drarerel.drarerel.ui.diary.AddNewFoodTrackActivity;
import com.drarerel.drarerel.ui.diary.CompleteDayActivity;
import com.drarerel.drarerel.ui.diary.FoodLogTest;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import java.lang.reflect.Field;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Today on the home timeline: tracks logged elsewhere come down with the initial sync, the day
 * shows its meals, water and exercise with their amounts and the calories eaten, the nutrients
 * card's button completes the day, and the summary shows the day's goal left from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineDiaryTest {

  @Test
  public void todayShowsTheLoggedMealsWaterAndCalories() throws Exception {
    TestServer.start();
    String token = TestServer.register("today" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token, "en");
    UserParameters params = UserParameters.loadFirst();
    params.setWeightCurrent(80f);
    params.update();
    android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the framework's "today"
    // This is the midpoint between midnight and now, so it is always earlier today. For example,
    // at 10:00 it gives 5:00.
    long earlier = (DateTime.now().withTimeAtStartOfDay().getMillis() + System.currentTimeMillis()) / 2; // earlier today
    String rice = "{\"title\":\"Rice\",\"servings\":[{\"serving_type\":\"g\",\"serving_size\":100,\"calories\":130,"
        + "\"carbohydrates\":28,\"protein\":3,\"fat\":0}]}";
    com.drarerel.drarerel.di2.ApiModule api = new com.drarerel.drarerel.di2.ApiModule();
    com.drarerel.drarerel.api.service.DiaryService diary = api.provideDiaryService(api.provideRestAdapter());
    // A 100 g serving of rice holds 130 kcal, 28 g of carbs and 3 g of protein. Scaled to 1000 g,
    // that gives the 1300 kcal, 280 g carbs and 30 g protein the assertions expect.
    diary.addTrackSync(TimelineItemFactory.createFoodEntry("Rice", "g", 1000f, 1300f, 2, earlier, rice)); // lunch
    // The three tracks are one millisecond apart, so each has its own time.
    diary.addTrackSync(TimelineItemFactory.createWaterEntry(500f, earlier + 1)); // logged on another device
    diary.addTrackSync(TimelineItemFactory.createSportEntry("Run", 30f, 300f, earlier + 2, "run", null, false, "{}"));

    MainActivity main = home().get();
    // The initial sync in home stores the server's tracks in the local database, and this waits
    // until all three are there.
    TestServer.await(() -> FoodEntry.findInRange(0, Long.MAX_VALUE, false).size() == 3);
    TimelineFragment timeline = main.getTimelineFragment();
    // Refreshing after the tracks are stored rebuilds the items so they include the synced tracks.
    timeline.onRefresh(); // pull to refresh
    TimelineAdapter adapter = adapter(main);
    TestServer.await(() -> find(adapter, MealItem.class) != null && find(adapter, TimelineWaterItem.class) != null);
    MealItem lunch = (MealItem) find(adapter, MealItem.class);
    assertEquals(main.getString(R.string.food_lunch), lunch.getTitle());
    assertEquals("Rice", lunch.getSubtitle());
    assertEquals("1300 " + main.getString(R.string.food_calories), lunch.getDescription());
    String cards = screen(timeline);
    assertTrue(cards, cards.contains("[1300 " + main.getString(R.string.food_calories) + "]")); // the cards' amounts
    assertTrue(cards, cards.contains("[500ml]"));
    String burned = "300" + main.getString(R.string.cal);
    assertTrue(cards, cards.contains("[Run][30.0 mins][" + burned + "]")); // an exercise card: minutes, calories
    // Index 0 of getCompoundDrawables is the left-hand drawable.
    assertNotNull(shown(timeline, burned).getCompoundDrawables()[0]); // the flame beside them
    assertNull(shown(timeline, "500ml").getCompoundDrawables()[0]);
    NutrientsItem nutrients = (NutrientsItem) find(adapter, NutrientsItem.class);
    TodayInfoViewModel day = nutrients.getDay();
    TestServer.await(() -> day.getConsumedCalories() == 1300); // totalled in the background
    assertTrue(nutrients.getCaloriesText().toString().startsWith("1300/"));
    // Fat is 0, so 280 / (280 + 30) is about 90.3%, which shows as 90%, and 30 / 310 is about
    // 9.7%, which shows as 10%.
    assertEquals("90%", nutrients.getCarbsPercent()); // 280 g carbs, 30 g protein
    assertEquals("10%", nutrients.getProteinPercent());

    shown(timeline, main.getString(R.string.complete_day)).performClick(); // the card's button, by its label
    Intent complete = shadowOf(main).getNextStartedActivity();
    assertEquals(CompleteDayActivity.class.getName(), complete.getComponent().getClassName());
    // The activity is built from the clicked intent, so it receives the same extras the app sent.
    CompleteDayActivity done = Robolectric.buildActivity(CompleteDayActivity.class, complete).setup().get();
    String future = ((android.widget.TextView) done.findViewById(R.id.futureWeight)).getText().toString();
    assertTrue(future, future.endsWith(" " + done.getString(R.string.kilograms))); // the success screen
  }

  @Test
  public void summaryShowsTheDayGoalLeftBeforeTheFirstEntryThenTheDayTotals() throws Exception {
    TestServer.start();
    TestServer.session(TestServer.register("goal" + System.nanoTime() + "@example.com", "secret1"), "en");
    UserParameters params = UserParameters.loadFirst();
    params.setWeightCurrent(80f);
    params.update();
    android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    ActivityController<MainActivity> home = home();
    TimelineFragment timeline = home.get().getTimelineFragment();
    int goal = AppPreferences.getAvailableCalories(); // the plan's day goal
    assertTrue(goal > 0);
    // screenText joins each shown text in brackets in layout order. With a goal of 2000, the
    // awaited run reads: burned label, 0, left label, 2000, consumed label, 0.
    String burned = "[" + home.get().getString(R.string.diary_burned) + "][0]";
    String left = "[" + home.get().getString(R.string.diary_left) + "][";
    String consumed = "][" + home.get().getString(R.string.diary_consumed) + "][";
    TestServer.await(() -> screen(timeline).contains(burned + left + goal + consumed + "0]"));

    AddNewFoodTrackActivity add = Robolectric.buildActivity(AddNewFoodTrackActivity.class, new Intent()
        .putExtra("extra_food", FoodLogTest.pick("banana")).putExtra("extra_day_millis", System.currentTimeMillis())
        .putExtra("extra_time_of_day", 1)).setup().get();
    add.binding.fabAdd.performClick();
    // The calories are rounded so they can be compared with the whole numbers in the expected
    // summary text.
    int eaten = Math.round(FoodEntry.findInRange(0, Long.MAX_VALUE, true).get(0).getCalories());
    // Pausing and resuming acts as the return from the add screen, which lets home show the new
    // entry.
    home.pause().resume(); // back on home
    // For example, with a goal of 2000 and 105 eaten, the summary should read 1895 left and 105
    // consumed.
    TestServer.await(() -> screen(timeline).contains(burned + left + (goal - eaten) + consumed + eaten + "]"));
  }

  /** The timeline's list adapter, or null before the timeline is there. */
  static TimelineAdapter adapter(MainActivity main) {
    try {
      Field f = TimelineFragment.class.getDeclaredField("adapter");
      f.setAccessible(true);
      // The fragment is checked first because reading an instance field with a null target throws.
      return main.getTimelineFragment() == null ? null : (TimelineAdapter) f.get(main.getTimelineFragment());
    } catch (ReflectiveOperationException e) {
      // Reflection failures become assertion errors, so the test fails without having to declare
      // checked exceptions.
      throw new AssertionError(e);
    }
  }

  /** Opens home as the launcher does and runs the initial sync it starts. */
  static ActivityController<MainActivity> home() {
    ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
    // Robolectric records started services instead of running them. This skips other started
    // services until the sync's intent comes up; if it never does, the null intent makes
    // getComponent throw.
    Intent sync = shadowOf(home.get()).getNextStartedService();
    while (!InitialSyncService.class.getName().equals(sync.getComponent().getClassName())) {
      sync = shadowOf(home.get()).getNextStartedService();
    }
    // handleIntent runs the service's work at once on the test thread, so the sync is done before
    // home is returned.
    Robolectric.buildIntentService(InitialSyncService.class, sync).handleIntent();
    return home;
  }

  /** The texts the timeline's list shows, laid out tall enough for all of today's cards. */
  static String screen(TimelineFragment timeline) {
    RecyclerView list = (RecyclerView) timeline.getView().findViewById(R.id.listTimeline);
    FoodLogTest.layout(list);
    return TestServer.screenText(list);
  }

  /** The timeline view that shows this text, laid out as in screen, since the app lays it out again. */
  private static android.widget.TextView shown(TimelineFragment timeline, String text) {
    FoodLogTest.layout((RecyclerView) timeline.getView().findViewById(R.id.listTimeline));
    java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
    // findViewsWithText matches views whose text contains the given text, ignoring case. get(0) is
    // the first match in view-tree order, and it throws when nothing matches.
    timeline.getView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
    return (android.widget.TextView) found.get(0);
  }

  /**
   * Returns the first item of the given type, or null when there is none, so the callers' awaits
   * can poll until the item appears.
   */
  static TimelineItem find(TimelineAdapter adapter, Class<?> type) {
    for (int i = 0; i < adapter.getItemCount(); i++) {
      if (type.isInstance(adapter.getItem(i))) {
        return adapter.getItem(i);
      }
    }
    return null;
  }
}
