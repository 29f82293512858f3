/*
 * Dagger members injector for CreateChallengeActivity that holds three providers. injectMembers
 * throws NullPointerException for a null target. It then passes the media and user service
 * providers to ActivityMembersInjector's shared helpers and finally sets presenter from its own
 * provider.
 */
package com.drarerel.drarerel.ui.challenges;

import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.ui.actions.CreateChallengePresenter;
import com.drarerel.drarerel.ui.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateChallengeActivityMembersInjector implements MembersInjector<CreateChallengeActivity> {
  private final Provider<MediaService> mediaServiceProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<CreateChallengePresenter> presenterProvider;

  public CreateChallengeActivityMembersInjector(
      Provider<MediaService> mediaServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CreateChallengePresenter> presenterProvider) {  
    // These asserts run only when assertions are enabled.
    assert mediaServiceProvider != null;
    this.mediaServiceProvider = mediaServiceProvider;  
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<CreateChallengeActivity> create(
      Provider<MediaService> mediaServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CreateChallengePresenter> presenterProvider) {  return new CreateChallengeActivityMembersInjector(mediaServiceProvider, userServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateChallengeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared fields are filled through ActivityMembersInjector's helpers; only presenter is
    // assigned here, after them.
    ActivityMembersInjector.injectMediaService(instance, mediaServiceProvider);
    ActivityMembersInjector.injectUserService(instance, userServiceProvider);
    instance.presenter = presenterProvider.get();
  }
}
