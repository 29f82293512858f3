/*
 * Follows a diary track from TestServer into the local FoodEntry table, and a local entry back to
 * the server. A track posted straight to the server is pulled in by InitialSyncService and arrives
 * with a server id. A locally inserted entry starts with id -1 and gets a server id from
 * SyncService's desynced-items task, after which the server lists it once. A second run of the
 * task must not upload it again.
 */
package com.drarerel.drarerel.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TimelineItemFactory;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.TaskParams;
import com.raizlabs.android.dbflow.sql.language.Select;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Background sync: the initial download of the diary, then pending local rows pushed to the server. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

  /**
   * Scans every stored entry for a title match and returns null when none matches, which the await
   * below treats as not synced yet.
   */
  static FoodEntry find(String title) {
    for (FoodEntry e : new Select().from(FoodEntry.class).queryList()) {
      if (title.equals(e.getTitle())) {
        return e;
      }
    }
    return null;
  }

  @Test
  public void initialSyncDownloadsTheDiaryAndTheSyncTaskPushesPendingTracks() throws Exception {
    String token = TestServer.register("core.sam@example.com", "pw1234");
    TestServer.session(token);
    long now = System.currentTimeMillis();
    // The track goes to the server directly, so the app can learn of it only from the initial
    // sync.
    TestServer.post("/api/diary/track", token, "{\"localId\":9999,\"title\":\"Soup\",\"itemData\":\"{}\",\"type\":2,\"count\":1,\"date\":"
        + now + "}").getInputStream().close();

    Robolectric.buildIntentService(InitialSyncService.class).create().get().onHandleIntent(new Intent());
    // Waits for both the downloaded row and the diary-synced flag.
    TestServer.await(() -> find("Soup") != null && AppPreferences.isDiarySynced());
    assertNotEquals(-1L, find("Soup").getId());

    TimelineItemFactory.createFoodEntry("Apple", "g", 52f, 100f, 2, now, "{}").insert();
    assertEquals(-1L, find("Apple").getId());
    SyncService sync = Robolectric.buildService(SyncService.class).create().get();
    assertEquals(GcmNetworkManager.RESULT_SUCCESS, sync.onRunTask(new TaskParams("sync_desynced_items_task")));
    assertNotEquals(-1L, find("Apple").getId());
    String server = TestServer.get("/api/diary/track", token);
    // indexOf equal to lastIndexOf means the title occurs exactly once in the server's list.
    assertTrue(server, server.contains("Apple") && server.indexOf("Apple") == server.lastIndexOf("Apple"));
    // A second run must leave the server's list still holding Apple exactly once.
    assertEquals(GcmNetworkManager.RESULT_SUCCESS, sync.onRunTask(new TaskParams("sync_desynced_items_task")));
    server = TestServer.get("/api/diary/track", token);
    assertEquals(server.indexOf("Apple"), server.lastIndexOf("Apple"));
  }
}
