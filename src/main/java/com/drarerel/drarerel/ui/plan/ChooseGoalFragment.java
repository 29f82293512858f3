/*
 * Plan step for the goal weight. The unit spinner is set from the view model's unit system after
 * setup. A SpinnerSelectionListener receives the spinner's selections and touches, and a
 * ChooseGoalFocusListener focuses the input on the first layout. The next action accepts only goal
 * weights strictly between 10 and 300, then moves on according to the activity's plan mode.
 */
package com.drarerel.drarerel.ui.plan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentChooseGoalWeightBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.ui.base.BasePlanStepFragment;

public class ChooseGoalFragment extends BasePlanStepFragment {

    /**
     * Package-visible so ChooseGoalFocusListener can reach the goal weight input.
     */
    FragmentChooseGoalWeightBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_goal_weight;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentChooseGoalWeightBinding.bind(view);
        binding.setViewModel(viewModel);
        // Clamps the unit system to spinner positions 0..1, e.g. 2 becomes 1 and -1 becomes 0.
        final int max = Math.max(0, Math.min(1, viewModel.getUnitSystem()));
        // Posted to the spinner's message queue, so the selection runs after the current setup
        // finishes; the false flag skips the selection animation.
        binding.unitSpinner.post(new Runnable() {
            @Override
            public void run() {
                selectIndex(max);
            }
        });
        SpinnerSelectionListener listener = new SpinnerSelectionListener(this);
        binding.unitSpinner.setOnItemSelectedListener(listener);
        binding.unitSpinner.setOnTouchListener(listener);
        binding.goalWeightInput.getViewTreeObserver().addOnGlobalLayoutListener(new ChooseGoalFocusListener(this));
    }

    private void selectIndex(int index) {
        binding.unitSpinner.setSelection(index, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard that the focus listener opened when the user leaves this step.
        NetworkUtils.hideKeyboard(activity);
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
                if (isWeightValid()) {
                    binding.goalWeightInput.setError(null);
                    proceed();

                } else {
                    binding.goalWeightInput.setError(getString(R.string.error_invalid_goal_weight));
                    binding.goalWeightInput.requestFocus();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Creating a plan continues to the lifestyle step, while changing one jumps straight to the
     * summary; a mode matching neither case pushes nothing.
     */
    private void proceed() {
        switch (activity.getMode()) {
            case CREATE_PLAN: {
                activity.pushFragment(new ChooseLifestyleFragment());
                break;
            }
            case CHANGE_PLAN: {
                activity.pushFragment(new PlanSummaryFragment());
                break;
            }
        }
    }

    private boolean isWeightValid() {
        // Both bounds are exclusive: 10 and 300 are rejected, while 11 and 299 pass.
        return viewModel.getGoalWeight() > 10 && viewModel.getGoalWeight() < 300;
    }
}
