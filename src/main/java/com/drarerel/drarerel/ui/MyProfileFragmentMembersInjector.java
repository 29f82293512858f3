/*
 * Dagger members injector that gives MyProfileFragment its toolbar from a provider.
 */
package com.drarerel.drarerel.ui;

import android.support.v7.widget.Toolbar;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyProfileFragmentMembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<Toolbar> pToolbarProvider;

  public MyProfileFragmentMembersInjector(Provider<Toolbar> pToolbarProvider) {  
    // Checked only when assertions are enabled.
    assert pToolbarProvider != null;
    this.pToolbarProvider = pToolbarProvider;
  }

  public static MembersInjector<MyProfileFragment> create(Provider<Toolbar> pToolbarProvider) {  
      return new MyProfileFragmentMembersInjector(pToolbarProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the toolbar is whatever its binding supplies at
    // that moment.
    instance.toolbar = pToolbarProvider.get();
  }
}
