/*
 * Edits the profile nickname with a live availability check. On each text change
 * NicknameTextWatcher calls isNicknameValid; when the format passes, checkNickname disables OK,
 * shows a loading icon and asks UserService. Its NicknameAvailabilityCallback then calls
 * onNicknameTaken, onNicknameAvailable or onCheckFailed to set the icon, the error and the OK
 * state. onCreate must inject userService before any check runs, and the watcher shares the
 * binding field to disable OK directly.
 */
package com.drarerel.drarerel.ui.injection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.ChangeNicknameDialogBinding;
import com.drarerel.drarerel.ui.PersonalDataActivity;
import com.drarerel.drarerel.viewModel.ProfileViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class NicknameDialogFragment extends DialogFragment {

    /**
     * Filled by the application component in onCreate, and null until then.
     */
    @Inject UserService userService;
    /**
     * Package-private so that NicknameTextWatcher can reach the OK button.
     */
    ChangeNicknameDialogBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setCancelable(false);

        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_change_nickname,
                null, false);
        builder.setView(binding.getRoot());

        ProfileViewModel viewModel = ((PersonalDataActivity)getActivity()).getViewModel();

        binding.cancelButton.setOnClickListener(NicknameCancelListener.create(this));
        binding.okButton.setOnClickListener(NicknameSaveListener.create(this));
        // The text is set before the watcher is added, so the prefilled nickname does not start a
        // server check.
        binding.nickname.setText(viewModel.getTagText());
        binding.nickname.setSelection(binding.nickname.getText().length());
        binding.nickname.addTextChangedListener(new NicknameTextWatcher(this));

        AlertDialog alertDialog = builder.create();
        // show the keyboard when the dialog opens
        Window window = alertDialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return alertDialog;
    }

    final void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Stores the text as typed; format checks and the lookup happen while typing, not here.
     */
    final void onSaveClicked(View view) {
        Editable editable = binding.nickname.getText();

        ProfileViewModel viewModel = ((PersonalDataActivity)getActivity()).getViewModel();
        viewModel.setTagText(editable.toString());
        dismiss();
    }

    final boolean isNicknameValid() {
        boolean valid = true;
        String nickname = binding.nickname.getText().toString();
        // Matches one or more lowercase ASCII letters, digits, dots and underscores over the whole
        // string. "anna_b.92" passes, while "Anna" and "anna b" fail.
        Pattern pattern =  Pattern.compile("[a-z\\d\\u002E\\u005F]+");
        Matcher matcher = pattern.matcher(nickname);

        // On failure this shows the red icon and the wrong-nickname error and moves focus. On
        // success it leaves the icon and error for the lookup result to replace.
        if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(nickname.trim()) ||
                !matcher.matches()) {
            binding.nickname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_invalid_red
                    , 0);
            binding.nicknameTextInputLayout.setErrorEnabled(true);
            binding.nicknameTextInputLayout.setError(getString(R.string.error_wrong_nickname));
            binding.nicknameTextInputLayout.requestFocus();
            valid = false;
        }
        return valid;
    }

    final void checkNickname() {
        // OK is disabled before the request goes out, so it cannot be pressed while the result is
        // pending; in this class only onNicknameAvailable turns it back on.
        showLoading();
        userService.checkUsername(binding.nickname.getText().toString(),
                new NicknameAvailabilityCallback(this));
    }

    final void onCheckFailed() {
        // The toast needs a live activity, so it appears only while the fragment is added and
        // resumed. The button and icon updates below run either way.
        if (isAdded() && isResumed())
            Toast.makeText(getActivity(), R.string.error_unknown, Toast.LENGTH_LONG).show();

        // disable the ok button
        binding.okButton.setEnabled(false);
        binding.nickname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_invalid_red
                , 0);
    }

    final void onNicknameTaken() {
        // getString needs an attached fragment, so the updates run only while the fragment is
        // added and resumed.
        if (isAdded() && isResumed()) {
            binding.nickname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_invalid_red
                    , 0);
            binding.nicknameTextInputLayout.setErrorEnabled(true);
            binding.nicknameTextInputLayout.setError(getString(R.string.error_nickname_is_taken));
            binding.okButton.setEnabled(false);
        }
    }

    final void onNicknameAvailable() {
        binding.nickname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_valid_green
                , 0);
        binding.nicknameTextInputLayout.setError(null);
        binding.nicknameTextInputLayout.setErrorEnabled(false);
        binding.okButton.setEnabled(true);
    }

    private void showLoading() {
        binding.okButton.setEnabled(false);
        binding.nickname.setCompoundDrawablesWithIntrinsicBounds(0, 0
                , R.drawable.ic_loading_orange, 0);
    }
}
