/*
 * Plan step for the wake-up time, which the view model keeps as startDay (the hour) and startMonth
 * (the minute). Tapping the icon or the time text opens a 24-hour TimePickerDialog seeded from
 * those values, and applyTime stores its result and announces it through notifyChange. The static
 * showTime renders the pair as text and fills any unset value with the current time. The next
 * action pushes PlanSummaryFragment.
 */
package com.drarerel.drarerel.ui.plan;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentChooseBreakfastBinding;
import com.drarerel.drarerel.ui.base.BasePlanStepFragment;
import com.drarerel.drarerel.viewModel.WeightPlanViewModel;

import org.joda.time.DateTime;

public class ChooseBreakfastFragment extends BasePlanStepFragment implements View.OnClickListener {

    /**
     * The hour goes into startDay and the minute into startMonth; notifyChange then refreshes the
     * views bound to the view model.
     */
    private void applyTime(TimePicker view, int hour, int min) {
        viewModel.setStartDay(hour);
        viewModel.setStartMonth(min);
        viewModel.notifyChange();
    }

    public static ChooseBreakfastFragment newInstance() {
        return new ChooseBreakfastFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_breakfast;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentChooseBreakfastBinding binding = FragmentChooseBreakfastBinding.bind(view);
        binding.setViewModel(viewModel);
        binding.wakeUpIcon.setOnClickListener(this);
        binding.wakeUpTimeText.setOnClickListener(this);
    }

    public static void showTime(TextView view, WeightPlanViewModel viewModel) {
        int hour = viewModel.getStartDay();
        int minutes = viewModel.getStartMonth();
        // unset values fall back to the current time
        if (hour == -1) {
            hour = DateTime.now().getHourOfDay();
            viewModel.setStartDay(hour);
        }
        if (minutes == -1) {
            minutes = DateTime.now().getMinuteOfHour();
            viewModel.setStartMonth(minutes);
        }
        // Each value is zero-padded to two digits, e.g. hour 7 and minute 5 give "07 : 05".
        view.setText(String.format("%1$02d : %2$02d", hour, minutes));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.plan, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Next is consumed here and returns true without reaching super; any other item falls back
        // to super.
        boolean handled = true;
        switch (id) {
            case R.id.action_next: {
                Fragment fragment = new PlanSummaryFragment();
                activity.pushFragment(fragment);
                break;
            }
            default:
                handled = false;

        }
        return handled || super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The final true selects 24-hour mode, which matches the 0..23 hours that showTime stores.
        TimePickerDialog dialog = new TimePickerDialog(activity, timeListener, viewModel.getStartDay(), viewModel.getStartMonth(), true);
        dialog.show();
    }

    /**
     * Created with each fragment instance, before onViewCreated wires up the click listeners that
     * open the dialog using it.
     */
    TimePickerDialog.OnTimeSetListener timeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int i, int i1) {
            applyTime(view, i, i1);
        }
    };
}
