/*
 * Exercises FoodEntry persistence on SQLite under Robolectric. Entries are built by
 * TimelineItemFactory or TimelineItemBuilder and inserted or saved, then read back through
 * findInRange, findLatest, findById, loadPending and loadPage, and checked for content, order,
 * filtering and size. Every time used is the fixed DAY base plus hour or minute offsets, so
 * expected results follow from those offsets alone. The list test also goes through the
 * asynchronous saveAll and loadPage and through FoodSearchPresenter, and it waits on their
 * callbacks with TestServer.await before asserting.
 */
package com.drarerel.drarerel.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.ui.actions.FoodListView;
import com.drarerel.drarerel.ui.actions.FoodSearchPresenter;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The diary's `Track` rows on real SQLite through the DBFlow replacement (App.onCreate starts it):
 * a logged food saved, read by the diary's day queries, updated and deleted; the flags that queue
 * rows for DesyncedItemSync; the ordering and row limit of the app's list queries.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodTrackStoreTest {
  /**
   * One hour in milliseconds; offsets such as DAY + 13 * HOUR place an entry at a time of day
   * within the test day.
   */
  private static final long HOUR = 3600000L;
  /**
   * Midnight of a fixed day in the default time zone. The day window used throughout is DAY to DAY
   * + 24 * HOUR - 1, so an entry at DAY + 30 * HOUR falls on the next day.
   */
  private static final long DAY = new DateTime(2026, 3, 10, 0, 0).getMillis();

  @Test
  public void foodTrackIsSavedReadByTheDayQueriesUpdatedAndDeleted() {
    FoodEntry lunch = TimelineItemFactory.createFoodEntry("Apple", "g", 52f, 100f, 2, DAY + 13 * HOUR, "{}");
    FoodEntry water = TimelineItemFactory.createWaterEntry(250f, DAY + 9 * HOUR);
    FoodEntry weight = new TimelineItemBuilder().withType(4).withDate(DAY + 20 * HOUR).build();
    FoodEntry tomorrow = TimelineItemFactory.createFoodEntry("Pear", "g", 40f, 80f, 1, DAY + 30 * HOUR, "{}");
    for (FoodEntry e : new FoodEntry[] {lunch, water, weight, tomorrow}) {
      e.insert(); // as DiaryTrackRemote.createTrack does for a new entry
    }
    // insert gives each row a positive local id, and the two rows get different ids.
    assertTrue(lunch.getLocalId() > 0 && water.getLocalId() != lunch.getLocalId());

    List<FoodEntry> day = FoodEntry.findInRange(DAY, DAY + 24 * HOUR - 1, false);
    assertEquals(2, day.size()); // weight (type 4) and the next day are left out; newest first
    FoodEntry read = day.get(0);
    assertEquals(lunch.getLocalId(), read.getLocalId());
    assertEquals("Apple", read.getTitle());
    assertEquals("g", read.getMeasure());
    assertEquals(lunch.getCalories(), read.getCalories(), 0f);
    assertEquals(lunch.getCount(), read.getCount(), 0f);
    // The fifth factory argument, 2, comes back as the day time.
    assertEquals(2, read.getDayTime());
    // The row was never sent to the server, so its server id still reads -1, which is the mark for
    // a new row.
    assertEquals(-1L, read.getId());
    assertEquals(water.getLocalId(), day.get(1).getLocalId());
    assertEquals(250f, day.get(1).getCount(), 0f);
    // With the end of the day as the bound, findLatest skips the next-day row at 30 hours and the
    // type 4 row at 20 hours, and returns lunch at 13 hours.
    assertEquals(lunch.getLocalId(), FoodEntry.findLatest(DAY + 24 * HOUR).getLocalId());

    read.setTitle("Green apple");
    read.setCount(150f);
    // update writes the new title and count to the existing row. The save after it must not add a
    // second row, and the unchanged day size of 2 below confirms that.
    read.update();
    read.save(); // a stored row is updated, not inserted again
    FoodEntry updated = FoodEntry.findById(lunch.getLocalId());
    assertEquals("Green apple", updated.getTitle());
    assertEquals(150f, updated.getCount(), 0f);
    assertEquals(2, FoodEntry.findInRange(DAY, DAY + 24 * HOUR - 1, false).size());

    // delete removes the row and resets this object's local id to 0.
    updated.delete();
    assertNull(FoodEntry.findById(lunch.getLocalId()));
    assertEquals(0L, updated.getLocalId());
    day = FoodEntry.findInRange(DAY, DAY + 24 * HOUR - 1, false);
    assertEquals(1, day.size());
    assertEquals(water.getLocalId(), day.get(0).getLocalId());
  }

  /** DiaryTrackRemote marks a pending delete with synced, a pending update with dirty, new with id -1. */
  @Test
  public void pendingQueryFindsNewUpdatedAndDeletedRowsOnly() {
    // Server id -1 marks a row the server has not seen yet; ids 10 to 12 are rows the server
    // already holds.
    FoodEntry fresh = track(-1L, DAY + HOUR);
    // This row has a server id and neither flag, so it is the only one loadPending must leave out.
    track(10L, DAY + 2 * HOUR);
    FoodEntry edited = track(11L, DAY + 3 * HOUR);
    FoodEntry removed = track(12L, DAY + 4 * HOUR);
    edited.setDirty(true);
    edited.update();
    removed.setSynced(true);
    removed.update();

    List<Long> pending = new ArrayList<>();
    for (FoodEntry e : FoodEntry.loadPending()) {
      pending.add(e.getLocalId());
      // Every pending row carries at least one of the three marks.
      assertTrue(e.getId() == -1L || e.isDirty() || e.isSynced());
    }
    assertEquals(3, pending.size());
    assertTrue(pending.contains(fresh.getLocalId()) && pending.contains(edited.getLocalId())
        && pending.contains(removed.getLocalId()));
    // a row waiting to be deleted is gone from the diary already
    assertEquals(3, FoodEntry.findInRange(DAY, DAY + 24 * HOUR - 1, true).size());

    edited.setDirty(false);
    edited.update(); // what the sync does once the server has it
    // With the edited row cleared, only fresh and removed stay pending: 3 minus 1 gives 2.
    assertEquals(2, FoodEntry.loadPending().size());
  }

  @Test
  public void listQueriesKeepTheirOrderAndLimit() {
    // Fifty-five foods one minute apart. Day time alternates (even i gets 1, odd i gets 2), and
    // each food has a server id and item data that names its title.
    List<FoodEntry> synced = new ArrayList<>();
    for (int i = 0; i < 55; i++) {
      FoodEntry e = TimelineItemFactory.createFoodEntry("food " + i, "g", 10f, 1f, 1 + i % 2, DAY + i * 60000L,
          "{\"title\":\"food " + i + "\",\"servings\":[{\"serving_type\":\"g\"}]}");
      e.setId(100 + i);
      synced.add(e);
    }
    synced.add(TimelineItemFactory.createFoodEntry("no data", "g", 1f, 1f, 1, DAY, null)); // skipped
    synced.add(TimelineItemFactory.createWaterEntry(300f, DAY + 23 * HOUR));
    final List<List<FoodEntry>> saved = new ArrayList<>();
    FoodEntry.saveAll(synced, saved::add); // DataSync's page save, on the transaction queue
    TestServer.await(() -> !saved.isEmpty());
    // 56 of the 57 entries come back saved: the 55 foods and the water entry. The entry with null
    // item data is left out.
    assertEquals(56, saved.get(0).size());

    // recent foods: type 2 only, newest first, at most 50
    final List<Food> recent = new ArrayList<>();
    new FoodSearchPresenter(new FoodListView() {
      public void showResults(List<Food> food) {
        recent.addAll(food);
      }

      public void showMoreResults(List<Food> food) {
      }

      public void showError() {
      }
    }, null).loadRecentFoods();
    // The 55 type 2 rows are capped at 50, newest first, so the list runs from food 54 down to
    // food 5 and drops foods 0 to 4.
    assertEquals(50, recent.size());
    assertEquals("food 54", recent.get(0).getDisplayTitle());
    assertEquals("food 5", recent.get(49).getDisplayTitle());

    // one meal's page, oldest first
    final List<List<FoodEntry>> page = new ArrayList<>();
    // The call yields the foods with day time 2, which are the odd i. For i = 1, 3, ..., 53 that
    // gives 27 rows, oldest first, so row k is food 2k + 1.
    FoodEntry.loadPage(2, 2, DAY, DAY + 24 * HOUR, true, page::add);
    TestServer.await(() -> !page.isEmpty());
    assertEquals(27, page.get(0).size());
    for (int i = 0; i < 27; i++) {
      assertEquals("food " + (2 * i + 1), page.get(0).get(i).getTitle());
    }
    // the latest entry strictly before a time
    assertEquals("food 39", FoodEntry.findLatest(DAY + 40 * 60000L).getTitle());
  }

  /**
   * Stores a food entry with the given server id and time; save inserts it because it is not
   * stored yet.
   */
  private static FoodEntry track(long serverId, long date) {
    FoodEntry e = TimelineItemFactory.createFoodEntry("t" + serverId, "g", 1f, 1f, 1, date, "{}");
    e.setId(serverId);
    e.save();
    return e;
  }
}
