/*
 * Dagger members injector that fills MyChallengesFragment's presenter and toolbar from the two
 * providers it is given. injectMembers takes a value from each provider on every call and throws
 * NullPointerException for a null target.
 */
package com.drarerel.drarerel.ui.challenges;

import android.support.v7.widget.Toolbar;

import com.drarerel.drarerel.ui.actions.ChallengeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyChallengesFragmentMembersInjector implements MembersInjector<MyChallengesFragment> {
  private final Provider<ChallengeListPresenter> presenterProvider;
  private final Provider<Toolbar> toolbarProvider;

  public MyChallengesFragmentMembersInjector(
      Provider<ChallengeListPresenter> presenterProvider,
      Provider<Toolbar> toolbarProvider) {  
    // These asserts run only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert toolbarProvider != null;
    this.toolbarProvider = toolbarProvider;
  }

  public static MembersInjector<MyChallengesFragment> create(
      Provider<ChallengeListPresenter> presenterProvider,
      Provider<Toolbar> toolbarProvider) {  return new MyChallengesFragmentMembersInjector(presenterProvider, toolbarProvider);
  }

  @Override
  public void injectMembers(MyChallengesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment relies on the fragment's fields being visible within the package.
    instance.presenter = presenterProvider.get();
    instance.toolbar = toolbarProvider.get();
  }
}
