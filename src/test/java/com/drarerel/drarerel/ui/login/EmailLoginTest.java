/*
 * Checks the email login form against the test server. A password that is too short is refused on
 * the device, and a wrong but well-formed one is refused by the server with a toast while no
 * session is stored. With the right password, the token and current user are saved and home is
 * started.
 */
package com.drarerel.drarerel.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

  @Before
  public void server() throws Exception {
    TestServer.start();
  }

  @Test
  public void loginWithEmailRefusesAWrongPasswordThenStoresTheSessionAndOpensHome() throws Exception {
    TestServer.register("ana@example.com", "secret1");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.loginWithEmail).performClick();
    // Idling the main looper lets the email fragment's transaction finish before its fields are
    // looked up.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    ((EditText) login.findViewById(R.id.email)).setText("ana@example.com");
    ((EditText) login.findViewById(R.id.password)).setText("short");
    login.findViewById(R.id.login).performClick();
    // This error is asserted right after the click with no wait, so the length check happens on
    // the device before any request.
    assertEquals(login.getString(R.string.error_wrong_password_lenght),
        ((android.support.design.widget.TextInputLayout) login.findViewById(R.id.passwordInputLayout)).getError());
    ((EditText) login.findViewById(R.id.password)).setText("wrong12");
    // "wrong12" passes the length check, so this refusal comes from the server and takes a wait.
    login.findViewById(R.id.login).performClick();
    TestServer.await(() -> ShadowToast.getLatestToast() != null);
    assertEquals(login.getString(R.string.error_during_login), ShadowToast.getTextOfLatestToast());
    // A failed login must neither start home nor keep a token.
    assertNull(shadowOf(login).peekNextStartedActivity());
    assertNull(AppPreferences.getToken());
    ((EditText) login.findViewById(R.id.password)).setText("secret1");
    login.findViewById(R.id.login).performClick();
    // The server reply is asynchronous, so the test waits until an activity has been started
    // before taking it.
    TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertNotNull(AppPreferences.getToken());
    assertEquals("ana@example.com", User.getCurrentUser().getEmail());
  }
}
