/*
 * Plan step for the current weight. The unit spinner is restored from the view model after setup,
 * and a WeightPickerListener stores only unit changes the user makes. A ChooseWeightFocusListener
 * focuses the input on the first layout. Next accepts a start weight strictly between 10 and 300
 * and pushes ChooseGoalFragment; otherwise it shows an error on the input.
 */
package com.drarerel.drarerel.ui.plan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentChooseCurrentWeightBinding;
import com.drarerel.drarerel.ui.base.BasePlanStepFragment;

public class ChooseWeightFragment extends BasePlanStepFragment {

    /**
     * Package-visible because ChooseWeightFocusListener reads the input through it.
     */
    FragmentChooseCurrentWeightBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_current_weight;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentChooseCurrentWeightBinding.bind(view);
        binding.setViewModel(viewModel);
        // Posted so the restore runs after the current setup completes; no touch has happened yet,
        // so WeightPickerListener ignores the selection event that follows.
        binding.unitSpinner.post(new Runnable() {
            @Override
            public void run() {
                restoreSelection();
            }
        });
        WeightPickerListener listener = new WeightPickerListener(this);
        binding.unitSpinner.setOnItemSelectedListener(listener);
        binding.unitSpinner.setOnTouchListener(listener);

        binding.currentWeightInput.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ChooseWeightFocusListener(this));
    }

    final void restoreSelection() {
        // Unlike ChooseGoalFragment, this does not clamp the unit system, so the stored value must
        // already be a valid spinner position.
        binding.unitSpinner.setSelection(viewModel.getUnitSystem(), false);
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
                    binding.currentWeightInput.setError(null);
                    Fragment fragment = new ChooseGoalFragment();
                    activity.pushFragment(fragment);
                } else {
                    binding.currentWeightInput.setError(getString(R.string.error_invalid_weight));
                    binding.currentWeightInput.requestFocus();
                }
            }
        }

        // Super is called in every case, so its result decides whether the event is consumed.
        return super.onOptionsItemSelected(item);
    }

    private boolean isWeightValid() {
        // Both bounds are exclusive: 10 and 300 fail, while 11 passes.
        return viewModel.getStartWeight() > 10 && viewModel.getStartWeight() < 300;
    }
}
