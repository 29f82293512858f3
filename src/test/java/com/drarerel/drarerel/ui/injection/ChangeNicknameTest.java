/*
 * Drives the nickname edit on the personal data screen against the test server. A second account
 * is registered first so that one name is already taken. The test finds the clickable row showing
 * the current nickname, opens the dialog, then tries a taken name, a malformed name and a free
 * name in turn. Finally it leaves the screen and polls the server's profile until the new username
 * appears.
 */
package com.drarerel.drarerel.ui.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.TestServer;
import com.drarerel.drarerel.databinding.ChangeNicknameDialogBinding;
import com.drarerel.drarerel.ui.PersonalDataActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Personal data → nickname: a taken or malformed name is refused, a free one is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ChangeNicknameTest {

  /**
   * Searches depth-first, trying children before their parent. The innermost clickable view whose
   * shown text contains `text` therefore wins, and a parent is returned only when none of its
   * descendants matches.
   */
  private static View rowWith(View view, String text) {
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = rowWith(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return view.hasOnClickListeners() && TestServer.screenText(view).contains(text) ? view : null;
  }

  @Test
  public void nicknameIsCheckedWithTheServerAndSavedOnLeaving() throws Exception {
    // The test expects each registered account's nickname to be its email's local part. This
    // account therefore makes "takenname" unavailable.
    TestServer.register("takenname@example.com", "pw");
    String token = TestServer.register("nickme@example.com", "pw");
    TestServer.session(token, "en");
    com.drarerel.drarerel.models.UserParameters params = com.drarerel.drarerel.models.UserParameters.loadFirst();
    // The lifestyle value is saved before the screen opens, so the activity level row must show
    // it.
    params.setLifestyle(3);
    params.update();
    ActivityController<PersonalDataActivity> controller = Robolectric.buildActivity(PersonalDataActivity.class).setup();
    PersonalDataActivity screen = controller.get();
    // The row is filled in after the screen loads, so the test polls frames until a clickable row
    // shows the current nickname.
    TestServer.await(() -> TestServer.frame() && rowWith(screen.getWindow().getDecorView(), "nickme") != null);
    assertEquals("3", ((android.widget.TextView) screen.findViewById(R.id.tvActivityLevel)).getText().toString()); // activity level
    rowWith(screen.getWindow().getDecorView(), "nickme").performClick();
    TestServer.await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
    NicknameDialogFragment dialog = null;
    // The fragment manager can hold other fragments as well, so the dialog is picked out by type.
    for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
      if (f instanceof NicknameDialogFragment) {
        dialog = (NicknameDialogFragment) f;
      }
    }
    ChangeNicknameDialogBinding binding = dialog.binding;
    assertEquals("nickme", binding.nickname.getText().toString());
    binding.nickname.setText("takenname");
    // A taken name is only known after the server replies, so the test waits for the error.
    TestServer.await(() -> screen.getString(R.string.error_nickname_is_taken).equals(String.valueOf(binding.nicknameTextInputLayout.getError())));
    assertFalse(binding.okButton.isEnabled());
    binding.nickname.setText("Bad Name");
    // This is checked without waiting, so the malformed-name error must be set during `setText`
    // without a server call.
    assertEquals(screen.getString(R.string.error_wrong_nickname), String.valueOf(binding.nicknameTextInputLayout.getError()));
    binding.nickname.setText("fresh.nick");
    // The OK button turns on only after the server confirms the name is free.
    TestServer.await(binding.okButton::isEnabled);
    binding.okButton.performClick();
    TestServer.await(() -> TestServer.frame() && rowWith(screen.getWindow().getDecorView(), "fresh.nick") != null);
    // The name is expected to be sent when the screen pauses, so the server is polled after
    // `pause` rather than right after the click.
    controller.pause();
    TestServer.await(() -> {
      try {
        return TestServer.get("/api/user/me", token).contains("\"username\":\"fresh.nick\"");
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
  }
}
