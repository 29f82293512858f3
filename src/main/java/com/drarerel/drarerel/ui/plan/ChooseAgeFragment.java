/*
 * First plan step, which collects the birth date and gender into the shared plan view model.
 * Tapping the date layout opens a DatePickerFragment seeded from the stored birth date, and
 * onDateSet writes the chosen date back. The next action checks that both values are set before it
 * pushes ChooseHeightFragment onto the plan activity.
 */
package com.drarerel.drarerel.ui.plan;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentChooseAgeAndGenderBinding;
import com.drarerel.drarerel.ui.base.BasePlanStepFragment;
import com.drarerel.drarerel.ui.widget.DatePickerFragment;

import java.util.Date;

import org.joda.time.DateTime;

public class ChooseAgeFragment extends BasePlanStepFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu runs and the next action appears in the toolbar.
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_age_and_gender;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentChooseAgeAndGenderBinding binding = FragmentChooseAgeAndGenderBinding.bind(view);
        binding.setViewModel(viewModel);
        binding.dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPickerButtonClicked(v);
            }
        });
    }

    private void onPickerButtonClicked(View v) {
        showDatePicker();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.plan, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_next: {
                // 0L marks an unset birth date and -1 an unselected gender; the birth date is
                // checked first, so only one error shows at a time.
                if (viewModel.getBirthDate() == 0L) {
                    showError(R.string.error_empty_birthday);
                } else if (viewModel.getGender() == -1) {
                    showError(R.string.error_gender_not_selected);
                } else {
                    activity.pushFragment(new ChooseHeightFragment());
                }
            }
        }
        // Super is called even after next is handled, so its return value decides whether the
        // event counts as consumed.
        return super.onOptionsItemSelected(item);
    }

    private void showDatePicker() {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                ChooseAgeFragment.this.onDateSet(view, year, month, dayOfMonth);
            }
        };

        DateTime birthday = new DateTime(viewModel.getBirthDate());
        // The earliest pickable date is today's day and month in 1920, and the latest is one year
        // before now.
        long min = DateTime.now().withYear(1920).getMillis();

        long max = DateTime.now().minusYears(1).getMillis();
        // Max can fall at or below min only if the clock reads a year before 1921; the range then
        // spans 15 years from min, so the picker still has a valid range.
        if (max <= min) {
            max = new DateTime(min).plusYears(15).getMillis();
        }
        // Joda months run 1..12 while the picker takes 0..11, hence the minus one; note that max
        // is passed before min.
        DatePickerFragment dialog = DatePickerFragment.newInstance(
                birthday.getDayOfMonth(),
                birthday.getMonthOfYear() - 1,
                birthday.getYear(),
                max, min);
        dialog.setDateSetListener(listener);
        dialog.show(getChildFragmentManager(), null);
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // the picker reports zero-based months; keep the result within 1..12
        month = month + 1;
        if (month <= 1) month = 1;
        if (month > 12) month = 12;
        // The hour and minute come from the current time, so the stored millis are not midnight of
        // the chosen day.
        Date date = DateTime.now().withYear(year).withMonthOfYear(month).withDayOfMonth(dayOfMonth).toDate();
        viewModel.setBirthDate(date.getTime());
    }
}
