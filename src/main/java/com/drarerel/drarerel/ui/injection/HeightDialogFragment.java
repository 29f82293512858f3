/*
 * Edits the profile's height in a retained dialog, showing and storing the number without any unit
 * conversion. onCreateDialog formats the current height to one decimal and attaches the cancel and
 * OK listeners. On OK, onSaveClicked rejects empty text and asks isValidHeight to parse and bound
 * the value; only then does it store the parsed float and dismiss. Both save methods read the
 * binding field that onCreateDialog sets.
 */
package com.drarerel.drarerel.ui.injection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FloatInputDialogBinding;
import com.drarerel.drarerel.ui.PersonalDataActivity;
import com.drarerel.drarerel.viewModel.ProfileViewModel;

import java.util.Locale;

public class HeightDialogFragment extends DialogFragment {

    private FloatInputDialogBinding binding;

    public HeightDialogFragment() {}

    public static HeightDialogFragment newInstance() {
        return new HeightDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Make sure that the state of the dialog is not reset when it is rotated
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setCancelable(false);

        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_float_input, null, false);
        builder.setView(binding.getRoot());

        ProfileViewModel viewModel = ((PersonalDataActivity)getActivity()).getViewModel();

        // A height of 180 shows as "180.0", or as "180,0" under a locale with comma decimals. The
        // parse on save handles the comma by swapping it for a dot.
        String value = String.format(Locale.getDefault(), "%.1f", viewModel.getHeight());

        binding.title.setText(R.string.settings_height);
        binding.subtitle.setText(R.string.error_invalid_height);
        binding.data.setText(value);
        binding.data.setSelection(value.length());
        binding.cancelButton.setOnClickListener(HeightCancelListener.create(this));
        binding.okButton.setOnClickListener(HeightSaveListener.create(this, viewModel));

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
        if (TextUtils.isEmpty(binding.data.getText())) {
            binding.data.setError(getString(R.string.settings_height));
        } else if (isValidHeight()) {
            // Parses the same text that isValidHeight has just parsed successfully, so this parse
            // does not throw here.
            viewModel.setHeight(Float.parseFloat(binding.data.getText().toString().replace(",", ".")));
            dismiss();
        } else {
            binding.data.setError(getString(R.string.settings_height));
        }
    }

    /**
     * Checks if the values in the fields is a valid height.
     * @return <code>true</code> if the height is valid otherwise <code>false</code>
     */
    private boolean isValidHeight() {
        try {
            float input = Float.parseFloat(binding.data.getText().toString().replace(",", "."));

            // Zero and negative values fail, and the upper bound is inclusive: 0.5 and 272 pass, 0
            // and 272.1 fail.
            if (input <= 0 || input > 272) {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Clears the dismiss message so that tearing down this retained fragment's view, as on
        // rotation, does not dismiss it.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);

        super.onDestroyView();
    }
}
