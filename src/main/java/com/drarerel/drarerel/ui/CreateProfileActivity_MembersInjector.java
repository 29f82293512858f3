/*
 * Dagger members injector for CreateProfileActivity that keeps a MediaService provider and a
 * UserService provider for every injection. Both providers go to ActivityMembersInjector for the
 * base fields, and the UserService provider is also used for the subclass field.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.ui.base.ActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills CreateProfileActivity's injected fields. The base activity fields are set first, then
 * userService.
 */
public final class CreateProfileActivity_MembersInjector
    implements MembersInjector<CreateProfileActivity> {
  private final Provider<MediaService> mediaServiceProvider;
  private final Provider<UserService> userServiceProvider;

  public CreateProfileActivity_MembersInjector(
    Provider<MediaService> mediaServiceProvider, Provider<UserService> userServiceProvider) {
    // Plain Java asserts only run with assertions enabled; otherwise a null provider is accepted
    // here and fails only when injectMembers calls it.
    assert mediaServiceProvider != null;
    this.mediaServiceProvider = mediaServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CreateProfileActivity> create(
    Provider<MediaService> mediaServiceProvider, Provider<UserService> userServiceProvider) {
    return new CreateProfileActivity_MembersInjector(mediaServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(CreateProfileActivity instance) {
    // A null target is rejected before any provider is used, so no field is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityMembersInjector.injectMediaService(instance, mediaServiceProvider);
    ActivityMembersInjector.injectUserService(instance, userServiceProvider);
    // The same provider was also given to the base injector, so whether both fields share one
    // instance depends on the provider's scope.
    instance.userService = userServiceProvider.get();
  }
}
