/*
 * Starts the local server, checks the application class and its service component, then builds
 * MainActivity from the launcher intent and reads which activities it started. Because those
 * started activities are not run automatically, the tutorial and login screens are built
 * separately, their texts printed, and the tutorial rendered to a PNG.
 */
package com.drarerel.drarerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.drarerel.drarerel.ui.TutorialActivity;
import com.drarerel.drarerel.ui.login.LoginActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the manifest's App starts, the launcher intent opens MainActivity,
 * which sends a new user to login with the tutorial on top. Prints what those screens show and
 * saves the first one as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

  @Test
  public void launcherStartsAppAndOpensTutorialOverLogin() throws Exception {
    // Sets the base-URL properties before any app code makes a network call.
    TestServer.start();
    assertEquals(App.class, RuntimeEnvironment.getApplication().getClass());
    assertNotNull(App.getComponent().getPostService());
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    // setup() runs create, start and resume, so the redirect logic in MainActivity runs here.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    // MainActivity finishes itself after sending a new user elsewhere.
    assertTrue(main.isFinishing());
    List<String> started = new ArrayList<>();
    // Drains the shadow's queue of started intents; the loop ends when getNextStartedActivity
    // returns null.
    for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
      started.add(i.getComponent().getClassName());
    }
    assertTrue(started.contains(LoginActivity.class.getName()));
    assertTrue(started.contains(TutorialActivity.class.getName()));

    // Built directly because the intents above are only recorded, never launched.
    Activity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
    System.out.println("First screen (tutorial): " + TestServer.screenText(tutorial.getWindow().getDecorView()));
    android.widget.ImageView art = (android.widget.ImageView) tutorial.findViewById(R.id.image);
    // Waits up to ten seconds, running the main looper, until the image view holds a drawable.
    TestServer.await(() -> art.getDrawable() != null); // the page's picture, decoded by Glide
    save(tutorial.getWindow().getDecorView(), new File("target/start-screen.png"));
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    String loginTexts = TestServer.screenText(login.getWindow().getDecorView());
    System.out.println("Under it (login): " + loginTexts);
    assertTrue(loginTexts, loginTexts.contains(login.getString(R.string.login)));
  }

  private static void save(View root, File file) throws Exception {
    // The view tree is not attached to a sized window, so it is measured and laid out at exactly
    // 1080 by 1920 before drawing.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // Creates the target directory if missing; otherwise the stream below would fail.
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality argument 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + file.getAbsolutePath());
  }
}
