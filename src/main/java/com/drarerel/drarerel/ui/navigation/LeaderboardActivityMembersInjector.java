/*
 * Fills the presenter field of a LeaderboardActivity from a StepPresenter provider; Dagger builds
 * the injector through create and then calls injectMembers once per activity instance.
 */
package com.drarerel.drarerel.ui.navigation;

import com.drarerel.drarerel.ui.actions.StepPresenter;

public final class LeaderboardActivityMembersInjector
        implements dagger.MembersInjector<LeaderboardActivity> {

    private final javax.inject.Provider<StepPresenter> presenter;

    public LeaderboardActivityMembersInjector(javax.inject.Provider<StepPresenter> presenter) {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static
    dagger.MembersInjector<LeaderboardActivity> create(javax.inject.Provider<StepPresenter> presenter) {
        return new LeaderboardActivityMembersInjector(presenter);
    }

    @Override public
    void injectMembers(LeaderboardActivity leaderboardActivity) {
        if (leaderboardActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // get() runs on every injection, so whether activities share one presenter or each get a
        // new one depends on the provider's own scope.
        leaderboardActivity.presenter = presenter.get();
    }

}
