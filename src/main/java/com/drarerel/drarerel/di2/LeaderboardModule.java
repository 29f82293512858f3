/*
 * Keeps the LeaderboardActivity passed in and returns it as the StepView; provideStepView is
 * package-private, so only di2 code can call it.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.StepView;
import com.drarerel.drarerel.ui.navigation.LeaderboardActivity;

public class LeaderboardModule {
    private LeaderboardActivity activity;

    public LeaderboardModule(LeaderboardActivity activity) {
        this.activity = activity;
    }

    StepView provideStepView() {
        return activity;
    }
}
