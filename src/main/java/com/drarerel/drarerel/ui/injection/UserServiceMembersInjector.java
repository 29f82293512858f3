/*
 * Dagger members injector that sets NicknameDialogFragment's userService field from a Provider
 * each time injectMembers runs.
 */
package com.drarerel.drarerel.ui.injection;

import com.drarerel.drarerel.api.service.UserService;

public final class UserServiceMembersInjector implements dagger.MembersInjector<NicknameDialogFragment> {
  private final javax.inject.Provider<UserService> userServiceProvider;

  public UserServiceMembersInjector(javax.inject.Provider<UserService> userServiceProvider) {
    // This check runs only when JVM assertions are enabled.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static dagger.MembersInjector<NicknameDialogFragment> create(javax.inject.Provider<UserService> userServiceProvider) {
    return new UserServiceMembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(NicknameDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether instances are shared depends on the
    // provider's scope.
    instance.userService = userServiceProvider.get();
  }
}
