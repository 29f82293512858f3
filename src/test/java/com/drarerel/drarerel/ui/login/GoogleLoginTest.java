/*
 * Drives the Google sign-in button through Robolectric's activity results. A cancelled result
 * shows the login error toast and leaves no user. Once an account has been added to the shadow
 * `AccountManager`, an OK result must lead to home being started and the user being logged in.
 */
package com.drarerel.drarerel.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Google login: the sign-in intent's account comes back as the result and logs in on /api/g-login. */
@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {

  @Test
  public void googleSignInLogsInWithTheAccountAndACancelIsRefused() throws Exception {
    TestServer.start();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.btnLoginGoogle).performClick();
    // The sign-in intent is fed back as its own result, so the result carries whatever the intent
    // held.
    Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
    // A cancelled result is treated as a failed login, which shows the error toast and sets no
    // current user.
    shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, signIn);
    assertEquals(login.getString(R.string.error_during_login), ShadowToast.getTextOfLatestToast());
    assertNull(User.getCurrentUser());

    // The account is registered with Robolectric's account manager so the next sign-in has an
    // account to return.
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
        .addAccount(new Account("gina@gmail.com", "com.google"));
    login.findViewById(R.id.btnLoginGoogle).performClick();
    signIn = shadowOf(login).getNextStartedActivityForResult().intent;
    shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);
    // The connected client may ask for sign-in again on its own: skip those intents.
    TestServer.await(() -> {
      // Each poll drains every started activity, so repeated sign-in intents are consumed and the
      // poll returns true only once home shows up.
      for (Intent i; (i = shadowOf(login).getNextStartedActivity()) != null; ) {
        if (i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName())) {
          return true;
        }
      }
      return false;
    });
    assertTrue(User.isLoggedIn());
  }
}
