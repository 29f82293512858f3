/*
 * Checks email registration from the login screen. A debounced availability check marks a taken
 * email with an error and keeps register disabled. The check is delayed while the user keeps
 * typing, and a free email enables register. Registering logs the user in and starts home, which,
 * for this new account, finishes and opens plan creation.
 */
package com.drarerel.drarerel.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.drarerel.drarerel.ui.plan.PlanActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Register with email: the debounced availability check, quick register, then plan creation. */
@RunWith(RobolectricTestRunner.class)
public class RegisterWithEmailTest {

  @Test
  public void freeEmailRegistersAndGoesOnToCreateAPlan() throws Exception {
    TestServer.start();
    TestServer.register("core.taken@example.com", "secret1");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.registerWithEmail).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    RegisterWithEmailFragment f = (RegisterWithEmailFragment) login.getSupportFragmentManager()
        .findFragmentById(R.id.fragmentContainer);

    f.binding.email.setText("core.taken@example.com");
    // 350 ms of looper time lets the debounced check fire, and the server's reply is then awaited.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(350));
    TestServer.await(() -> f.binding.emailInputLayout.getError() != null);
    assertEquals(login.getString(R.string.error_email_already_exists), f.binding.emailInputLayout.getError());
    assertFalse(f.binding.register.isEnabled());

    f.binding.email.setText("core.new");
    // Two edits 200 ms apart leave only 200 ms since the last one, so register stays off. The wait
    // restarts on each change rather than counting from the first.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    f.binding.email.setText("core.new@example.com");
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    assertFalse(f.binding.register.isEnabled());
    // This brings the time since the last edit to 350 ms, so the check runs now. The delay
    // therefore lies above 200 ms and at most 350 ms.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
    TestServer.await(() -> f.binding.register.isEnabled());
    assertNull(f.binding.emailInputLayout.getError());
    f.binding.register.performClick();
    TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("core.new@example.com", User.getCurrentUser().getEmail());
    assertTrue(User.isLoggedIn());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // For an account without a plan, home finishes itself and the test waits for that before
    // reading what it started.
    TestServer.await(() -> main.isFinishing());
    Intent plan = shadowOf(main).getNextStartedActivity();
    assertEquals(PlanActivity.class.getName(), plan.getComponent().getClassName());
    // `String.valueOf` compares the mode by its text, whatever type the extra was stored as.
    assertEquals("CREATE_PLAN", String.valueOf(plan.getSerializableExtra("extra_mode")));
  }
}
