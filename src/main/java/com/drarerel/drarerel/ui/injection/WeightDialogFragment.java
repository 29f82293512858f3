/*
 * Edits the profile's current weight in a retained dialog. The stored value is shown to one
 * decimal and multiplied by 2.20462262 when the view model's unit system is not 0. On OK the text
 * is parsed and checked against 10 to 300; when NotificationSettings reports imperial it is
 * divided by the same factor before setWeight. onSaveClicked and isValidWeight both read the
 * binding that onCreateDialog assigns, so a save depends on the dialog having been created.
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
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.ui.PersonalDataActivity;
import com.drarerel.drarerel.viewModel.ProfileViewModel;

import java.util.Locale;

public class WeightDialogFragment extends DialogFragment {

    private FloatInputDialogBinding binding;

    public WeightDialogFragment() {}

    public static WeightDialogFragment newInstance() {
        return new WeightDialogFragment();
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

        // With unit system 0 the weight is shown unchanged. Otherwise 80 becomes 80 × 2.20462262 =
        // 176.37..., shown as "176.4".
        double valueDouble = viewModel.getUnitSystem() == 0 ?
                viewModel.getWeight() : (viewModel.getWeight() * 2.20462262);

        // Formatting uses the default locale and may produce "176,4". The save path replaces the
        // comma with a dot before parsing.
        String value = String.format(Locale.getDefault(), "%.1f", valueDouble);

        binding.title.setText(R.string.settings_current_weight);
        binding.subtitle.setText(R.string.error_invalid_weight);
        binding.data.setText(value);
        binding.data.setSelection(value.length());
        binding.cancelButton.setOnClickListener(WeightCancelListener.create(this));
        binding.okButton.setOnClickListener(WeightSaveListener.create(this, viewModel));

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
            binding.data.setError(getString(R.string.error_invalid_weight));
        } else if (isValidWeight()) {
            float value = Float.parseFloat(binding.data.getText().toString().replace(",", "."));
            // Reverses the display factor, so an entered "176.4" is stored as about 80.01.
            value = NotificationSettings.isImperial() ? (float)(value / 2.20462262) : value;
            viewModel.setWeight(value);
            dismiss();
        } else {
            binding.data.setError(getString(R.string.error_invalid_weight));
        }
    }

    /**
     * Checks if the values in the fields is a valid weight.
     * @return <code>true</code> if the weight is valid otherwise <code>false</code>
     */
    private boolean isValidWeight() {
        try {
            float input = Float.parseFloat(binding.data.getText().toString().replace(",", "."));

            // The range is checked on the entered number before conversion, with both ends
            // inclusive: 10 and 300 pass, 9.9 and 300.1 fail.
            if (input < 10 || input > 300) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Removing the dismiss message stops the retained fragment from being dismissed when its
        // view is destroyed during rotation.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);

        super.onDestroyView();
    }
}
