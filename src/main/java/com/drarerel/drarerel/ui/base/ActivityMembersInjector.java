package com.drarerel.drarerel.ui.base;

import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.UserService;

/**
 * Injects the services of {@link BaseImagePickerActivity}.
 */
public final class ActivityMembersInjector implements a.a_2<BaseImagePickerActivity> {
    private final c.a.a_2<MediaService> mediaServiceProvider;
    private final c.a.a_2<UserService> userServiceProvider;

    public ActivityMembersInjector(
            c.a.a_2<MediaService> mediaServiceProvider,
            c.a.a_2<UserService> userServiceProvider) {
        // Asserts run only when assertions are enabled. Otherwise a null provider is stored and
        // fails later, at the first injection.
        assert mediaServiceProvider != null;
        this.mediaServiceProvider = mediaServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public void a(BaseImagePickerActivity instance) {
        // A null instance fails at once with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mediaService = mediaServiceProvider.b();
        instance.userService = userServiceProvider.b();
    }

    public static a.a_2<BaseImagePickerActivity> create(
            c.a.a_2<MediaService> mediaServiceProvider,
            c.a.a_2<UserService> userServiceProvider) {
        return new ActivityMembersInjector(
                mediaServiceProvider, userServiceProvider);
    }

    /**
     * These set one field each and leave the other service untouched.
     */
    public static void injectMediaService(
            BaseImagePickerActivity instance, c.a.a_2<MediaService> mediaServiceProvider) {
        instance.mediaService = mediaServiceProvider.b();
    }

    public static void injectUserService(
            BaseImagePickerActivity instance, c.a.a_2<UserService> userServiceProvider) {
        instance.userService = userServiceProvider.b();
    }
}
