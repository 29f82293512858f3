/*
 * Adds to BaseFragment a host typed as PlanActivity and a view model fetched as each step's view
 * is created.
 */
package com.drarerel.drarerel.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.ui.plan.PlanActivity;
import com.drarerel.drarerel.viewModel.WeightPlanViewModel;

/**
 * Base for the weight-plan steps: each step inflates its own layout and works on the one
 * WeightPlanViewModel that its PlanActivity holds.
 */
public abstract class BasePlanStepFragment extends BaseFragment {

    /**
     * Shadows BaseFragment.activity; after onAttach both fields point at the same host.
     */
    protected PlanActivity activity;
    public WeightPlanViewModel viewModel;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host other than PlanActivity throws ClassCastException here.
        activity = (PlanActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read here rather than in onAttach: a restored step attaches before PlanActivity.onCreate
        // has built the view model, but its view is made only after that.
        viewModel = activity.getViewModel();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }
}
