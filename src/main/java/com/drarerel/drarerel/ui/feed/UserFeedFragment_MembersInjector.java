/*
 * Dagger members injector for UserFeedFragment, built from feed, media and user service providers.
 * injectMembers hands the inherited fields to BaseFeedFragment_MembersInjector and
 * FragmentMembersInjector. It then sets the fragment's own userService2 field from the user
 * service provider. That provider is therefore passed to the inherited injection and also queried
 * directly, and the provider's scope decides whether both fields hold the same instance.
 */
package com.drarerel.drarerel.ui.feed;

import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.ui.base.BaseFeedFragment_MembersInjector;
import com.drarerel.drarerel.ui.base.FragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserFeedFragment_MembersInjector implements MembersInjector<UserFeedFragment> {
  private final Provider<FeedService> feedServiceProvider;
  private final Provider<MediaService> mediaServiceProvider;
  private final Provider<UserService> userServiceProvider;

    public UserFeedFragment_MembersInjector(Provider<FeedService> feedServiceProvider, Provider<MediaService> mediaServiceProvider, Provider<UserService> userServiceProvider) {
        assert feedServiceProvider != null;
        this.feedServiceProvider = feedServiceProvider;
        assert mediaServiceProvider != null;
        this.mediaServiceProvider = mediaServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<UserFeedFragment> create(Provider<FeedService> feedServiceProvider, Provider<MediaService> mediaServiceProvider, Provider<UserService> userServiceProvider) {
        return new UserFeedFragment_MembersInjector(feedServiceProvider, mediaServiceProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(UserFeedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, and the subclass's own userService2 field is set
        // last.
        BaseFeedFragment_MembersInjector.injectFeedService(instance, feedServiceProvider);
        FragmentMembersInjector.injectMediaService(instance, mediaServiceProvider);
        FragmentMembersInjector.injectUserService(instance, userServiceProvider);
        instance.userService2 = userServiceProvider.get();
    }
}
