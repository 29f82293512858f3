/*
 * Records a workout through the real record screen bound to a service instance the test builds
 * itself, so the test can read the service's state, elapsed time, distance and Fit client
 * directly. The screen's start button toggles the session between recording and paused, and the
 * stop button ends it. Simulated GPS locations feed the distance. Stopping saves a diary track and
 * a Fit session that share an identifier, then opens the info screen, whose share action writes an
 * image and opens the post screen.
 */
package com.drarerel.drarerel.ui.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Spinner;
import android.widget.TextView;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.adapter.ExerciseAdapter;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.services.ExerciseRecordService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExerciseRecordTest {

  /** Start, fixes, pause, resume, the stop button: the run is saved as a diary track and Fit session, shown and shared. */
  @Test
  public void recordWorkoutStartPauseResumeStopSavesTrack() throws Exception {
    TestServer.login("fit-run@example.com");
    UserParameters params = UserParameters.loadFirst();
    params.setWeightCurrent(80);
    params.save();
    Application app = RuntimeEnvironment.getApplication();
    // Location access is granted before anything starts.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    ExerciseRecordService service = Robolectric.buildService(ExerciseRecordService.class).create().get();
    // Binding to the service returns this instance's binder, so the screen and the test share one
    // service.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, ExerciseRecordService.class), service.onBind(null));

    ExerciseRecordActivity screen = Robolectric.buildActivity(ExerciseRecordActivity.class).setup().get();
    TestServer.await(() -> true);
    Spinner spinner = (Spinner) screen.findViewById(R.id.spinnerExercise);
    ExerciseAdapter adapter = (ExerciseAdapter) spinner.getAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      if ("running".equals(adapter.getExercise(i).getKey())) {
        spinner.setSelection(i);
      }
    }
    android.view.View stop = screen.findViewById(R.id.fabEndActivity);
    assertEquals(0f, stop.getAlpha(), 0f); // hidden under the start button
    screen.onStartClick(null);
    // The test reads state 1 after start, 2 after pause and 0 after stop.
    TestServer.await(() -> service.getSessionState() == 1);
    // Advances the main clock by 300 ms so the stop button's alpha can reach 1.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    assertTrue(stop.isShown() && stop.getAlpha() == 1f);
    android.widget.ImageView route = (android.widget.ImageView) screen.findViewById(R.id.fabShowAllRoute);
    android.widget.ImageView fab = (android.widget.ImageView) screen.findViewById(R.id.fabStartActivity);
    int width = screen.getWindow().getDecorView().getWidth();
    // In window coordinates the buttons run route, start, stop from left to right, and all of them
    // lie inside the window width.
    assertTrue(route.getAlpha() == 1f && 0 <= left(route) && left(route) + route.getWidth() < left(fab)); // whole, left of start
    assertTrue(left(fab) + fab.getWidth() < left(stop) && left(stop) + stop.getWidth() <= width);
    TestServer.await(() -> icon(fab) == R.drawable.ic_pause_white_48dp);
    java.util.Set<Integer> pictures = new java.util.HashSet<>(java.util.Arrays.asList(icon(fab), icon((android.widget.ImageView) stop),
        icon(route), icon((android.widget.ImageView) screen.findViewById(R.id.fabMyLocation))));
    assertEquals(4, pictures.size()); // start, stop, whole route and my location told apart
    LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // Two locations 0.001 degrees of latitude and six seconds apart: a degree of latitude is about
    // 111 km, so the expected distance is about 111 m, checked within 2 m.
    shadowOf(lm).simulateLocation(fix(52.0, 13.0, 0));
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
    shadowOf(lm).simulateLocation(fix(52.001, 13.0, 6000));
    // Waits until the service has counted at least two seconds.
    TestServer.await(() -> service.getElapsedMillis().get() >= 2000);
    assertEquals(111, service.getDistanceMeters().get(), 2);

    screen.onStartClick(null);
    // A second press pauses the session and turns the icon to play; a third press resumes it.
    TestServer.await(() -> service.getSessionState() == 2 && icon(fab) == R.drawable.ic_play_arrow_white_48dp);
    screen.onStartClick(null);
    TestServer.await(() -> service.getSessionState() == 1);
    stop.performClick();
    String token = AppPreferences.getToken();
    TestServer.await(() -> ExerciseLogTest.track(token).contains("running"));
    assertEquals(0, service.getSessionState());
    String track = ExerciseLogTest.track(token);
    // The distance appears with an escaped quote, so it sits inside a JSON string held by the
    // track.
    assertTrue(track, track.contains("\"type\":3") && track.contains("\"distance\\\":111"));

    // Reads every session from time 0 to a minute ahead; the last one is the run just stopped.
    java.util.List<com.google.android.gms.fitness.data.Session> fit = com.google.android.gms.fitness.Fitness.SessionsApi
        .readSession(service.getApiClient(), new com.google.android.gms.fitness.request.SessionReadRequest.Builder()
            .setTimeInterval(0, System.currentTimeMillis() + 60000, java.util.concurrent.TimeUnit.MILLISECONDS).build())
        .await(5, java.util.concurrent.TimeUnit.SECONDS).getSessions();
    com.google.android.gms.fitness.data.Session run = fit.get(fit.size() - 1);
    assertEquals("running", run.getActivity());
    assertFalse(run.isOngoing());
    // The diary track keeps the Fit session's identifier.
    assertTrue(track, track.contains(run.getIdentifier()));

    Intent info = shadowOf(screen).getNextStartedActivity();
    assertEquals(ExerciseInfoActivity.class.getName(), info.getComponent().getClassName());
    ExerciseInfoActivity shown = Robolectric.buildActivity(ExerciseInfoActivity.class, info).setup().get();
    // 111 m is shown as 0.1km.
    assertEquals("0.1km", ((TextView) shown.findViewById(R.id.distance)).getText().toString());
    assertNotNull(((android.widget.ImageView) shown.findViewById(R.id.share)).getDrawable());
    shown.onShareExerciseClick(null);
    TestServer.await(() -> shadowOf(shown).peekNextStartedActivity() != null);
    Intent post = shadowOf(shown).getNextStartedActivity();
    assertEquals(com.drarerel.drarerel.ui.PostActivity.class.getName(), post.getComponent().getClassName());
    // The share image is written to a file whose path the post screen receives, and that file must
    // not be empty.
    assertTrue(new java.io.File(post.getStringExtra("extra_image_path")).length() > 0);
  }

  private static int left(android.view.View view) {
    int[] at = new int[2];
    // Returns the x position in the window, so buttons under different parents can be compared.
    view.getLocationInWindow(at);
    return at[0];
  }

  private static int icon(android.widget.ImageView view) {
    // The resource id a drawable was created from tells the icons apart.
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }

  private static Location fix(double lat, double lng, long later) {
    Location l = new Location(LocationManager.GPS_PROVIDER);
    l.setLatitude(lat);
    l.setLongitude(lng);
    // later moves the wall-clock time ahead of now, while elapsed realtime stays the current one.
    l.setTime(System.currentTimeMillis() + later);
    l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
    l.setAccuracy(5);
    return l;
  }
}
