/*
 * Lets the user edit the daily steps and water goals. loadGoals fills two text fields from the
 * first stored StepData and UserParameters, and the done action parses them back, saves both
 * through DietController and pushes a day summary to the watch. Services are injected in
 * onActivityCreated, before the menu can be used, and the host must be a SettingsActivity for the
 * title call. Whether saving succeeds or fails, the screen then goes back.
 */
package com.drarerel.drarerel.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.FragmentMyGoalsBinding;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.ui.base.BaseFragment;
import com.drarerel.drarerel.ui.settings.SettingsActivity;
import com.drarerel.drarerel.exercise.DietController;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.wear.WearListenerService;
import com.drarerel.drarerel.wear.WearSender;

/**
 * Fragment to configure the daily steps and water goals
 */
public class MyGoalsFragment extends BaseFragment {

    /**
     * Filled by the app component in onActivityCreated; package-visible so the members injector in
     * this package can assign them.
     */
    WearSender wearClient;
    UserService userService;
    StepDataService stepDataService;

    private FragmentMyGoalsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the done action does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_goals, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before saveGoals can be reached, since it passes these services on.
        App.getComponent().inject(this);
        ((SettingsActivity) getActivity()).setTitleRes(R.string.settings_goals);
        loadGoals();
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkUtils.unregister(activity);
    }

    private void loadGoals() {
        StepData stepData = StepData.queryFirst();
        // When no StepData row exists, the steps field keeps the text the layout gave it.
        if (stepData != null)
            binding.etStepsGoal.setText(String.valueOf(stepData.getStepsGoal()));

        int waterGoal = UserParameters.loadFirst().getWaterGoal();
        // 2000 is shown when no water goal has been set
        binding.etWaterGoal.setText(String.valueOf(
                waterGoal == 0 ? 2000 : waterGoal));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.add_update_delete, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // Returning true marks the item as consumed so no other handler sees it.
            case R.id.action_done:
                saveGoals();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    private void saveGoals() {
        // Both records are read again here instead of being kept from loadGoals, so edits apply to
        // the latest stored values.
        StepData stepData = StepData.queryFirst();
        UserParameters userParameters = UserParameters.loadFirst();
        try {
            Editable editable = binding.etStepsGoal.getText();
            // An empty field leaves that goal unchanged instead of setting it to zero.
            if (!TextUtils.isEmpty(editable)) {
                // parseInt throws NumberFormatException for non-digits or values beyond int range,
                // such as "3000000000"; the catch then skips every save below, even when the steps
                // value was already set on stepData in memory.
                stepData.setStepsGoal(Integer.parseInt(editable.toString()));
            }
            editable = binding.etWaterGoal.getText();
            if (!TextUtils.isEmpty(editable)) {
                userParameters.setWaterGoal(Integer.parseInt(editable.toString()));
            }

            // Both updates run in this order only when every non-empty field parsed.
            DietController.updateUserParams(userService, userParameters);
            DietController.updateStepData(stepDataService, stepData);

            // The watch gets today's water amount again, sent with the new water goal.
            WearListenerService.sendDaySummary(wearClient);
        } catch (NumberFormatException e) {
            // After the message the code still falls through to the back press.
            showMessage(getString(R.string.error_unknown));
        }
        // Return to settings
        activity.onBackPressed();
    }
}
