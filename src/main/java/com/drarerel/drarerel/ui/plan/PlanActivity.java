/*
 * Hosts the weight-plan wizard. Its starters put a PlanMode in the intent, and onCreate reads that
 * mode, or the saved one after recreation. onCreate then builds a single WeightPlanViewModel from
 * the current user and the first stored settings and parameters. It shows ChooseAgeFragment first
 * when creating a plan and ChooseGoalFragment when changing one. Step fragments read the mode and
 * view model through the getters and advance with pushFragment, and the toolbar title shows a step
 * number derived from the back stack depth.
 */
package com.drarerel.drarerel.ui.plan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.PlanBinding;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.viewModel.WeightPlanViewModel;

import java.util.Locale;

import javax.inject.Inject;

public class PlanActivity extends BaseActivity {

    @Inject
    UserService userService;

    @Inject
    DiaryService diaryService;

    private PlanMode mode;
    private PlanBinding binding;
    private String title;
    private WeightPlanViewModel viewModel;

    public PlanMode getMode() {
        return mode;
    }

    public WeightPlanViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Both starters put the mode under "extra_mode", the key that onCreate reads.
     */
    public static void startChangePlan(Context context) {
        Bundle b = new Bundle();
        b.putSerializable("extra_mode", PlanMode.CHANGE_PLAN);
        Intent i = new Intent(context, PlanActivity.class);
        i.putExtras(b);
        context.startActivity(i);
    }

    public static void startCreatePlan(Context context) {
        Bundle b = new Bundle();
        b.putSerializable("extra_mode", PlanMode.CREATE_PLAN);
        Intent i = new Intent(context, PlanActivity.class);
        i.putExtras(b);
        context.startActivity(i);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Saved under "ss_mode" so a recreated activity restores the mode instead of rereading
            // the intent.
            outState.putSerializable("ss_mode", mode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        getWindow().setBackgroundDrawableResource(R.color.white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan);

        applyFullscreenLayout(binding.toolbar.toolbar);

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                mode = (PlanMode) extras.getSerializable("extra_mode");
            } else {
                // Without extras, the activity defaults to creating a plan.
                mode = PlanMode.CREATE_PLAN;
            }
        } else {
            mode = (PlanMode) savedInstanceState.getSerializable("ss_mode");
        }

        User user = User.getCurrentUser();
        // Without a current user, the activity closes before the view model is created.
        if (user == null) {
            finish();
            return;
        }
        NotificationSettings settings = NotificationSettings.loadFirst();
        UserParameters parameters = UserParameters.loadFirst();
        if (mode == PlanMode.CREATE_PLAN) {
            String country = Locale.getDefault().getCountry();
            // Only new plans on a US-locale device get measure type 1; changing a plan keeps the
            // stored setting.
            if (Locale.US.getCountry().equals(country)) {
                settings.setMeasureType(1);
            }
        }
        viewModel = new WeightPlanViewModel(userService, diaryService, user, settings, parameters);

        title = getString(R.string.getting_started);
        if (mode == PlanMode.CREATE_PLAN) {
            // The first step shown counts as step 2 of 8.
            updateStepLabel(2);
            setupToolbar(binding.toolbar.toolbar);
            replaceFragment(new ChooseAgeFragment(), R.id.fragmentContainer, false);
        } else {
            // Changing a plan hides the step title and uses a back toolbar instead.
            binding.toolbar.toolbarTitle.setVisibility(View.GONE);
            setupBackToolbar(binding.toolbar.toolbar);
            replaceFragment(new ChooseGoalFragment(), R.id.fragmentContainer, false);
        }
        fragmentManager.addOnBackStackChangedListener(BackStackChangeListener.create(this));
    }

    final void onBackStackChanged() {
        // The step is 2 plus the back stack depth, e.g. two pushed steps show step 4 of 8.
        int step = 2 + fragmentManager.getBackStackEntryCount();
        updateStepLabel(step);
        binding.toolbar.toolbarTitle.setText(title + " " + getString(R.string.weight_plan_of_step, step, 8));
    }

    @SuppressLint("SetTextI18n")
    private void updateStepLabel(int step) {
        binding.toolbar.toolbarTitle.setText(title + " " + getString(R.string.weight_plan_of_step, step, 8));
    }

    /**
     * Every later step goes through here with true, while the first step in onCreate passes false.
     */
    public void pushFragment(Fragment f) {
        replaceFragment(f, R.id.fragmentContainer, true);
    }
}
