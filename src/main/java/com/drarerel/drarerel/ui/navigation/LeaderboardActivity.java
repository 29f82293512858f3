/*
 * Shows a ranked list of step records supplied by an injected StepPresenter. onCreate builds the
 * list with one DefaultStepDataRecord as its first item, asks the presenter for the top 10 and
 * turns the refresh spinner on. A pull-to-refresh repeats that request. The presenter answers
 * through the StepView callbacks: showStepHistory rebuilds the list and may open a goal-reached
 * dialog, while showStepCount only stops the spinner and shows an error.
 */
package com.drarerel.drarerel.ui.navigation;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.StepperAdapter;
import com.drarerel.drarerel.databinding.LeaderboardBinding;
import com.drarerel.drarerel.di2.LeaderboardModule;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.steps.DefaultStepDataRecord;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.ui.GoalReachedDialog;
import com.drarerel.drarerel.ui.actions.StepPresenter;
import com.drarerel.drarerel.ui.actions.StepView;
import com.drarerel.drarerel.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class LeaderboardActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, StepView {

    private LeaderboardBinding binding;
    private StepperAdapter adapter;

    /**
     * Set by inject() during onCreate, so it is null before that call and must not be used
     * earlier.
     */
    @Inject
    StepPresenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, LeaderboardActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leaderboard);

        applyFullscreenLayout(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);
        binding.toolbar.toolbarTitle.setText(R.string.leaderboard);

        // Must run before the presenter.loadTopSteppers call below, because injection is what
        // assigns the presenter.
        inject();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new StepperAdapter();
        // The list starts with this placeholder record, and showStepHistory adds it back after
        // every clear, so it is always the first item.
        adapter.addItem(new DefaultStepDataRecord());

        binding.listStepper.setHasFixedSize(true);
        binding.listStepper.setLayoutManager(layoutManager);
        binding.listStepper.setAdapter(adapter);

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.orange_900));

        // Asks for 10 entries and shows the spinner until showStepHistory or showStepCount turns
        // it off.
        presenter.loadTopSteppers(10);
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    private void inject() {
        App.getInstance().getAppComponent()
                .plus(new LeaderboardModule(this))
                .inject(this);
    }

    @Override
    public void showError() {

    }

    @Override
    public void onTopSteppersRequested() {
        // no operations
    }

    @Override
    public void showStepHistory(List<StepData> stepDataList) {
        // Clearing first and then adding the leading record again keeps refreshes from stacking
        // old results under new ones.
        adapter.clearItems();
        adapter.addItem(new DefaultStepDataRecord());
        adapter.addItems(stepDataList);
        binding.swipeRefreshLayout.setRefreshing(false);

        showRankDialogIfNeeded();
    }

    @Override
    public void showStepCount(int stepCount) {
        // A step-count answer on this screen is treated as a failed load: it only ends the spinner
        // and shows the generic error.
        binding.swipeRefreshLayout.setRefreshing(false);
        showError(R.string.error_unknown);
    }

    /**
     * Opens the goal dialog at most once per calendar day. For example, with 8200 steps against a
     * goal of 8000 and a stored date of yesterday evening, that date is before today's midnight,
     * so the dialog shows and now is stored. A second refresh on the same day finds today's date
     * and returns.
     */
    private void showRankDialogIfNeeded() {
        // no step data available
        StepData currentStepData = StepData.queryFirst();
        if (currentStepData == null) {
            return;
        }

        int stepsCount = currentStepData.getStepsCount();
        int stepsGoal = currentStepData.getStepsGoal();
        org.joda.time.DateTime shownDate = AppPreferences.getStepsGoalReachBannerShownDate();

        // Treated as not shown yet when nothing is stored, or when it was last shown before today.
        boolean notShownYet = shownDate == null || shownDate.isBefore(org.joda.time.DateTime.now().withTimeAtStartOfDay());
        // Returns when the goal is not met, when the dialog was already shown today, or when the
        // activity is closing.
        if (stepsCount < stepsGoal || !notShownYet || isFinishing()) {
            return;
        }

        // The date is stored before the dialog is shown, so any later refresh on the same day
        // skips the dialog.
        AppPreferences.setStepsGoalReachBannerShownDate(org.joda.time.DateTime.now());

        GoalReachedDialog dialog = GoalReachedDialog.newInstance();
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onRefresh() {
        presenter.loadTopSteppers(10);
    }
}
