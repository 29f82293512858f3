/*
 * Builds local rows that stand for offline changes: new, edited and deleted tracks, a weight, a
 * user food, and rows the server already holds whose answers were lost. It then runs SyncService's
 * periodic task and checks the server's lists and the local ids. A second run proves nothing is
 * sent twice, and a paging case checks that a lost entry is matched even past the first page of
 * server results.
 */
package com.drarerel.drarerel.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TimelineItemFactory;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.NutritionFacts;
import com.drarerel.drarerel.services.SyncService;
import com.google.android.gms.gcm.TaskParams;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Rows changed while offline reach the server on the periodic sync task (DesyncedItemSync): new
 * tracks, weights and own foods are sent once, edited tracks updated, deleted ones removed.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingSyncTest {
  /**
   * One module for the whole test; each service call builds its own adapter from it.
   */
  private final com.drarerel.drarerel.di2.ApiModule api = new com.drarerel.drarerel.di2.ApiModule();
  /**
   * Set by each test before get is used, since get sends it as the session.
   */
  private String token;

  @Test
  public void pendingRowsAreSentOnceByTheSyncTask() throws Exception {
    TestServer.start();
    // nanoTime keeps the email unique, since the server is shared by every test in the class
    // loader.
    token = TestServer.register("sync" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token, "en");
    long now = System.currentTimeMillis();
    // Inserted and sent, so the server holds it and the row carries its server id.
    FoodEntry edited = stored(TimelineItemFactory.createFoodEntry("Toast", "g", 1f, 80f, 1, now, "{}"));
    FoodEntry removed = stored(TimelineItemFactory.createWaterEntry(300f, now));
    edited.setCount(2f);
    edited.setDirty(true); // edited offline
    edited.update();
    removed.setSynced(true); // deleted offline
    removed.update();
    FoodEntry fresh = TimelineItemFactory.createFoodEntry("Egg", "piece", 1f, 70f, 1, now, "{}");
    fresh.insert(); // logged offline
    FoodEntry lost = TimelineItemFactory.createFoodEntry("Tea", "cup", 1f, 2f, 1, now, "{}");
    lost.insert(); // the server got it, its answer was lost
    api.provideDiaryService(api.provideRestAdapter()).addTrackSync(lost);
    DiaryEntry weight = new DiaryEntry();
    // An id of -1 marks a row not yet known to the server; the checks below expect it to be
    // replaced.
    weight.setId(-1L);
    weight.setDate(now);
    weight.setCount(70f);
    weight.save();
    Food soup = new Food();
    soup.setId(-1);
    soup.setTitle("Soup");
    NutritionFacts bowl = new NutritionFacts();
    bowl.setServingType("bowl");
    bowl.setServingSize(1);
    bowl.setCalories(150);
    List<NutritionFacts> servings = new ArrayList<>();
    servings.add(bowl);
    soup.setServingList(servings);
    soup.save(); // as CreateFoodActivity does, offline
    // Links the serving to the saved food before the serving itself is saved.
    bowl.initAdapter(soup);
    bowl.save();
    // The server now holds this food, but the local row keeps id -1, as if the answer never
    // arrived.
    api.provideUserFoodService(api.provideRestAdapter()).addNewFoodSync(soup); // answer lost

    runSyncTask();
    JsonArray tracks = get("/api/diary/track");
    assertEquals(3, tracks.size()); // edited, fresh and the one sent before; not the deleted one
    for (int i = 0; i < 3; i++) {
      JsonObject t = tracks.get(i).getAsJsonObject();
      // Only the edited track's count is checked: it must show the offline change to 2.
      if (t.get("id").getAsLong() == edited.getId()) {
        assertEquals(2f, t.get("count").getAsFloat(), 0f);
      }
    }
    // After the task no row is still waiting to be sent.
    assertEquals(0, FoodEntry.loadPending().size());
    // The row deleted offline is removed locally once the server has dropped it.
    assertNull(FoodEntry.findById(removed.getLocalId()));
    assertTrue(FoodEntry.findById(fresh.getLocalId()).getId() != -1L);
    // The lost track got a server id while the server still lists three tracks, so it was matched,
    // not sent again.
    assertTrue(FoodEntry.findById(lost.getLocalId()).getId() != -1L);
    assertEquals(1, get("/api/diary/weight").size());
    // One food although it reached the sync with an unknown id: the task matched it instead of
    // adding a second.
    assertEquals(1, get("/api/food").size());
    assertTrue(Food.findById(soup.getLocalId()).getId() != -1L);

    runSyncTask(); // nothing left to send
    assertEquals(3, get("/api/diary/track").size());
    assertEquals(1, get("/api/diary/weight").size());
    assertEquals(1, get("/api/food").size());
  }


  /** A user with over 100 tracks on the server syncs an entry whose answer was lost: it is matched, not re-sent. */
  @Test
  public void lostEntryOnALaterServerPageIsMatchedNotDuplicated() throws Exception {
    TestServer.start();
    token = TestServer.register("paging" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token, "en");
    FoodEntry lost = TimelineItemFactory.createFoodEntry("Tea", "cup", 1f, 2f, 1, System.currentTimeMillis(), "{}");
    lost.insert(); // the server got it, its answer was lost
    long serverId = api.provideDiaryService(api.provideRestAdapter()).addTrackSync(lost).getId();
    // The 100 newer tracks push the lost one, the oldest, past the first page of the server's
    // list.
    for (int i = 0; i < 100; i++) { // newer tracks, so the lost one lands on the second page
      TestServer.post("/api/diary/track", token, "{\"title\":\"Apple\",\"count\":1}").getInputStream().close();
    }

    runSyncTask();
    // 101 is the lost track plus the 100 added, so it was not sent again.
    assertEquals(101, get("/api/diary/track").size());
    // The local row took the server's id found on the later page.
    assertEquals(serverId, FoodEntry.findById(lost.getLocalId()).getId());
  }

  private FoodEntry stored(FoodEntry e) {
    e.insert();
    // The row adopts the id the server answered, then is updated so that id is stored locally.
    e.setId(api.provideDiaryService(api.provideRestAdapter()).addTrackSync(e).getId());
    e.update();
    return e;
  }

  private static void runSyncTask() {
    SyncService service = Robolectric.buildService(SyncService.class).create().get();
    // 0 is GcmNetworkManager.RESULT_SUCCESS; the tag must be the one SyncService handles as its
    // desynced-items task.
    assertEquals(0, service.onRunTask(new TaskParams("sync_desynced_items_task")));
  }

  private JsonArray get(String path) throws Exception {
    // Throws if the body is not a JSON array, e.g. an error object.
    return new JsonParser().parse(TestServer.get(path, token)).getAsJsonArray();
  }
}
