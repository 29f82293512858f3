/*
 * First step of email registration: an email is typed, checked for format and checked remotely for
 * availability. Only an available email enables the register button and lets submit pass the email
 * to the hosting activity. scheduleEmailCheck debounces the remote check and EmailCheckHandler
 * runs it. The clear and show methods are the only writers of emailAvailable, and each one keeps
 * the flag, the field icon and the button in step through updateEmailStatus. Injection and binding
 * happen in onViewCreated, so userService and binding are null until then.
 */
package com.drarerel.drarerel.ui.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.AccountAdapter;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.RegisterWithEmailBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.ui.widget.TextInputLayout;

import java.util.Arrays;

public class RegisterWithEmailFragment extends BaseLoginFragment {

  UserService userService;
  RegisterWithEmailBinding binding;
  /**
   * True only after showEmailAvailable and until any other status method runs; submit does nothing
   * while it is false.
   */
  private boolean emailAvailable;
  /**
   * Created on the constructing thread's looper, and every message it delivers goes to
   * EmailCheckHandler whatever its code.
   */
  private final Handler handler = new Handler(Looper.myLooper(), new EmailCheckHandler(this));
  public final TextWatcher emailWatcher = new EmailTextWatcher(this);

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_register_with_email, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injected here rather than in onCreate, so userService is null until the view exists.
    App.getInstance().getAppComponent().inject(this);

    binding = DataBindingUtil.bind(view);
    binding.setViewModel(this);

    binding.toolbar.setNavigationIcon(R.drawable.ic_back);
    binding.toolbar.setNavigationOnClickListener(RegisterBackClickListener.create(this));

    String gettingStarted = getString(R.string.getting_started);
    // The title is the getting-started text followed by the step string formatted with 1 and 8.
    binding.toolbarTitle.setText(gettingStarted
        + " "
        + getString(R.string.weight_plan_of_step, Integer.valueOf(1), Integer.valueOf(8)));

    ViewUtils.setupToolbar(binding.toolbar, NetworkUtils.getStatusBarHeight());

    binding.email.getViewTreeObserver().addOnPreDrawListener(new RegisterKeyboardHideOnPreDraw(this));

    binding.register.setOnClickListener(RegisterSubmitClickListener.create(this));

    // Every device account goes to the email field's adapter; Arrays.asList wraps the array
    // without copying it.
    Account[] accounts = AccountManager.get(activity).getAccounts();
    binding.email.setAdapter(new AccountAdapter(activity, Arrays.asList(accounts)));
  }

  final void onNavigationIconClick(View v) {
    activity.popFragment();
  }

  void onSubmitClick(View v) {
    submit();
  }

  @Override public void onPause() {
    super.onPause();
    NetworkUtils.hideKeyboard(activity);
  }

  private void submit() {
    // Clicks are ignored until the last availability check succeeded, and the button is disabled
    // in every other status.
    if (emailAvailable) {
      String email = binding.email.getText().toString();
      activity.loginWithToken(email);
    }
  }

  // Debounces the availability check while the user is typing.
  final void scheduleEmailCheck() {
    // Dropping the pending message first means only the last call within 300 ms runs a check:
    // calls at 0 ms and 200 ms give one check at 500 ms.
    handler.removeMessages(122);
    handler.sendMessageDelayed(handler.obtainMessage(122), 300L);
  }

  final boolean validateEmailFormat() {
    Editable text = binding.email.getText();

    // On a mismatch the field shows the invalid-email error; on a match it returns to neutral and
    // register stays disabled until availability is reported.
    if (!Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()) {
      showInvalidEmail();
      return false;
    }

    clearEmailStatus();
    return true;
  }

  final void clearEmailStatus() {
    emailAvailable = false;
    updateEmailStatus(binding.emailInputLayout, -1, -1);
  }

  final void showInvalidEmail() {
    emailAvailable = false;
    updateEmailStatus(binding.emailInputLayout, 3, R.string.error_email_invalid);
  }

  final void showEmailAlreadyExists() {
    emailAvailable = false;
    updateEmailStatus(binding.emailInputLayout, 3, R.string.error_email_already_exists);
  }

  final void showEmailChecking() {
    emailAvailable = false;
    updateEmailStatus(binding.emailInputLayout, 2, -1);
  }

  final void showEmailAvailable() {
    emailAvailable = true;
    updateEmailStatus(binding.emailInputLayout, 1, -1);
  }

  // Status: -1 neutral, 1 available, 2 checking, 3 error with the given message.
  private void updateEmailStatus(TextInputLayout layout, int emailStatus, int errorMessageId) {
    // A delayed check or a network reply can arrive after the fragment is detached, when getString
    // would throw, so the update is skipped.
    if (!isAdded()) {
      return;
    }

    switch (emailStatus) {
      case -1:
        layout.setError(null);
        layout.setErrorEnabled(false);
        ViewUtils.removeRightDrawable(binding.email);
        binding.register.setEnabled(false);
        break;

      case 1:
        layout.setError(null);
        layout.setErrorEnabled(false);
        ViewUtils.setRightDrawable(binding.email, R.drawable.ic_valid_green);
        binding.register.setEnabled(true);
        break;

      case 2:
        binding.register.setEnabled(false);
        layout.setError(null);
        layout.setErrorEnabled(false);
        ViewUtils.setRightDrawable(binding.email, R.drawable.ic_loading_orange);
        break;

      case 3:
        ViewUtils.setRightDrawable(binding.email, R.drawable.ic_invalid_red);
        layout.setErrorEnabled(true);
        String error = getString(errorMessageId);
        binding.register.setEnabled(false);
        // Comparing with the error already shown avoids resetting it, taking focus and moving the
        // cursor again when the same error repeats while the user types.
        if (!error.equals(layout.getError())) {
          layout.setError(error);
          layout.requestFocus();
          binding.email.setSelection(binding.email.getText().length());
        }
        break;
    }
  }

}
