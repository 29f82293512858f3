/*
 * Dagger members injector for ProfileActivity: it stores the UserService and FollowService
 * providers, and injectMembers writes one value from each into the activity's fields.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.FollowService;
import com.drarerel.drarerel.api.service.UserService;

public final class ProfileActivity_MembersInjector implements dagger.MembersInjector<ProfileActivity> {
  private final javax.inject.Provider<UserService> userServiceProvider;
  private final javax.inject.Provider<FollowService> followServiceProvider;

  /**
   * The asserts run only with assertions enabled; without them, a null provider shows up as a
   * NullPointerException during injection.
   */
  public ProfileActivity_MembersInjector(javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<FollowService> followServiceProvider) {  
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert followServiceProvider != null;
    this.followServiceProvider = followServiceProvider;
  }

  public static dagger.MembersInjector<ProfileActivity> create(javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<FollowService> followServiceProvider) {  
      return new ProfileActivity_MembersInjector(userServiceProvider, followServiceProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs once per injection, so the provider's scope decides whether activities share a
    // service instance.
    instance.userService = userServiceProvider.get();
    instance.followService = followServiceProvider.get();
  }
}
