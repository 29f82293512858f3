/*
 * Writes weights and heights into text fields as numbers formatted for the default locale,
 * converting kilograms to pounds or centimetres to feet and inches where needed. Each writer moves
 * the cursor to the end of the new text. The weight writers leave the field untouched for zero or
 * negative input, while the height writers clear it.
 */
package com.drarerel.drarerel.helpers;

import android.widget.EditText;

import com.drarerel.drarerel.viewModel.WeightPlanViewModel;

import java.util.Locale;

public class EditTextFormatter {


    public static void setWeight(EditText editText, WeightPlanViewModel viewModel) {
        EditTextFormatter.setWeightInUnit(editText, viewModel.getUnitSystem(), viewModel.getStartWeight());
    }

    public static void setTargetWeight(EditText editText, WeightPlanViewModel viewModel) {
        EditTextFormatter.setWeightInUnit(editText, viewModel.getUnitSystem(), viewModel.getGoalWeight());
    }

    /**
     * Unit system 1 gives whole pounds: 70 kg is 154.32 lb and rounds to "154". Any other value
     * keeps the weight as given, so 72.5 shows "72.5" and 72.0 shows "72".
     */
    public static void setWeightInUnit(EditText editText, int unitSystem, double weight) {
        double abs;
        if (weight > 0.0d) {
            if (unitSystem == 1) {
                // kilograms to pounds
                abs = Math.round(2.20462262 * weight);
                if (abs == ((double) ((int) abs))) {
                    editText.setText(String.format(Locale.getDefault(), "%.0f", abs));
                } else {
                    editText.setText(String.format(Locale.getDefault(), "%.1f", abs));
                }
            } else if (weight == ((double) ((int) weight))) {
                editText.setText(String.format(Locale.getDefault(), "%.0f", weight));
            } else {
                // Because the default locale is used, the decimal separator may be a comma.
                editText.setText(String.format(Locale.getDefault(), "%.1f", weight));
            }
            editText.setSelection(editText.getText().length());
        }
    }

    public static void setWeightKg(EditText editText, double weightKg) {
        double abs = weightKg;
        if (abs > 0.0d) {
            if (abs == ((double) ((int) abs))) {
                editText.setText(String.format(Locale.getDefault(), "%.0f", weightKg));
            } else {
                editText.setText(String.format(Locale.getDefault(), "%.1f", weightKg));
            }
            editText.setSelection(editText.getText().length());
        }
    }

    // Whole feet of a height given in centimetres.
    public static void setHeightFeet(EditText editText, double heightCm) {
        // Math.round gives the total in inches and integer division by 12 drops the remainder: 180
        // cm is 70.87 in, which rounds to 71 and gives 5 feet.
        int round = (int) (Math.round(heightCm / 2.54) / 12);
        if (round > 0) {
            editText.setText(String.valueOf(round));
        } else {
            editText.setText("");
        }
        editText.setSelection(editText.getText().length());
    }

    // Remaining inches after the whole feet of a height given in centimetres.
    public static void setHeightInches(EditText editText, double heightCm) {
        double round = (double) Math.round(heightCm / 2.54);
        // Subtracts the whole feet from the rounded total, so 71 in leaves 11; 182.88 cm is
        // exactly 72 in, leaves 0 and clears the field.
        int intValue = ((int) round) - (((int) (round / 12)) * 12);
        if (intValue > 0) {
            editText.setText(String.valueOf(intValue));
        } else {
            editText.setText("");
        }
        editText.setSelection(editText.getText().length());
    }
}
