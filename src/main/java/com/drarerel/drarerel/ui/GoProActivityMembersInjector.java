/*
 * Dagger members injector that sets GoProActivity's presenter field from its provider each time
 * injectMembers runs.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.ui.actions.PaymentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoProActivityMembersInjector implements MembersInjector<GoProActivity> {
  private final Provider<PaymentPresenter> pActivityProvider;

  public GoProActivityMembersInjector(Provider<PaymentPresenter> pActivityProvider) {  
    // The assert runs only when assertions are enabled, so otherwise a null provider is kept and
    // throws NullPointerException at the first injection.
    assert pActivityProvider != null;
    this.pActivityProvider = pActivityProvider;
  }

  public static MembersInjector<GoProActivity> create(Provider<PaymentPresenter> pActivityProvider) {  
      return new GoProActivityMembersInjector(pActivityProvider);
  }

  @Override
  public void injectMembers(GoProActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this yields a shared or a fresh presenter depends on how the provider is bound.
    instance.presenter = pActivityProvider.get();
  }
}
