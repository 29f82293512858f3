/*
 * Members injector that fills LoginActivity.authService from a Provider, calling get once on every
 * injectMembers call.
 */
package com.drarerel.drarerel.ui.login;

import com.drarerel.drarerel.api.service.AuthService;

public final class LoginActivityMembersInjector implements dagger.MembersInjector<LoginActivity> {
  private final javax.inject.Provider<AuthService> authService;

  public LoginActivityMembersInjector(javax.inject.Provider<AuthService> authService) {
    // The assert runs only when assertions are enabled; without them, a null provider fails later
    // in injectMembers.
    assert authService != null;
    this.authService = authService;
  }

  public static dagger.MembersInjector<LoginActivity> create(javax.inject.Provider<AuthService> authService) {
    return new LoginActivityMembersInjector(authService);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null instance fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authService.get();
  }
}
