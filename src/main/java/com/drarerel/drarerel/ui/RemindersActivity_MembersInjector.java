package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.UserService;

/**
 * Injects only userService into RemindersActivity, asking the provider on each call.
 */
public final class RemindersActivity_MembersInjector implements a.a_2<RemindersActivity> {
  private final c.a.a_2<UserService> userServiceProvider;

  public RemindersActivity_MembersInjector(c.a.a_2<UserService> userServiceProvider) {  
    // Checked only when Java assertions are enabled.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static a.a_2<RemindersActivity> create(c.a.a_2<UserService> userServiceProvider) {  
      return new RemindersActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void a(RemindersActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.b();
  }
}
