/*
 * Fills the feed, media and user service fields of a BaseImagePickerFragment from javax.inject
 * providers, as a Dagger members injector. The providers are captured when the injector is built,
 * and each injectMembers call fetches the current value from each of them, so repeated injection
 * replaces whatever the fields held.
 */
package com.drarerel.drarerel.ui.base;

import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.UserService;

/**
 * Injects the services of {@link BaseImagePickerFragment}.
 */
public final class FragmentMembersInjector implements dagger.MembersInjector<BaseImagePickerFragment> {
    private final javax.inject.Provider<FeedService> feedServiceProvider;
    private final javax.inject.Provider<MediaService> mediaServiceProvider;
    private final javax.inject.Provider<UserService> userServiceProvider;

    public FragmentMembersInjector(
            javax.inject.Provider<FeedService> feedServiceProvider,
            javax.inject.Provider<MediaService> mediaServiceProvider,
            javax.inject.Provider<UserService> userServiceProvider) {
        // The asserts only act when assertions are enabled; without that, a null provider is kept
        // and fails at its first get().
        assert feedServiceProvider != null;
        this.feedServiceProvider = feedServiceProvider;
        assert mediaServiceProvider != null;
        this.mediaServiceProvider = mediaServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public void injectMembers(BaseImagePickerFragment instance) {
        // A null target is rejected first, so no provider is called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order is feed, media, user; if a provider throws, the fields after it keep their old
        // values.
        instance.feedService = feedServiceProvider.get();
        instance.mediaService = mediaServiceProvider.get();
        instance.userService = userServiceProvider.get();
    }

    public static dagger.MembersInjector<BaseImagePickerFragment> create(
            javax.inject.Provider<FeedService> feedServiceProvider,
            javax.inject.Provider<MediaService> mediaServiceProvider,
            javax.inject.Provider<UserService> userServiceProvider) {
        return new FragmentMembersInjector(
                feedServiceProvider, mediaServiceProvider, userServiceProvider);
    }

    /**
     * Single-field helpers like this one skip the null check and throw on a null instance.
     */
    public static void injectMediaService(
            BaseImagePickerFragment instance, javax.inject.Provider<MediaService> mediaServiceProvider) {
        instance.mediaService = mediaServiceProvider.get();
    }

    public static void injectUserService(
            BaseImagePickerFragment instance, javax.inject.Provider<UserService> userServiceProvider) {
        instance.userService = userServiceProvider.get();
    }
}
