/*
 * Saves diets through Diet.saveAll twice, with the second batch reusing server id 7 under a new
 * title. It then loads category 3 and checks that only two rows exist and that id 7 holds the
 * later title.
 */
package com.drarerel.drarerel.models.diet;

import static org.junit.Assert.assertEquals;

import com.drarerel.drarerel.TestServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Diets saved again from a later server answer replace the stored row of the same server id. */
@RunWith(RobolectricTestRunner.class)
public class DietServerIdTest {

  @Test
  public void savingAServerIdAgainReplacesItsRow() {
    Diet.saveAll(Arrays.asList(diet(7, "Keto")));
    Diet.saveAll(Arrays.asList(diet(7, "Keto light"), diet(8, "Paleo")));
    final List<List<Diet>> loaded = new ArrayList<>();
    Diet.loadByCategory(3, loaded::add); // queued after the saves
    TestServer.await(() -> !loaded.isEmpty());
    // Three diets were saved, but two share server id 7, so only two rows remain.
    assertEquals(2, loaded.get(0).size());
    assertEquals("Keto light", Diet.findById(7).getTitle());
    assertEquals("Paleo", Diet.findById(8).getTitle());
  }

  private static Diet diet(long serverId, String title) {
    Diet diet = new Diet();
    // serverId and categoryId are set directly as fields; category 3 is the one the loadByCategory
    // call reads.
    diet.serverId = serverId;
    diet.categoryId = 3;
    diet.setTitle(title);
    return diet;
  }
}
