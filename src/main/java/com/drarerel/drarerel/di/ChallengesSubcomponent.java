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

/**
 * Child of MainSubcomponent. It keeps the parent to reach its cached toolbar and, through
 * component.component, the app-level challenges service.
 */
final class ChallengesSubcomponent implements ChallengeComponent {
  private MembersInjector<MyChallengesFragment> challengeInjector;
  private MembersInjector<AllChallengesFragment> challengeListInjector;
  private Provider<ChallengeListView> challengesPresenterProvider;
  private Provider<ChallengeListPresenter> challengesViewStateProvider;
  private final ScreenModule module;

  final MainSubcomponent component;

  ChallengesSubcomponent(MainSubcomponent component, ScreenModule module) {
    this.component = component;
    // A null module throws NullPointerException; the parent is stored unchecked.
    this.module = Preconditions.checkNotNull(module);
    initialize(component, module);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainSubcomponent component, final ScreenModule module) {
    // Cached per child, so both fragments' presenters wrap the same view. It must be set before
    // the presenter factory captures the field.
    this.challengesPresenterProvider =
        DoubleCheck.provider(ScreenViewFactory.create(module));

    this.challengesViewStateProvider =
      ChallengeListPresenterFactory.create(challengesPresenterProvider, component.component.challengesServiceProvider);

    // Both injectors share the presenter provider and the parent's toolbar. The presenter provider
    // adds no caching itself.
    this.challengeInjector = MyChallengesFragmentMembersInjector.create(challengesViewStateProvider, component.toolbarProvider);
    this.challengeListInjector = ChallengeDetailsFragmentMembersInjector.create(challengesViewStateProvider, component.toolbarProvider);

  }

  @Override
  public void inject(MyChallengesFragment myChallengesFragment) {
    challengeInjector.injectMembers(myChallengesFragment);
  }

  @Override
  public void inject(AllChallengesFragment allChallengesFragment) {
    challengeListInjector.injectMembers(allChallengesFragment);
  }

}
