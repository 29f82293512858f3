/*
 * Dagger members injector that sets RemindersActivity's userService from its single stored
 * provider each time injectMembers runs.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.UserService;

public final class RemindersActivity_MembersInjector implements dagger.MembersInjector<RemindersActivity> {
  private final javax.inject.Provider<UserService> userServiceProvider;

  /**
   * A null provider is rejected here only when assertions are enabled.
   */
  public RemindersActivity_MembersInjector(javax.inject.Provider<UserService> userServiceProvider) {  
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static dagger.MembersInjector<RemindersActivity> create(javax.inject.Provider<UserService> userServiceProvider) {  
      return new RemindersActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(RemindersActivity instance) {  
    // A null target fails here, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }
}
