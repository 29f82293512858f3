/*
 * Final plan step, which shows a summary bound to the shared view model and displays the next
 * action as a check mark. Confirming in change-plan mode reverts the view model and closes. In
 * create mode it saves, opens MainActivity, posts a sticky PostPosition and closes.
 */
package com.drarerel.drarerel.ui.plan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.PlanSummaryBinding;
import com.drarerel.drarerel.models.post.PostPosition;
import com.drarerel.drarerel.ui.base.BasePlanStepFragment;
import com.drarerel.drarerel.ui.navigation.MainActivity;

import de.greenrobot.event.EventBus;

public class PlanSummaryFragment extends BasePlanStepFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan_summary;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlanSummaryBinding binding = PlanSummaryBinding.bind(view);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops any items already in the menu, so only this step's plan menu
        // remains.
        menu.clear();
        inflater.inflate(R.menu.plan, menu);
        MenuItem item = menu.findItem(R.id.action_next);
        // The action id is the same as on the other steps; only the icon changes, to mark the last
        // step.
        item.setIcon(R.drawable.ic_check_white);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.action_next: {
                if (activity.getMode() == PlanMode.CHANGE_PLAN) {
                    // Change mode calls revert, not save, before closing with the finish
                    // transition.
                    viewModel.revert();
                    activity.supportFinishAfterTransition();
                } else {
                    // The create flow saves first, then opens MainActivity, then posts EventBus a sticky
                    // PostPosition built with 9 before closing.
                    viewModel.save();
                    MainActivity.start(activity);
                    // Posted as sticky, so a subscriber that registers after MainActivity starts
                    // still receives the event.
                    EventBus.getDefault().postSticky(new PostPosition(9));
                    activity.supportFinishAfterTransition();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
