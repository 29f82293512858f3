/*
 * Dagger members injector for PostActivity. It holds one provider per injectable field, and
 * injectMembers pulls a value from each provider and writes it into the activity. Base-class
 * fields go through ActivityMembersInjector's static helpers before the subclass fields are
 * assigned directly.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.api.service.SearchService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.exercise.ApiConfig;
import com.drarerel.drarerel.ui.base.ActivityMembersInjector;

public final class PostActivity_MembersInjector implements dagger.MembersInjector<PostActivity> {
  private final javax.inject.Provider<MediaService> mediaServiceProvider;
  private final javax.inject.Provider<UserService> userServiceProvider;
  private final javax.inject.Provider<SearchService> searchServiceProvider;
  private final javax.inject.Provider<ApiConfig> settingsProvider;
  private final javax.inject.Provider<PostService> postServiceProvider;

  /**
   * The asserts check only when the JVM runs with assertions enabled; otherwise a null provider is
   * stored and fails with NullPointerException on its first get in injectMembers.
   */
  public PostActivity_MembersInjector(javax.inject.Provider<MediaService> mediaServiceProvider, javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<SearchService> searchServiceProvider, javax.inject.Provider<ApiConfig> settingsProvider, javax.inject.Provider<PostService> postServiceProvider) {  
    assert mediaServiceProvider != null;
    this.mediaServiceProvider = mediaServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert postServiceProvider != null;
    this.postServiceProvider = postServiceProvider;
  }

  /**
   * Static factory matching the constructor's arguments one for one; the provider order must be
   * the same in both.
   */
  public static dagger.MembersInjector<PostActivity> create(javax.inject.Provider<MediaService> mediaServiceProvider, javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<SearchService> searchServiceProvider, javax.inject.Provider<ApiConfig> settingsProvider, javax.inject.Provider<PostService> postServiceProvider) {  
      return new PostActivity_MembersInjector(mediaServiceProvider, userServiceProvider, searchServiceProvider, settingsProvider, postServiceProvider);
  }

  @Override
  public void injectMembers(PostActivity instance) {  
    // A null target fails here with this message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first. PostActivity's own mediaService2 is then filled from
    // the same provider.
    ActivityMembersInjector.injectMediaService(instance, mediaServiceProvider);
    ActivityMembersInjector.injectUserService(instance, userServiceProvider);
    // Each get call is separate, so whether mediaService2 matches the base-class service depends
    // on the provider's scope.
    instance.mediaService2 = mediaServiceProvider.get();
    instance.searchService = searchServiceProvider.get();
    // postRepository is filled from the ApiConfig provider held as settingsProvider, so that field
    // must accept an ApiConfig.
    instance.postRepository = settingsProvider.get();
    instance.postService = postServiceProvider.get();
  }
}
