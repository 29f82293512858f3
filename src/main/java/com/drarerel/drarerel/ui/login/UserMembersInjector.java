/*
 * Members injector for RegisterWithEmailFragment that assigns userService from a Provider each
 * time injectMembers runs.
 */
package com.drarerel.drarerel.ui.login;

import com.drarerel.drarerel.api.service.UserService;

public final class UserMembersInjector implements dagger.MembersInjector<RegisterWithEmailFragment> {
  private final javax.inject.Provider<UserService> userService;

  public UserMembersInjector(javax.inject.Provider<UserService> userService) {
    // The assert runs only when assertions are enabled; without them, a null provider fails later
    // in injectMembers.
    assert userService != null;
    this.userService = userService;
  }

  public static dagger.MembersInjector<RegisterWithEmailFragment> create(javax.inject.Provider<UserService> userService) {
    return new UserMembersInjector(userService);
  }

  @Override
  public void injectMembers(RegisterWithEmailFragment instance) {
    // A null instance fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment requires userService to be non-private in RegisterWithEmailFragment.
    instance.userService = userService.get();
  }
}
