/*
 * Wires LeaderboardActivity to a StepPresenter built from a cached StepView, taken from
 * LeaderboardModule, and the parent AppComponentImpl's step data service provider. The constructor
 * rejects a null module with a NullPointerException and builds all providers once in initialize,
 * and inject only applies the prebuilt injector.
 */
package com.drarerel.drarerel.di;

import com.drarerel.drarerel.di2.LeaderboardModule;
import com.drarerel.drarerel.di2.LeaderboardPresenterFactory;
import com.drarerel.drarerel.ui.actions.StepPresenter;
import com.drarerel.drarerel.ui.actions.StepPresenterFactory;
import com.drarerel.drarerel.ui.actions.StepView;
import com.drarerel.drarerel.ui.navigation.LeaderboardActivity;
import com.drarerel.drarerel.ui.navigation.LeaderboardActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

final class LeaderboardActivitySubcomponent implements LeaderboardActivityInjector {
  private MembersInjector<LeaderboardActivity> leaderboardInjector;
  private Provider<StepView> stepViewProvider;
  private Provider<StepPresenter> stepPresenterProvider;
  private final LeaderboardModule module;

  final AppComponentImpl component;

  LeaderboardActivitySubcomponent(AppComponentImpl component, LeaderboardModule module) {
    this.component = component;
    this.module = Preconditions.checkNotNull(module);
    initialize(component, module);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentImpl component, final LeaderboardModule module) {
    // DoubleCheck stores the first StepView, so each presenter made here shares one view per
    // subcomponent.
    this.stepViewProvider =
        DoubleCheck.provider(LeaderboardPresenterFactory.create(module));

    this.stepPresenterProvider =
      StepPresenterFactory.create(stepViewProvider, component.stepDataServiceProvider);

    // Must follow the assignment of stepPresenterProvider; create receives the field's value now,
    // which would be null if the lines were swapped.
    this.leaderboardInjector = LeaderboardActivityMembersInjector.create(stepPresenterProvider);
  }

  @Override
  public void inject(LeaderboardActivity arg0) {
    leaderboardInjector.injectMembers(arg0);
  }

}
