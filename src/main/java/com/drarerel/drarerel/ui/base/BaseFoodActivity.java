/*
 * Base screen for logging a food entry. onCreate inflates the food layout with data binding, sets
 * up the toolbar and wires a MealSpinnerListener to the header spinner. It then passes the intent
 * extras to the subclass through handleExtras. The viewModel field is never assigned here, so a
 * subclass must set it before validateInput, onTrackDateClick or a spinner selection runs. The
 * date picker edits the view model's date, keeping the current time of day.
 */
package com.drarerel.drarerel.ui.base;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ActivityFoodBinding;
import com.drarerel.drarerel.ui.widget.DatePickerFragment;
import com.drarerel.drarerel.viewModel.MealEntryViewModel;

import org.joda.time.DateTime;

public abstract class BaseFoodActivity extends BaseActivity {
    public ActivityFoodBinding binding;
    protected com.google.gson.Gson gson;
    protected MealEntryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = App.getInstance().getAppComponent().gson();
        getWindow().setBackgroundDrawableResource(R.color.grey_200);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_food);
        setSupportActionBar(binding.toolbar);
        setupBackArrowToolbar(binding.toolbar);
        setupBackToolbar(binding.toolbar);

        showNotFound();
    }

    private void showNotFound() {
        final MealSpinnerListener listener = new MealSpinnerListener(this);
        binding.headerInfo.spinner.setOnTouchListener(listener);
        binding.headerInfo.spinner.setOnItemSelectedListener(listener);

        // getExtras returns null when the intent carries no extras, so implementations must handle
        // a null bundle.
        handleExtras(getIntent().getExtras());
    }

    protected abstract void handleExtras(Bundle extras);

    /**
     * Checks run in order and only the first failure is reported. A meal type of 0 or below gives
     * a meal-time error; an amount of 0 gives a serving-size error; an amount of -1 gives an
     * unknown error on the quantity field. Otherwise the field error is cleared and true is
     * returned.
     */
    protected boolean validateInput() {
        boolean result = false;

        if (viewModel.getMealType() <= 0) {
            showError(R.string.error_select_meal_time);
        } else if (viewModel.getAmount() == 0) {
            binding.headerInfo.quantityInput.setError(getString(R.string.error_select_serving_size));
        } else if (viewModel.getAmount() == -1) {
            binding.headerInfo.quantityInput.setError(getString(R.string.error_unknown));
        } else {
            binding.headerInfo.quantityInput.setError(null);
            result = true;
        }

        return result;
    }

    public void onTrackDateClick(View view) {
        final DatePickerDialog.OnDateSetListener listener = this::setTrackDate;
        // Despite its name, this holds the view model's current date, which seeds the picker's
        // initial day, month and year.
        DateTime minDate = DateTime.now().withMillis(this.viewModel.getDate());
        long maxDate = DateTime.now().minusYears(1).getMillis();
        final long dateTime = System.currentTimeMillis();
        final DatePickerFragment dialog = DatePickerFragment.newInstance(minDate.getDayOfMonth(),
                minDate.getMonthOfYear() - 1, minDate.getYear(), dateTime, maxDate);
        dialog.setDateSetListener(listener);
        dialog.show(fragmentManager, null);
    }

    private void setTrackDate(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // the picker's month is zero-based; clamp to 1..12
        monthOfYear++;
        if (monthOfYear < 1)
            monthOfYear = 1;

        if (monthOfYear > 12)
            monthOfYear = 12;

        // The time of day comes from now. withMonthOfYear clamps the day to the target month's
        // length (Jan 31 becomes Feb 28 or 29) before withDayOfMonth sets the picked day. A day
        // that does not exist in that month makes Joda throw.
        final long dateTime = DateTime.now().withYear(year).withMonthOfYear(monthOfYear).withDayOfMonth(dayOfMonth).getMillis();
        this.viewModel.setDate(dateTime);
    }
}
