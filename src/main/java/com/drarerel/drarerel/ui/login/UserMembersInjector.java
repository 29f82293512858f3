package com.drarerel.drarerel.ui.login;

import com.drarerel.drarerel.api.service.UserService;

public final class UserMembersInjector implements a.a_2<RegisterWithEmailFragment> {
  private final c.a.a_2<UserService> userService;

  public UserMembersInjector(c.a.a_2<UserService> userService) {
    assert userService != null;
    this.userService = userService;
  }

  public static a.a_2<RegisterWithEmailFragment> create(c.a.a_2<UserService> userService) {
    return new UserMembersInjector(userService);
  }

  @Override
  public void a(RegisterWithEmailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userService.b();
  }
}
