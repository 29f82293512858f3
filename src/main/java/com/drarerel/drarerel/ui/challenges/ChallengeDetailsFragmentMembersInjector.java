/*
 * Dagger members injector that fills AllChallengesFragment's presenter and toolbar fields from the
 * two providers given to it. create is a static factory around the constructor, and each
 * injectMembers call takes a value from each provider and throws NullPointerException for a null
 * target.
 */
package com.drarerel.drarerel.ui.challenges;

import android.support.v7.widget.Toolbar;

import com.drarerel.drarerel.ui.actions.ChallengeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeDetailsFragmentMembersInjector implements MembersInjector<AllChallengesFragment> {
  private final Provider<ChallengeListPresenter> presenterProvider;
  private final Provider<Toolbar> toolbarProvider;

  public ChallengeDetailsFragmentMembersInjector(
      Provider<ChallengeListPresenter> presenterProvider,
      Provider<Toolbar> toolbarProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert toolbarProvider != null;
    this.toolbarProvider = toolbarProvider;
  }

  public static MembersInjector<AllChallengesFragment> create(
      Provider<ChallengeListPresenter> presenterProvider,
      Provider<Toolbar> toolbarProvider) {  return new ChallengeDetailsFragmentMembersInjector(presenterProvider, toolbarProvider);
  }

  @Override
  public void injectMembers(AllChallengesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment requires presenter and toolbar to be visible within the package.
    instance.presenter = presenterProvider.get();
    instance.toolbar = toolbarProvider.get();
  }
}
