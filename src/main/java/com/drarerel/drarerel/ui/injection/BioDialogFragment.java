/*
 * Shows a modal text dialog for the bio. The field is prefilled from the host activity's profile
 * view model and capped at 140 characters, and the text is written back only when OK is pressed
 * with non-blank content. onCreateDialog inflates the binding and attaches the two listeners.
 * Those listeners call back into onCancelClicked and onSaveClicked, which read the field through
 * the same binding.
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

public class BioDialogFragment extends DialogFragment {

    private StringInputDialogBinding binding;

    public BioDialogFragment() {}

    public static BioDialogFragment newInstance() {
        return new BioDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setCancelable(false);

        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_string_input, null, false);
        builder.setView(binding.getRoot());

        // The host must be a PersonalDataActivity; any other activity makes this cast throw a
        // ClassCastException.
        ProfileViewModel viewModel = ((PersonalDataActivity)getActivity()).getViewModel();

        binding.title.setText(R.string.social_hint_bio);
        binding.data.setHint(R.string.enter_text_please);
        binding.data.setText(viewModel.getLabelText());
        // Puts the cursor after the prefilled text; for a 12-character bio the selection index is
        // 12.
        binding.data.setSelection(viewModel.getLabelText().length());
        // The filter cuts typed or pasted text at 140 characters, the same limit the counter below
        // shows.
        binding.data.setFilters(new InputFilter[] { new InputFilter.LengthFilter(140) });
        binding.textInputLayout.setCounterEnabled(true);
        binding.textInputLayout.setCounterMaxLength(140);
        binding.cancelButton.setOnClickListener(BioCancelListener.create(this));
        binding.okButton.setOnClickListener(BioSaveListener.create(this, viewModel));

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

        // Whitespace-only input such as "   " trims to empty and is rejected. Accepted text is
        // stored untrimmed, so "  hi " keeps its spaces.
        if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(editable.toString().trim())) {
            binding.data.setError(getString(R.string.enter_text_please));
        } else {
            viewModel.setLabelText(editable.toString());
            dismiss();
        }
    }
}
