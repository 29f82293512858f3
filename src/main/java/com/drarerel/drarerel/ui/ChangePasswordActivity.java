/*
 * Lets the user set a new password through two inputs that must match. Both inputs share one
 * watcher, which marks the confirmation field green or red and enables the change button only when
 * both are non-empty and equal. Submitting sends the new password with the stored auth token to
 * the auth service, and ChangePasswordCallback handles the reply.
 */
package com.drarerel.drarerel.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.request.PasswordChangeRequest;
import com.drarerel.drarerel.api.service.AuthService;
import com.drarerel.drarerel.databinding.ActivityChangePasswordBinding;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.ui.base.BaseActivity;

public class ChangePasswordActivity extends BaseActivity implements TextWatcher {

  ActivityChangePasswordBinding binding;
  AuthService authService;

  public static void start(Context context) {
    context.startActivity(new Intent(context, ChangePasswordActivity.class));
  }

  @Override protected boolean useSlideTransition() {
    return true;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection fills authService, which changePassword needs.
    App.getInstance().getAppComponent().inject(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
    setupViews();
  }

  private void setupViews() {
    applyFullscreenLayout(binding.toolbar.toolbar);
    setupBackToolbar(binding.toolbar.toolbar);

    // One watcher serves both fields, so an edit to either recomputes the mark and the button
    // state.
    binding.newPasswordInput.addTextChangedListener(this);
    binding.newPasswordConfirmInput.addTextChangedListener(this);

    // A pre-draw listener on the password field is handed to ChangePasswordPreDrawListener.
    binding.passwordField.getViewTreeObserver()
        .addOnPreDrawListener(new ChangePasswordPreDrawListener(this));
  }

  /**
   * This is the click handler, and the enabled check means no request is sent unless onTextChanged
   * last found both fields filled and equal.
   */
  public void changePassword(View view) {
    if (binding.changePasswordButton.isEnabled()) {
      authService.changePassword(new PasswordChangeRequest(
              binding.newPasswordInput.getText().toString(),
              AppPreferences.getToken()),
          new ChangePasswordCallback(this));
    }
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  /**
   * Both fields are read again instead of using s, because s is only the field that changed.
   */
  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    // An empty field stays null. For example, "abc" and "abd" give a red mark and a disabled
    // button, while "abc" and an empty confirmation clear the mark.
    String password = null, confirm = null;
    if (!TextUtils.isEmpty(binding.newPasswordInput.getText())) {
      password = binding.newPasswordInput.getText().toString();
    }
    if (!TextUtils.isEmpty(binding.newPasswordConfirmInput.getText())) {
      confirm = binding.newPasswordConfirmInput.getText().toString();
    }
    // There are three cases. Both filled and equal shows a green mark and enables the button. Both
    // filled and different shows a red mark and disables it. If either is empty, the mark is
    // cleared and the button is disabled.
    if (password != null && confirm != null && password.equals(confirm)) {
      binding.newPasswordConfirmInput.setCompoundDrawablesWithIntrinsicBounds(0,
          0,
          R.drawable.ic_valid_green,
          0);
      binding.changePasswordButton.setEnabled(true);
    } else if (password != null && confirm != null) {
      binding.newPasswordConfirmInput.setCompoundDrawablesWithIntrinsicBounds(0,
          0,
          R.drawable.ic_invalid_red,
          0);
      binding.changePasswordButton.setEnabled(false);
    } else {
      binding.newPasswordConfirmInput.setCompoundDrawablesWithIntrinsicBounds(0,
          0,
          0,
          0);
      binding.changePasswordButton.setEnabled(false);
    }
  }

  @Override public void afterTextChanged(Editable s) {

  }
}
