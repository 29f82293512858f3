package com.drarerel.drarerel.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.adapters.TimelineAdapter;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TimelineItemFactory;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.models.timeline.MealItem;
import com.drarerel.drarerel.models.timeline.NutrientsItem;
import com.drarerel.drarerel.models.timeline.TimelineItem;
import com.drarerel.drarerel.models.timeline.TimelineWaterItem;
import com.drarerel.drarerel.services.InitialSyncService;
import com.drarerel.drarerel.ui.diary.CompleteDayActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import java.lang.reflect.Field;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Today on the home timeline: tracks logged elsewhere come down with the initial sync, the day
 * shows its meals, water and calories eaten, and the nutrients card completes the day.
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
    long noon = DateTime.now().withTimeAtStartOfDay().plusHours(12).getMillis();
    String rice = "{\"title\":\"Rice\",\"servings\":[{\"serving_type\":\"g\",\"serving_size\":100,\"calories\":130,"
        + "\"carbohydrates\":28,\"protein\":3,\"fat\":0}]}";
    com.drarerel.drarerel.di2.ApiModule api = new com.drarerel.drarerel.di2.ApiModule();
    com.drarerel.drarerel.api.service.DiaryService diary = api.provideDiaryService(api.provideRestAdapter());
    diary.addTrackSync(TimelineItemFactory.createFoodEntry("Rice", "g", 1000f, 1300f, 2, noon, rice)); // lunch
    diary.addTrackSync(TimelineItemFactory.createWaterEntry(500f, noon + 60000)); // logged on another device

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Intent sync = shadowOf(main).getNextStartedService();
    while (!InitialSyncService.class.getName().equals(sync.getComponent().getClassName())) {
      sync = shadowOf(main).getNextStartedService();
    }
    Robolectric.buildIntentService(InitialSyncService.class, sync).handleIntent();
    TestServer.await(() -> FoodEntry.findInRange(0, Long.MAX_VALUE, false).size() == 2);
    TimelineFragment timeline = main.getTimelineFragment();
    timeline.onRefresh(); // pull to refresh
    Field f = TimelineFragment.class.getDeclaredField("adapter");
    f.setAccessible(true);
    TimelineAdapter adapter = (TimelineAdapter) f.get(timeline);
    TestServer.await(() -> find(adapter, MealItem.class) != null && find(adapter, TimelineWaterItem.class) != null);
    MealItem lunch = (MealItem) find(adapter, MealItem.class);
    assertEquals(main.getString(R.string.food_lunch), lunch.getTitle());
    assertEquals("Rice", lunch.getSubtitle());
    assertEquals("1300 " + main.getString(R.string.food_calories), lunch.getDescription());
    NutrientsItem nutrients = (NutrientsItem) find(adapter, NutrientsItem.class);
    TodayInfoViewModel day = nutrients.getDay();
    TestServer.await(() -> day.getConsumedCalories() == 1300); // totalled in the background
    assertTrue(nutrients.getCaloriesText().toString().startsWith("1300/"));
    assertEquals("90%", nutrients.getCarbsPercent()); // 280 g carbs, 30 g protein
    assertEquals("10%", nutrients.getProteinPercent());

    nutrients.clickListener.onClick(timeline.getView());
    Intent complete = shadowOf(main).getNextStartedActivity();
    assertEquals(CompleteDayActivity.class.getName(), complete.getComponent().getClassName());
    CompleteDayActivity done = Robolectric.buildActivity(CompleteDayActivity.class, complete).setup().get();
    String future = ((android.widget.TextView) done.findViewById(R.id.futureWeight)).getText().toString();
    assertTrue(future, future.endsWith(" " + done.getString(R.string.kilograms))); // the success screen
  }

  static TimelineItem find(TimelineAdapter adapter, Class<?> type) {
    for (int i = 0; i < adapter.getItemCount(); i++) {
      if (type.isInstance(adapter.getItem(i))) {
        return adapter.getItem(i);
      }
    }
    return null;
  }
}
