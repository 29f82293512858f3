package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.steps.StepData;

import java.util.List;

/**
 * Step count, history and error outcomes, plus an invite tracking hook.
 */
public interface StepView {
    void showStepCount(int steps);
    void showStepHistory(List<StepData> steps);
    void trackInviteSent();
    void showError();
}
