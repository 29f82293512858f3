/*
 * Dialog that edits the stored height as feet and inches on two number pickers. It preloads the
 * pickers from the first saved user parameters. On OK, it converts back to whole centimetres and
 * hands the value to the hosting activity's view model.
 */
package com.drarerel.drarerel.ui.plan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FeedInchDialogBinding;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.ui.PersonalDataActivity;

public class HeightInchDialogFragment extends DialogFragment {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    FeedInchDialogBinding binding =
        DataBindingUtil.inflate(
            getActivity().getLayoutInflater(), R.layout.dialog_feed_inch, null, false);

    AlertDialog.Builder builder =
        new AlertDialog.Builder(getActivity())
            .setTitle(getString(R.string.settings_height))
            .setCancelable(false)
            .setPositiveButton(
                getString(android.R.string.ok),
                (dialog, which) -> saveHeight(binding, dialog, which));

    builder.setView(binding.getRoot());

    UserParameters parameters = UserParameters.loadFirst();
    // 1 Inch = 2.54 cm
    float inches = Math.round(parameters.getHeight() / 2.54);
    int foot = (int) (inches / 12);

    binding.foot.setWrapSelectorWheel(false);
    binding.inch.setWrapSelectorWheel(false);
    // Picker ranges are 0–7 feet and 0–11 inches. Wrapping is off, so scrolling stops at the ends.
    binding.foot.setMaxValue(7);
    binding.inch.setMaxValue(11);
    binding.inch.setValue((int) (inches - foot * 12));
    binding.foot.setValue(foot);

    return builder.create();
  }

  /**
   * Requires the dialog to be hosted by PersonalDataActivity, because the cast fails with any
   * other host.
   */
  final void saveHeight(FeedInchDialogBinding binding, DialogInterface dialog, int which) {
    int foot = binding.foot.getValue();
    int inch = binding.inch.getValue();
    // For example, 5 ft 11 in gives 71 inches, and 71 × 2.54 = 180.34, which rounds to 180.
    float centimeters = Math.round((foot * 12 + inch) * 2.54);

    ((PersonalDataActivity) getActivity()).getViewModel().setHeight(centimeters);
  }
}
