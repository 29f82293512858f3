package com.drarerel.drarerel.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.ui.ChangePasswordActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Forgot password (reset dialog → /api/requestPasswordReset) and changing it with the token. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

  @Test
  public void resetRequestIsSentForKnownEmailsOnly() throws Exception {
    TestServer.start();
    TestServer.register("rita@example.com", "secret1");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.loginWithEmail).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    LoginWithEmailFragment f = (LoginWithEmailFragment) login.getSupportFragmentManager()
        .findFragmentById(R.id.fragmentContainer);

    f.binding.email.setText("nobody@example.com");
    f.binding.forgot.performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TestServer.await(() -> f.binding.emailInputLayout.getError() != null);
    assertEquals(login.getString(R.string.error_user_not_found), f.binding.emailInputLayout.getError());

    f.binding.email.setText("rita@example.com");
    f.binding.forgot.performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TestServer.await(() -> login.getString(R.string.login_forgot_password_success)
        .equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void changePasswordSendsTheNewPasswordWithTheStoredToken() throws Exception {
    AppPreferences.setToken(TestServer.register("carl@example.com", "secret1"));
    ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    ((EditText) change.findViewById(R.id.newPasswordInput)).setText("newpass1");
    ((EditText) change.findViewById(R.id.newPasswordConfirmInput)).setText("newpass2");
    assertTrue(!change.findViewById(R.id.changePasswordButton).isEnabled());
    ((EditText) change.findViewById(R.id.newPasswordConfirmInput)).setText("newpass1");
    change.findViewById(R.id.changePasswordButton).performClick();
    TestServer.await(change::isFinishing);
    assertTrue(TestServer.get("/api/login?email=carl@example.com&pass=newpass1", null).contains("carl@example.com"));
  }
}
