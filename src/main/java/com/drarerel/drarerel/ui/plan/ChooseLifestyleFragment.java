/*
 * Plan step where the user picks an activity level by tapping one of four layouts. Each tap writes
 * a level from 1 to 4 into the shared view model. The Next menu item moves on to the breakfast
 * step.
 */
package com.drarerel.drarerel.ui.plan;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentChooseLifestyleBinding;
import com.drarerel.drarerel.ui.base.BasePlanStepFragment;

public class ChooseLifestyleFragment extends BasePlanStepFragment implements View.OnClickListener {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setHasOptionsMenu(true);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    FragmentChooseLifestyleBinding binding = FragmentChooseLifestyleBinding.bind(view);
    binding.setViewModel(viewModel);

    // One listener, this fragment, serves all four layouts and tells them apart by view id in
    // onClick.
    binding.sedentaryLayout.setOnClickListener(this);
    binding.activeLayout.setOnClickListener(this);
    binding.lightlyActiveLayout.setOnClickListener(this);
    binding.veryActiveLayout.setOnClickListener(this);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.plan, menu);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_choose_lifestyle;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_next) {
      activity.pushFragment(ChooseBreakfastFragment.newInstance());
      // Returning true consumes the item, so the superclass never sees Next.
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onClick(View view) {
    // Levels run upward from sedentary (1) to very active (4). Clicks on any other id leave the
    // level unchanged.
    switch (view.getId()) {
      case R.id.laySedentary:
        this.viewModel.setActivityLevel(1);
        break;
      case R.id.layLightlyActive:
        this.viewModel.setActivityLevel(2);
        break;
      case R.id.layActive:
        this.viewModel.setActivityLevel(3);
        break;
      case R.id.layVeryActive:
        this.viewModel.setActivityLevel(4);
        break;
    }
  }
}
