package com.drarerel.drarerel.ui.base;

import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.UserService;

/**
 * Injects the services of {@link BaseImagePickerFragment}.
 */
public final class FragmentMembersInjector implements a.a_2<BaseImagePickerFragment> {
    private final c.a.a_2<FeedService> feedServiceProvider;
    private final c.a.a_2<MediaService> mediaServiceProvider;
    private final c.a.a_2<UserService> userServiceProvider;

    public FragmentMembersInjector(
            c.a.a_2<FeedService> feedServiceProvider,
            c.a.a_2<MediaService> mediaServiceProvider,
            c.a.a_2<UserService> userServiceProvider) {
        // Asserts run only when assertions are enabled. Otherwise a null provider is stored and
        // fails later, at the first injection.
        assert feedServiceProvider != null;
        this.feedServiceProvider = feedServiceProvider;
        assert mediaServiceProvider != null;
        this.mediaServiceProvider = mediaServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public void a(BaseImagePickerFragment instance) {
        // A null instance fails at once with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // feedService is not declared in BaseImagePickerFragment, so this writes a field from one
        // of its superclasses.
        instance.feedService = feedServiceProvider.b();
        instance.mediaService = mediaServiceProvider.b();
        instance.userService = userServiceProvider.b();
    }

    public static a.a_2<BaseImagePickerFragment> create(
            c.a.a_2<FeedService> feedServiceProvider,
            c.a.a_2<MediaService> mediaServiceProvider,
            c.a.a_2<UserService> userServiceProvider) {
        return new FragmentMembersInjector(
                feedServiceProvider, mediaServiceProvider, userServiceProvider);
    }

    /**
     * These set one field each and leave the other services untouched.
     */
    public static void injectMediaService(
            BaseImagePickerFragment instance, c.a.a_2<MediaService> mediaServiceProvider) {
        instance.mediaService = mediaServiceProvider.b();
    }

    public static void injectUserService(
            BaseImagePickerFragment instance, c.a.a_2<UserService> userServiceProvider) {
        instance.userService = userServiceProvider.b();
    }
}
