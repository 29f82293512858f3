/*
 * Gives a UserListActivity its postService and followService in the Dagger members-injector form.
 * Each is taken from its own held Provider on every injectMembers call.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.FollowService;
import com.drarerel.drarerel.api.service.PostService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserListActivityMembersInjector implements MembersInjector<UserListActivity> {
  private final Provider<PostService> postService;

  private final Provider<FollowService> followService;

  public UserListActivityMembersInjector(
      Provider<PostService> postServiceProvider, Provider<FollowService> followServiceProvider) {
    // The asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails at injection.
    assert postServiceProvider != null;
    this.postService = postServiceProvider;
    assert followServiceProvider != null;
    this.followService = followServiceProvider;
  }

  @Override
  public void injectMembers(UserListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on each call, in this order, from separate providers. Whether instances
    // are shared depends on those providers.
    instance.postService = postService.get();
    instance.followService = followService.get();
  }

  public static MembersInjector<UserListActivity> create(
      Provider<PostService> postServiceProvider, Provider<FollowService> followServiceProvider) {
    return new UserListActivityMembersInjector(postServiceProvider, followServiceProvider);
  }
}
