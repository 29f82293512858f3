/*
 * Walks PlanActivity's wizard from birthday to summary on a new account, then checks the models
 * saved locally and polls four server resources. step() idles the main looper and returns the
 * fragment currently in the container. next() searches the toolbar for the Next action item and
 * clicks it. type() reaches the current fragment's private binding by reflection and sets one of
 * its EditText fields. The helpers share the plan field, so the activity must be built before any
 * of them runs.
 */
package com.drarerel.drarerel.ui.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.ActionMenuItemView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import java.util.Locale;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new user's plan: age and gender, height, weight, goal, lifestyle, wake-up time, summary, each
 * left through the Next on its toolbar; confirming the summary opens home.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePlanTest {
  /**
   * Set at the start of the test and read by step, next and type.
   */
  private PlanActivity plan;

  @Test
  public void everyStepIsSavedAndSent() throws Exception {
    Locale.setDefault(Locale.UK); // metric
    TestServer.start();
    String token = TestServer.register("plan" + System.nanoTime() + "@example.com", "secret1");
    TestServer.session(token);
    plan = Robolectric.buildActivity(PlanActivity.class).setup().get();

    plan.findViewById(R.id.dateLayout).performClick();
    // Idles so the date dialog is showing before getLatestDialog fetches it.
    shadowOf(Looper.getMainLooper()).idle();
    DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePickerDialog months count from 0, so 4 is May. Only the year is checked later.
    birthday.updateDate(1990, 4, 15);
    birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    plan.findViewById(R.id.female).performClick();
    next();
    type("heightInput", "300"); // too tall
    // 300 is refused, so the wizard stays on the height step, as the next line checks.
    next();
    assertTrue(step() instanceof ChooseHeightFragment);
    type("heightInput", "170");
    next();
    type("currentWeightInput", "80");
    next();
    type("goalWeightInput", "70");
    next();
    // Chooses the active lifestyle before leaving that step.
    plan.findViewById(R.id.layActive).performClick();
    next();
    plan.findViewById(R.id.ivChooseWakeUpTime).performClick();
    TimePickerDialog wakeUp = (TimePickerDialog) ShadowDialog.getLatestDialog();
    wakeUp.updateTime(6, 30);
    wakeUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Leaves the wake-up step; the next tap is on the summary and confirms the plan.
    next();
    assertTrue(step() instanceof PlanSummaryFragment);
    next();

    assertTrue(plan.isFinishing());
    assertEquals(MainActivity.class.getName(), shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
    UserParameters params = UserParameters.loadFirst();
    assertEquals(170f, params.getHeight(), 0f);
    assertEquals(80f, params.getWeightCurrent(), 0f);
    assertEquals(70f, params.getWeightGoal(), 0f);
    assertEquals(1990, new DateTime(params.getBirthday()).getYear());
    NotificationSettings settings = NotificationSettings.loadFirst();
    DateTime breakfast = new DateTime(settings.getTimeBreakfast());
    assertEquals(6, breakfast.getHourOfDay()); // breakfast at the wake-up time
    assertEquals(30, breakfast.getMinuteOfHour());
    // A 6:30 wake-up is expected to put lunch at hour 11.
    assertEquals(11, new DateTime(settings.getTimeLunch()).getHourOfDay());
    assertTrue(User.getCurrentUser().isDiary());
    // Polls until all four server resources reflect the plan. The breakfast time is compared as
    // the raw number held locally, so the server must store exactly the local value.
    TestServer.await(() -> get("/api/user/params", token).contains("\"weightGoal\":70")
        && get("/api/user/settings", token).contains("\"timeBreakfast\":" + settings.getTimeBreakfast())
        && get("/api/user/me", token).contains("\"diary\":true")
        && get("/api/diary/weight", token).contains("80"));
  }

  /**
   * Idling first commits pending fragment transactions; without it, findFragmentById could still
   * answer the previous step.
   */
  private Fragment step() {
    shadowOf(Looper.getMainLooper()).idle();
    return plan.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
  }

  /** Taps the step's Next (the summary's confirm) where it shows: on the toolbar. */
  private void next() {
    // Called only for its idle, so the toolbar shows the current step's menu.
    step();
    View next = find(plan.findViewById(R.id.toolbar));
    // Fails if the item is missing or hidden on this step.
    assertTrue(next != null && next.isShown());
    next.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Depth-first search that returns the first ActionMenuItemView whose menu item is action_next. A
   * view that is not a ViewGroup stops at the loop condition, and null means none was found.
   */
  private static View find(View v) {
    if (v instanceof ActionMenuItemView && ((ActionMenuItemView) v).getItemData().getItemId() == R.id.action_next) {
      return v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View found = find(((ViewGroup) v).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private void type(String field, String text) throws Exception {
    Fragment f = step();
    // getDeclaredField only sees fields declared on the fragment's own class, so the field named
    // binding must sit there and not in a superclass.
    Object binding = field(f, "binding");
    ((EditText) binding.getClass().getField(field).get(binding)).setText(text);
  }

  private static Object field(Object o, String name) throws Exception {
    java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }

  /**
   * Turns the checked IOException into an AssertionError so the call can sit inside the lambdas
   * given to await.
   */
  private static String get(String path, String token) {
    try {
      return TestServer.get(path, token);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
