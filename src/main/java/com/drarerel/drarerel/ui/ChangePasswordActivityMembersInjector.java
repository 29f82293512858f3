/*
 * Fills the authService field of a ChangePasswordActivity from a provider as a Dagger
 * MembersInjector. create only wraps the constructor, and each injectMembers call asks the
 * provider for a fresh value.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.AuthService;

public final class ChangePasswordActivityMembersInjector implements dagger.MembersInjector<ChangePasswordActivity> {
  private final javax.inject.Provider<AuthService> authServiceProvider;

  public ChangePasswordActivityMembersInjector(javax.inject.Provider<AuthService> authServiceProvider) {
    // The assert only checks when assertions are enabled. Otherwise a null provider is stored and
    // fails at get() during injection.
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  public static dagger.MembersInjector<ChangePasswordActivity> create(javax.inject.Provider<AuthService> authServiceProvider) {
    return new ChangePasswordActivityMembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // A null target is rejected up front with an explicit message rather than failing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authServiceProvider.get();
  }
}
