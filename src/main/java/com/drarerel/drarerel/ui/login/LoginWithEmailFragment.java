/*
 * Email-and-password login screen. onViewCreated binds the layout and wires small listener classes
 * that call back into the fragment's package-private methods, which read the views through the
 * binding field. The login path checks the network, validates both fields and hands the
 * credentials to the hosting activity. The forgot-password path validates the email, asks for
 * confirmation in a dialog and sends a reset request through authService, and
 * PasswordResetCallback reports the outcome on the email field.
 */
package com.drarerel.drarerel.ui.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.request.ResetRequest;
import com.drarerel.drarerel.api.service.AuthService;
import com.drarerel.drarerel.databinding.FragmentLoginWithEmailBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.ViewUtils;

import java.util.Locale;

public class LoginWithEmailFragment extends BaseLoginFragment {

  /**
   * Injected in onCreate by the app component and null before that.
   */
  AuthService authService;
  /**
   * Set in onViewCreated; the listeners and PasswordResetCallback reach the views through it, so
   * none of them may run before the view exists.
   */
  FragmentLoginWithEmailBinding binding;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens before the view is created, so authService is ready before any click
    // handler can run.
    App.getInstance().getAppComponent().inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_login_with_email, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding = DataBindingUtil.bind(view);
    binding.toolbar.setNavigationIcon(R.drawable.ic_back);
    binding.toolbar.setNavigationOnClickListener(LoginBackClickListener.create(this));
    binding.toolbarTitle.setText(R.string.login);
    binding.email.addTextChangedListener(new EmailLowercaseWatcher(this));
    // The listener removes itself on the first draw, so the keyboard request happens once for each
    // view creation.
    binding.email.getViewTreeObserver().addOnPreDrawListener(new KeyboardHideOnPreDraw(this));
    binding.login.setOnClickListener(EmailLoginClickListener.create(this));
    binding.forgot.setOnClickListener(EmailForgotPasswordClickListener.create(this));

    ViewUtils.setupToolbar(binding.toolbar, NetworkUtils.getStatusBarHeight());
  }

  final void onNavigationIconClick(View v) {
    activity.popFragment();
  }

  final void onLoginClick(View v) {
    attemptLogin();
  }

  final void onForgotPasswordClick(View v) {
    // When the email is empty or malformed, no dialog is shown, because isEmailValid has already
    // put the error on the field.
    if (isEmailValid()) {
      showForgotPasswordDialog();
    }
  }

  /**
   * Sets the matching error on the input layout when the check fails; on success it does not clear
   * an earlier error, which EmailLowercaseWatcher clears on each edit.
   */
  public boolean isEmailValid() {
    boolean valid = true;

    if (TextUtils.isEmpty(binding.email.getText())) {
      valid = false;
      binding.emailInputLayout.setErrorEnabled(true);
      binding.emailInputLayout.setError(getString(R.string.error_empty_email));
    } else {
      String email = binding.email.getText().toString();
      valid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
      if (!valid) {
        binding.emailInputLayout.setErrorEnabled(true);
        binding.emailInputLayout.setError(getString(R.string.error_email_invalid));
      }
    }

    return valid;
  }

  /**
   * OK leads to sendPasswordReset through PasswordResetDialogListener; Cancel uses the shared
   * listener, which sends nothing.
   */
  private void showForgotPasswordDialog() {
    new AlertDialog.Builder(activity).setMessage(R.string.login_forgot_password_on_message_sent)
        .setPositiveButton(R.string.ok, PasswordResetDialogListener.create(this))
        .setNegativeButton(R.string.cancel, NoOpDialogListener.getInstance())
        .show();
  }

  /**
   * Reads the field at click time, so the request carries whatever it holds when OK is pressed;
   * the language is the default locale's code, e.g. "en".
   */
  final void sendPasswordReset(DialogInterface dialog, int which) {
    String email = binding.email.getText().toString();
    String language = Locale.getDefault().getLanguage();
    authService.requestResetPassword(new ResetRequest(email, language), new PasswordResetCallback(this));
  }

  static void ignoreDialogClick(DialogInterface dialog, int which) {
    // Do nothing.
  }

  @Override public void onPause() {
    super.onPause();
    NetworkUtils.hideKeyboard(activity);
  }

  //region Attempt Login

  /**
   * Attempts to sign in the account specified by the login form. If there are form
   * errors (invalid email, missing fields, etc.), the errors are presented and no actual login
   * attempt is made.
   */
  private void attemptLogin() {
    // When offline, this returns before validation, so no field errors are shown in that case.
    if (!NetworkUtils.isNetworkAvailable()) {
      Toast.makeText(activity,
          getString(R.string.error_no_internet_connection_available),
          Toast.LENGTH_SHORT).show();
      return;
    }

    String email = binding.email.getText().toString();
    String password = binding.password.getText().toString();

    if (isCredentialsValid(email, password)) {
      // Hide the keyboard and hand the login attempt over to the activity.
      NetworkUtils.hideKeyboard(activity);
      activity.loginWithEmail(email, password);
    }
  }

  /**
   * Returns true only when the email matches the platform pattern and the password passes the
   * length rule; the password is checked only after the email passes.
   */
  public boolean isCredentialsValid(String email, String password) {
    boolean valid = false;

    // Check for a valid email address.
    if (email != null && email.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(email)
        .matches()) {
      binding.emailInputLayout.setError(null);
      binding.emailInputLayout.setErrorEnabled(false);

      // Check for a valid password, if the user entered one.
      if (password != null && password.length() < 6 ){
        // The minimum length is 6: "abc12" (5 characters) gets this error, while "abc123" passes
        // and sets valid.
        binding.passwordInputLayout.setErrorEnabled(true);
        binding.passwordInputLayout.setError(getString(R.string.error_wrong_password_lenght));
      } else {
        binding.passwordInputLayout.setError(null);
        binding.passwordInputLayout.setErrorEnabled(false);
        valid = true;
      }
    } else {
      // Empty and malformed emails share the invalid-email message here, while isEmailValid has a
      // separate message for an empty email.
      binding.emailInputLayout.setErrorEnabled(true);
      binding.emailInputLayout.setError(getString(R.string.error_email_invalid));
    }

    return valid;
  }
  //endregion

}
