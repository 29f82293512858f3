package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.steps.StepData;

import java.util.List;

/**
 * Step count, history and error outcomes, plus a hook called when top steppers are requested.
 */
public interface StepView {
    void showStepCount(int steps);
    void showStepHistory(List<StepData> steps);
    void onTopSteppersRequested();
    void showError();
}
