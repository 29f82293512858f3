/*
 * Wires the two challenge list fragments as a child of MainSubcomponent. Their presenter combines
 * a cached ChallengeListView from ScreenModule with the app-level challenges service, and both
 * fragments also get the parent's shared toolbar. All providers are built once in the constructor,
 * and each inject call just applies them.
 */
package com.drarerel.drarerel.di;

import com.drarerel.drarerel.di2.ScreenModule;
import com.drarerel.drarerel.di2.ScreenViewFactory;
import com.drarerel.drarerel.ui.challenges.AllChallengesFragment;
import com.drarerel.drarerel.ui.challenges.ChallengeDetailsFragmentMembersInjector;
import com.drarerel.drarerel.ui.challenges.MyChallengesFragment;
import com.drarerel.drarerel.ui.challenges.MyChallengesFragmentMembersInjector;
import com.drarerel.drarerel.ui.actions.ChallengeListPresenter;
import com.drarerel.drarerel.ui.actions.ChallengeListPresenterFactory;
import com.drarerel.drarerel.ui.actions.ChallengeListView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

final class ChallengesSubcomponent implements ChallengeComponent {
  private MembersInjector<MyChallengesFragment> myChallengesInjector;
  private MembersInjector<AllChallengesFragment> allChallengesInjector;
  private Provider<ChallengeListView> challengeListViewProvider;
  private Provider<ChallengeListPresenter> challengeListPresenterProvider;
  private final ScreenModule module;

  final MainSubcomponent component;

  /**
   * A null module throws NullPointerException before any wiring starts.
   */
  ChallengesSubcomponent(MainSubcomponent component, ScreenModule module) {
    this.component = component;
    this.module = Preconditions.checkNotNull(module);
    initialize(component, module);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainSubcomponent component, final ScreenModule module) {
    // DoubleCheck keeps the first view returned, so every presenter created by this component
    // wraps that same view.
    this.challengeListViewProvider =
        DoubleCheck.provider(ScreenViewFactory.create(module));

    // No caching is added here, so whether fragments share one presenter is up to
    // ChallengeListPresenterFactory.
    this.challengeListPresenterProvider =
      ChallengeListPresenterFactory.create(challengeListViewProvider, component.component.challengesServiceProvider);

    // Both injectors receive the current value of challengeListPresenterProvider, so it must be
    // assigned first or they would capture null.
    this.myChallengesInjector = MyChallengesFragmentMembersInjector.create(challengeListPresenterProvider, component.toolbarProvider);
    this.allChallengesInjector = ChallengeDetailsFragmentMembersInjector.create(challengeListPresenterProvider, component.toolbarProvider);

  }

  @Override
  public void inject(MyChallengesFragment myChallengesFragment) {
    myChallengesInjector.injectMembers(myChallengesFragment);
  }

  @Override
  public void inject(AllChallengesFragment allChallengesFragment) {
    allChallengesInjector.injectMembers(allChallengesFragment);
  }

}
