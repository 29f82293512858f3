/*
 * Walks the forgot-password flow from the email login fragment to a password change. A malformed
 * email gets a local error without a dialog, and an unknown well-formed one gets the server's
 * not-found error. For a known email, the mail the test server prints to standard output is
 * captured and its link extracted. That link is followed through login to
 * `ChangePasswordActivity`, and the new password must then log in.
 */
package com.drarerel.drarerel.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.ui.ChangePasswordActivity;
import com.drarerel.drarerel.ui.navigation.LinksTest;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Forgot password: the reset dialog sends /api/requestPasswordReset for a known email; the mailed
 * link (token), opened on the device, reaches ChangePasswordActivity, which sets the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

  /**
   * Fills the email, taps forgot, and confirms the latest dialog's positive button. It assumes the
   * email passes the local check, because otherwise no dialog opens.
   */
  static void forgot(LoginWithEmailFragment f, String email) {
    f.binding.email.setText(email);
    f.binding.forgot.performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  @Test
  public void resetLinkForAKnownEmailChangesThePassword() throws Exception {
    TestServer.start();
    TestServer.register("core.rita@example.com", "secret1");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.loginWithEmail).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    LoginWithEmailFragment f = (LoginWithEmailFragment) login.getSupportFragmentManager()
        .findFragmentById(R.id.fragmentContainer);

    // Without an "@" the address fails locally, so no dialog is shown and the field error is set
    // at once.
    f.binding.email.setText("core.nobody");
    f.binding.forgot.performClick();
    assertNull(ShadowAlertDialog.getLatestDialog());
    assertEquals(login.getString(R.string.error_email_invalid), f.binding.emailInputLayout.getError());
    forgot(f, "core.nobody@example.com");
    TestServer.await(() -> login.getString(R.string.error_user_not_found).equals(
        String.valueOf(f.binding.emailInputLayout.getError())));

    // The reset mail is read from what the test server prints, so standard output is redirected
    // for the duration of this request only.
    PrintStream out = System.out;
    ByteArrayOutputStream mail = new ByteArrayOutputStream();
    System.setOut(new PrintStream(mail, true));
    try {
      forgot(f, "core.rita@example.com");
      TestServer.await(() -> login.getString(R.string.login_forgot_password_success)
          .equals(ShadowToast.getTextOfLatestToast()));
    } finally {
      // Restoring in `finally` keeps later test output from going to the buffer even when the wait
      // fails.
      System.setOut(out);
    }
    String link = mail.toString().replaceAll("(?s).*(https://\\S+).*", "$1");

    // The link opens `LoginActivity` first, and that activity then starts the password change
    // screen.
    Intent toLogin = LinksTest.started(LinksTest.open(link).get(), LoginActivity.class);
    LoginActivity opened = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    LinksTest.started(opened, ChangePasswordActivity.class);
    ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    ((EditText) change.findViewById(R.id.newPasswordInput)).setText("newpass1");
    ((EditText) change.findViewById(R.id.newPasswordConfirmInput)).setText("newpass2");
    // A confirmation that differs from the new password keeps the button disabled.
    assertTrue(!change.findViewById(R.id.changePasswordButton).isEnabled());
    ((EditText) change.findViewById(R.id.newPasswordConfirmInput)).setText("newpass1");
    change.findViewById(R.id.changePasswordButton).performClick();
    // The screen finishes on a successful change, which marks the server call as done.
    TestServer.await(change::isFinishing);
    // Logging in with the new password succeeding proves the reset took effect on the server.
    assertTrue(TestServer.get("/api/login?email=core.rita@example.com&pass=newpass1", null).contains("core.rita@example.com"));
  }
}
