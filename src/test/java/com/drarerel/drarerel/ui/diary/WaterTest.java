package com.drarerel.drarerel.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.databinding.WaterBinding;
import com.drarerel.drarerel.models.FoodEntry;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Water: add a preset amount, edit it in fluid ounces, delete it; locally and on the server. */
@RunWith(RobolectricTestRunner.class)
public class WaterTest {

  @Test
  public void addEditAndDeleteWater() throws Exception {
    TestServer.start();
    String token = TestServer.register("water" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token, "en");

    WaterActivity add = Robolectric.buildActivity(WaterActivity.class,
        new Intent().putExtra("extra_day_millis", System.currentTimeMillis())).setup().get();
    WaterBinding b = binding(add);
    add.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    assertNotNull(b.editTextAmount.getError()); // no amount yet
    assertFalse(add.isFinishing());
    b.button500.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("500", b.editTextAmount.getText().toString());
    add.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    assertTrue(add.isFinishing());
    List<FoodEntry> rows = FoodEntry.findInRange(0, Long.MAX_VALUE, true);
    assertEquals(1, rows.size());
    FoodEntry water = rows.get(0);
    assertEquals(1, water.getType());
    assertEquals(500f, water.getCount(), 0f);
    TestServer.await(() -> FoodEntry.findById(water.getLocalId()).getId() != -1L);
    assertEquals(500f, tracks(token).get(0).getAsJsonObject().get("count").getAsFloat(), 0f);

    WaterActivity edit = Robolectric.buildActivity(WaterActivity.class,
        new Intent().putExtra("extra_local_id", water.getLocalId())).setup().get();
    b = binding(edit);
    assertEquals("500", b.editTextAmount.getText().toString());
    b.unitSpinner.setSelection(1); // fl oz
    shadowOf(Looper.getMainLooper()).idle();
    b.editTextAmount.setText("8");
    edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    assertEquals(237f, FoodEntry.findById(water.getLocalId()).getCount(), 0f); // stored in ml
    TestServer.await(() -> !FoodEntry.findById(water.getLocalId()).isDirty());
    assertEquals(237f, tracks(token).get(0).getAsJsonObject().get("count").getAsFloat(), 0f);

    WaterActivity del = Robolectric.buildActivity(WaterActivity.class,
        new Intent().putExtra("extra_local_id", water.getLocalId())).setup().get();
    del.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_track));
    ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TestServer.await(() -> FoodEntry.findById(water.getLocalId()) == null);
    assertEquals(0, tracks(token).size());
  }

  private static WaterBinding binding(WaterActivity a) throws Exception {
    Field f = WaterActivity.class.getDeclaredField("binding");
    f.setAccessible(true);
    return (WaterBinding) f.get(a);
  }

  private static JsonArray tracks(String token) {
    try {
      return new JsonParser().parse(TestServer.get("/api/diary/track", token)).getAsJsonArray();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
