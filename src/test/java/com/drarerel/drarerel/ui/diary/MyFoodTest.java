/*
 * Drives the own-food screens for a new server user: the empty My food list, the create form,
 * logging from the list, editing, deleting, and editing across a recreated screen. Tests poll both
 * the server's /api/food list and the local Food table, relying on the first own food taking local
 * id 1. Layout and text helpers come from FoodLogTest.
 */
package com.drarerel.drarerel.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.models.food.Food;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Own foods: create one (sent to /api/food), find it in My food, log it, edit and delete it. */
@RunWith(RobolectricTestRunner.class)
public class MyFoodTest {

  @Test
  public void createListLogEditAndDeleteAnOwnFood() throws Exception {
    TestServer.start();
    String token = TestServer.register("own" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token, "en");

    ActivityController<MyFoodActivity> my = Robolectric.buildActivity(MyFoodActivity.class,
        new Intent().putExtra("extra_day_millis", 5000L).putExtra("extra_time_of_day", 4)).setup();
    MyFoodActivity list = my.get();
    // The empty-state stub shows once the list has loaded with no foods.
    TestServer.await(() -> list.binding.emptyViewStub.getVisibility() == View.VISIBLE);
    assertEquals(list.getString(R.string.my_food), list.binding.toolbar.toolbarTitle.getText().toString());
    list.binding.addFoodButton.performClick();
    Intent create = shadowOf(list).getNextStartedActivity();

    CreateFoodActivity form = Robolectric.buildActivity(CreateFoodActivity.class, create).setup().get();
    form.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    // Without a name, done keeps the form open.
    assertTrue(!form.isFinishing()); // the name is required
    type(form, R.id.foodNameInputLayout, "Grandma's soup");
    type(form, R.id.servingSizeInputLayout, "250");
    type(form, R.id.servingNameInputLayout, "bowl");
    type(form, R.id.caloriesInputLayout, "180");
    type(form, R.id.proteinsInputLayout, "9");
    form.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    assertTrue(form.isFinishing());
    TestServer.await(() -> serverFoods(token).size() == 1);
    JsonObject sent = serverFoods(token).get(0).getAsJsonObject();
    assertEquals("Grandma's soup", sent.get("title").getAsString());
    // Local row 1 receives the server id once uploaded; with a new database the first food gets
    // local id 1.
    TestServer.await(() -> Food.findById(1).getId() == sent.get("id").getAsLong());

    // Pausing and resuming stands in for returning to the list, which is expected to reload and
    // show the new food.
    my.pause().resume(); // back on My food
    TestServer.await(() -> list.adapter.getItemCount() == 1);
    assertEquals(View.GONE, list.binding.emptyViewStub.getVisibility());
    FoodLogTest.layout(list.binding.foodList);
    View row = list.binding.foodList.getChildAt(0);
    assertTrue(FoodLogTest.texts(row).contains("Grandma's soup"));
    row.performClick();
    Intent log = shadowOf(list).getNextStartedActivity();
    assertEquals(AddNewFoodTrackActivity.class.getName(), log.getComponent().getClassName());
    // The meal passed to My food travels on to the log screen.
    assertEquals(4, log.getIntExtra("extra_time_of_day", 0));
    // The food's first serving carries the 180 kcal typed in.
    assertEquals(180f, ((Food) log.getSerializableExtra("extra_food")).getServingList().get(0).getCalories(), 0f);

    // The row's edit button starts the form with this food; its intent builds the edit screen.
    row.findViewById(R.id.edit).performClick();
    CreateFoodActivity edit = Robolectric.buildActivity(CreateFoodActivity.class,
        shadowOf(list).getNextStartedActivity()).setup().get();
    assertEquals("bowl", ((android.support.design.widget.TextInputLayout) edit.findViewById(R.id.servingNameInputLayout)).getEditText().getText().toString());
    type(edit, R.id.caloriesInputLayout, "200");
    edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    TestServer.await(() -> !Food.findById(1).isDirty());
    // The server keeps servings as a JSON string, so it is parsed a second time to read calories.
    String servings = serverFoods(token).get(0).getAsJsonObject().get("servings").getAsString(); // sent as text
    assertEquals(200f, new JsonParser().parse(servings).getAsJsonArray()
        .get(0).getAsJsonObject().get("calories").getAsFloat(), 0f);
    assertEquals(200f, Food.findById(1).getServings().get(0).getCalories(), 0f);

    CreateFoodActivity del = Robolectric.buildActivity(CreateFoodActivity.class,
        new Intent().putExtra("extra_food_local_id", 1L)).setup().get();
    del.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_food));
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Waits for the local row to go, then checks the server list is empty.
    TestServer.await(() -> Food.findById(1) == null);
    assertEquals(0, serverFoods(token).size());
  }

  /** A user edits an own food, turns the phone (the screen is recreated), then saves: the food is updated, not copied. */
  @Test
  public void editingAnOwnFoodAcrossARotationUpdatesIt() throws Exception {
    TestServer.start();
    String token = TestServer.register("own-rot" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token, "en");
    CreateFoodActivity form = Robolectric.buildActivity(CreateFoodActivity.class).setup().get();
    type(form, R.id.foodNameInputLayout, "Grandma's soup");
    type(form, R.id.servingSizeInputLayout, "250");
    type(form, R.id.servingNameInputLayout, "bowl");
    type(form, R.id.caloriesInputLayout, "180");
    form.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    TestServer.await(() -> serverFoods(token).size() == 1 && Food.findById(1).getId() > 0);

    ActivityController<CreateFoodActivity> edit = Robolectric.buildActivity(CreateFoodActivity.class,
        new Intent().putExtra("extra_food_local_id", 1L)).setup();
    // recreate destroys and rebuilds the activity as a rotation does; the save must still target
    // local row 1.
    edit.recreate();
    type(edit.get(), R.id.caloriesInputLayout, "200");
    edit.get().onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    // The servings text is nested JSON, so its quotes appear escaped in the outer array's
    // toString.
    TestServer.await(() -> serverFoods(token).toString().contains("\\\"calories\\\":200.0"));
    assertEquals(serverFoods(token).toString(), 1, serverFoods(token).size());
    // No second local row means the save updated the food instead of copying it.
    assertEquals(null, Food.findById(2));
    assertEquals(200f, Food.findById(1).getServings().get(0).getCalories(), 0f);
  }

  /**
   * Sets the text of the EditText inside the given TextInputLayout.
   */
  private static void type(android.app.Activity screen, int layout, String text) {
    ((android.support.design.widget.TextInputLayout) screen.findViewById(layout)).getEditText().setText(text);
  }

  /**
   * Parses the user's own foods on the server; IOException becomes AssertionError so await lambdas
   * can call it.
   */
  private static JsonArray serverFoods(String token) {
    try {
      return new JsonParser().parse(TestServer.get("/api/food", token)).getAsJsonArray();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
