package com.drarerel.drarerel.ui.login;

import com.drarerel.drarerel.api.service.AuthService;

public final class LoginActivityMembersInjector implements a.a_2<LoginActivity> {
  private final c.a.a_2<AuthService> authService;

  public LoginActivityMembersInjector(c.a.a_2<AuthService> authService) {
    assert authService != null;
    this.authService = authService;
  }

  public static a.a_2<LoginActivity> create(c.a.a_2<AuthService> authService) {
    return new LoginActivityMembersInjector(authService);
  }

  @Override
  public void a(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authService.b();
  }
}
