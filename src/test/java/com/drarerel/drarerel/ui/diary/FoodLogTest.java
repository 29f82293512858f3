/*
 * Covers the diary's logging screens: searching the food index and logging a food, editing and
 * deleting a logged food, and adding, editing and deleting water. Before each test a new user with
 * a plan is registered and given a session. Each step checks the local FoodEntry rows first, then
 * waits until the server's track list matches, treating a server id of -1 as not yet uploaded.
 * Several helpers are public and reused by MyFoodTest.
 */
package com.drarerel.drarerel.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.databinding.WaterBinding;
import com.drarerel.drarerel.models.FoodEntry;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The diary's logs: a food found in the index, edited and deleted; water added, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class FoodLogTest {
  /**
   * Token of the user registered in login, used for every server read.
   */
  private String token;

  @Before
  public void login() throws Exception {
    TestServer.start();
    // nanoTime makes each account new, so the server's track list starts empty and get(0) is this
    // test's entry.
    token = TestServer.register("food" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token, "en"); // a user with a plan (diary)
  }

  @Test
  public void searchPickAndLogAFoodSavesItLocallyAndOnTheServer() throws Exception {
    FoodSearchActivity search = Robolectric.buildActivity(FoodSearchActivity.class,
        new Intent().putExtra("extra_day_millis", System.currentTimeMillis()).putExtra("extra_time_of_day", 3)).setup().get();
    search.binding.searchbox.searchInput.setText("chick");
    // Advancing the main looper clock by 400 ms runs the delayed search work queued by the text
    // change.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    RecyclerView list = search.binding.searchbox.resultsList;
    TestServer.await(() -> list.getAdapter().getItemCount() > 0);
    assertEquals(2, list.getAdapter().getItemCount()); // the two chicken foods
    // Rows become child views only after measure and layout.
    layout(list);
    assertTrue(texts(list.getChildAt(0)).contains("Chicken breast, grilled"));
    list.getChildAt(0).performClick();
    Intent next = shadowOf(search).getNextStartedActivity();
    assertEquals(AddNewFoodTrackActivity.class.getName(), next.getComponent().getClassName());

    org.robolectric.android.controller.ActivityController<AddNewFoodTrackActivity> c =
        Robolectric.buildActivity(AddNewFoodTrackActivity.class, next);
    // Set before setup so the activity starts as opened from the search, not as the task root.
    shadowOf(c.get()).setIsTaskRoot(false); // opened from the search
    AddNewFoodTrackActivity add = c.setup().get();
    add.binding.headerInfo.spinner.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 1, 1, 0));
    add.binding.headerInfo.spinner.setSelection(1); // the user picks "piece", 284 kcal
    shadowOf(Looper.getMainLooper()).idle();
    add.binding.headerInfo.quantityInput.setText("2");
    add.binding.fabAdd.performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    List<FoodEntry> rows = FoodEntry.findInRange(0, Long.MAX_VALUE, true);
    assertEquals(1, rows.size());
    FoodEntry entry = rows.get(0);
    assertEquals("Chicken breast, grilled", entry.getTitle());
    assertEquals("piece", entry.getMeasure());
    assertEquals(2f, entry.getCount(), 0f);
    // Two pieces at 284 kcal each give 568 kcal, checked within half a kilocalorie.
    assertEquals(568f, entry.getCalories(), 0.5f);
    assertEquals(3, entry.getDayTime()); // the meal the search was opened for
    // The local row gets its server id once the upload has answered.
    TestServer.await(() -> FoodEntry.findById(entry.getLocalId()).getId() != -1L);
    JsonObject sent = serverTracks().get(0).getAsJsonObject();
    assertEquals(FoodEntry.findById(entry.getLocalId()).getId(), sent.get("id").getAsLong());
    assertEquals("Chicken breast, grilled", sent.get("title").getAsString());

    // Hands the add screen's result back to the search screen as if it had returned.
    shadowOf(search).receiveResult(next, Activity.RESULT_OK, shadowOf(add).getResultIntent());
    assertTrue(search.isFinishing()); // the search closes with the logged food
  }

  @Test
  public void editAndDeleteALoggedFood() throws Exception {
    // pick runs a real search and passes the first banana match in as the food.
    AddNewFoodTrackActivity add = Robolectric.buildActivity(AddNewFoodTrackActivity.class, new Intent()
        .putExtra("extra_food", pick("banana")).putExtra("extra_day_millis", System.currentTimeMillis())
        .putExtra("extra_time_of_day", 1)).setup().get();
    add.binding.fabAdd.performClick();
    FoodEntry logged = FoodEntry.findInRange(0, Long.MAX_VALUE, true).get(0);
    TestServer.await(() -> FoodEntry.findById(logged.getLocalId()).getId() != -1L);
    // Calories for the default quantity of 1, used to check the tripled value.
    float one = logged.getCalories();

    UpdateFoodTrackActivity edit = Robolectric.buildActivity(UpdateFoodTrackActivity.class,
        new Intent().putExtra("extra_local_id", logged.getLocalId())).setup().get();
    assertEquals("1", edit.binding.headerInfo.quantityInput.getText().toString());
    edit.binding.headerInfo.quantityInput.setText("3");
    // Choosing lunch sets day time 2.
    edit.findViewById(R.id.lunch).performClick();
    edit.binding.fabAdd.performClick();
    assertTrue(edit.isFinishing());
    FoodEntry updated = FoodEntry.findById(logged.getLocalId());
    assertEquals(3f, updated.getCount(), 0f);
    assertEquals(3 * one, updated.getCalories(), 0.5f);
    assertEquals(2, updated.getDayTime());
    // isDirty clears once the change is uploaded; only then is the server's count read.
    TestServer.await(() -> !FoodEntry.findById(logged.getLocalId()).isDirty());
    assertEquals(3f, serverTracks().get(0).getAsJsonObject().get("count").getAsFloat(), 0f);

    UpdateFoodTrackActivity del = Robolectric.buildActivity(UpdateFoodTrackActivity.class,
        new Intent().putExtra("extra_local_id", logged.getLocalId())).setup().get();
    // The delete menu item is invoked directly and then confirmed through the dialog.
    del.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_track));
    confirm();
    TestServer.await(() -> FoodEntry.findById(logged.getLocalId()) == null);
    assertEquals(0, serverTracks().size());
  }

  @Test
  public void addEditAndDeleteWater() throws Exception {
    WaterActivity add = Robolectric.buildActivity(WaterActivity.class,
        new Intent().putExtra("extra_day_millis", System.currentTimeMillis())).setup().get();
    WaterBinding b = binding(add);
    // Done with no amount sets an error and keeps the screen open.
    add.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    assertNotNull(b.editTextAmount.getError()); // no amount yet
    assertFalse(add.isFinishing());
    b.button500.performClick();
    // Idling lets the amount set by the 500 button reach the field.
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
    assertEquals(500f, serverTracks().get(0).getAsJsonObject().get("count").getAsFloat(), 0f);

    WaterActivity edit = Robolectric.buildActivity(WaterActivity.class,
        new Intent().putExtra("extra_local_id", water.getLocalId())).setup().get();
    b = binding(edit);
    assertEquals("500", b.editTextAmount.getText().toString());
    b.unitSpinner.setSelection(1); // fl oz
    shadowOf(Looper.getMainLooper()).idle();
    b.editTextAmount.setText("8");
    edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    // 8 fl oz at about 29.57 ml each is 236.6 ml, stored rounded as 237 ml.
    assertEquals(237f, FoodEntry.findById(water.getLocalId()).getCount(), 0f); // stored in ml
    TestServer.await(() -> !FoodEntry.findById(water.getLocalId()).isDirty());
    assertEquals(237f, serverTracks().get(0).getAsJsonObject().get("count").getAsFloat(), 0f);

    WaterActivity del = Robolectric.buildActivity(WaterActivity.class,
        new Intent().putExtra("extra_local_id", water.getLocalId())).setup().get();
    del.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_track));
    confirm();
    TestServer.await(() -> FoodEntry.findById(water.getLocalId()) == null);
    assertEquals(0, serverTracks().size());
  }

  /**
   * The binding field is private, so it is read by reflection; renaming it makes this throw
   * NoSuchFieldException.
   */
  private static WaterBinding binding(WaterActivity a) throws Exception {
    Field f = WaterActivity.class.getDeclaredField("binding");
    f.setAccessible(true);
    return (WaterBinding) f.get(a);
  }

  /**
   * Parses the user's track list on the server; IOException becomes AssertionError so await
   * lambdas can call it.
   */
  private JsonArray serverTracks() {
    try {
      return new JsonParser().parse(TestServer.get("/api/diary/track", token)).getAsJsonArray();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  /** Searches the food index as the search screen does and answers the first food. */
  public static com.drarerel.drarerel.models.food.Food pick(String text) {
    FoodSearchActivity search = Robolectric.buildActivity(FoodSearchActivity.class).setup().get();
    search.binding.searchbox.searchInput.setText(text);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    // Waits on the adapter itself, since rows only appear after layout.
    TestServer.await(() -> search.adapter.getItemCount() > 0);
    return (com.drarerel.drarerel.models.food.Food) search.adapter.getItem(0);
  }

  /**
   * Gives the list an exact 1000 by 4000 pixel size and lays it out, so its rows become child
   * views.
   */
  public static void layout(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1000, 4000);
  }

  /**
   * Presses the positive button of the latest support AlertDialog, confirming a delete prompt.
   */
  private static void confirm() {
    ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  /**
   * Collects the text of every TextView in the tree depth first, each followed by "|", so a row's
   * texts can be searched with contains.
   */
  public static String texts(View v) {
    StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
      }
    }
    return out.toString();
  }
}
