/*
 * Dagger members injector that fills MainFeedFragment's package-visible toolbar and tabLayout
 * fields from two providers. The constructor asserts that both providers are non-null.
 * injectMembers rejects a null fragment with a NullPointerException, then calls get on each
 * provider once per injection.
 */
package com.drarerel.drarerel.ui.feed;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainFeedFragment_MembersInjector implements MembersInjector<MainFeedFragment> {
  private final Provider<Toolbar> toolbarProvider;
  private final Provider<TabLayout> tabLayoutProvider;

  public MainFeedFragment_MembersInjector(Provider<Toolbar> toolbarProvider, Provider<TabLayout> tabLayoutProvider) {
    assert toolbarProvider != null;
    this.toolbarProvider = toolbarProvider;
    assert tabLayoutProvider != null;
    this.tabLayoutProvider = tabLayoutProvider;
  }

  public static MembersInjector<MainFeedFragment> create(Provider<Toolbar> toolbarProvider, Provider<TabLayout> tabLayoutProvider) {
    return new MainFeedFragment_MembersInjector(toolbarProvider, tabLayoutProvider);
  }

  @Override
  public void injectMembers(MainFeedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment requires toolbar and tabLayout to be visible in this package.
    instance.toolbar = toolbarProvider.get();
    instance.tabLayout = tabLayoutProvider.get();
  }
}
