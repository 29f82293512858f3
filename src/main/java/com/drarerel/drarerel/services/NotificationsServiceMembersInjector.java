/*
 * Dagger members injector that sets the postService field of a NotificationsService from one
 * provider.
 */
package com.drarerel.drarerel.services;

import com.drarerel.drarerel.api.service.PostService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NotificationsServiceMembersInjector
        implements MembersInjector<NotificationsService> {

  private final Provider<PostService> postService;

  public NotificationsServiceMembersInjector(
      Provider<PostService> postService) {
    assert postService != null;
    this.postService = postService;
  }

  public static MembersInjector<NotificationsService> create(
      Provider<PostService> postService) {
    return new NotificationsServiceMembersInjector(postService);
  }

  @Override
  public void injectMembers(NotificationsService instance) {
    // A null target throws before the provider is asked. Each call takes a new value from get,
    // which is whatever the provider returns at that moment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.postService = postService.get();
  }
}
