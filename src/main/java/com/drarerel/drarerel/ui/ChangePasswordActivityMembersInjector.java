package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.AuthService;

/**
 * Fills the authService field of a ChangePasswordActivity from the provider given at construction.
 * A null instance throws NullPointerException before anything is set.
 */
public final class ChangePasswordActivityMembersInjector implements a.a_2<ChangePasswordActivity> {
  private final c.a.a_2<AuthService> authServiceProvider;

  public ChangePasswordActivityMembersInjector(c.a.a_2<AuthService> authServiceProvider) {
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  public static a.a_2<ChangePasswordActivity> create(c.a.a_2<AuthService> authServiceProvider) {
    return new ChangePasswordActivityMembersInjector(authServiceProvider);
  }

  @Override
  public void a(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authServiceProvider.b();
  }
}
