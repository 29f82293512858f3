/*
 * Fills LoginWithEmailFragment's authService field. Each injectMembers call takes a value from the
 * provider, and the provider's own scoping decides whether that value is a shared instance.
 */
package com.drarerel.drarerel.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.drarerel.drarerel.api.service.AuthService;

public final class LoginWithEmailFragmentMembersInjector
    implements MembersInjector<LoginWithEmailFragment> {
  private final Provider<AuthService> authServiceProvider;

  public LoginWithEmailFragmentMembersInjector(Provider<AuthService> authServiceProvider) {
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<LoginWithEmailFragment> create(Provider<AuthService> authServiceProvider) {
      return new LoginWithEmailFragmentMembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(LoginWithEmailFragment instance) {
    // A null fragment is rejected before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authServiceProvider.get();
  }

}
