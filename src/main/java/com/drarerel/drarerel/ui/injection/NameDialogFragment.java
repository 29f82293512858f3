/*
 * Shows a modal text dialog for the full name. It is prefilled from the view model's note text and
 * capped at 25 characters, and the text is stored back on OK unless it is empty or only
 * whitespace. onCreateDialog creates the binding and the two listeners. The listeners call
 * onCancelClicked or onSaveClicked, which both rely on that binding.
 */
package com.drarerel.drarerel.ui.injection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.StringInputDialogBinding;
import com.drarerel.drarerel.ui.PersonalDataActivity;
import com.drarerel.drarerel.viewModel.ProfileViewModel;

public class NameDialogFragment extends DialogFragment {

    private StringInputDialogBinding binding;

    public NameDialogFragment() {}

    public static NameDialogFragment newInstance() {
        return new NameDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setCancelable(false);

        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_string_input, null, false);
        builder.setView(binding.getRoot());

        // Requires the host to be a PersonalDataActivity; the cast throws otherwise.
        ProfileViewModel viewModel = ((PersonalDataActivity)getActivity()).getViewModel();

        binding.title.setText(R.string.social_hint_full_name);
        binding.data.setText(R.string.error_empty_name);
        binding.data.setText(viewModel.getNoteText());
        // Moves the cursor to the end of the prefilled text, for example index 8 for an
        // 8-character name.
        binding.data.setSelection(viewModel.getNoteText().length());

        // The length filter cuts input at 25 characters, matching the counter maximum set next.
        binding.data.setFilters(new InputFilter[] { new InputFilter.LengthFilter(25) });
        binding.textInputLayout.setCounterEnabled(true);
        binding.textInputLayout.setCounterMaxLength(25);

        binding.cancelButton.setOnClickListener(NameCancelListener.create(this));
        binding.okButton.setOnClickListener(NameSaveListener.create(this, viewModel));

        AlertDialog alertDialog = builder.create();

        // show the keyboard when the dialog opens
        Window window = alertDialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return alertDialog;
    }

    final void onCancelClicked(View view) {
        dismiss();
    }

    final void onSaveClicked(ProfileViewModel viewModel, View view) {
        Editable editable = binding.data.getText();

        // Checks the raw text and its trimmed form, so "   " shows the empty-name error. Accepted
        // names keep any leading or trailing spaces.
        if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(editable.toString().trim())) {
            binding.data.setError(getString(R.string.error_empty_name));
        } else {
            viewModel.setNoteText(editable.toString());
            dismiss();
        }
    }
}
