/*
 * Copies a MediaService and a UserService into a BaseImagePickerActivity as a Dagger members
 * injector. The providers are kept from construction, and every injectMembers call asks each one
 * for a value at that moment, so the activity receives whatever instance its binding supplies.
 */
package com.drarerel.drarerel.ui.base;

import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.UserService;

/**
 * Injects the services of {@link BaseImagePickerActivity}.
 */
public final class ActivityMembersInjector implements dagger.MembersInjector<BaseImagePickerActivity> {
    private final javax.inject.Provider<MediaService> mediaServiceProvider;
    private final javax.inject.Provider<UserService> userServiceProvider;

    public ActivityMembersInjector(
            javax.inject.Provider<MediaService> mediaServiceProvider,
            javax.inject.Provider<UserService> userServiceProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, when its get() is called.
        assert mediaServiceProvider != null;
        this.mediaServiceProvider = mediaServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public void injectMembers(BaseImagePickerActivity instance) {
        // The instance is checked before either provider is asked, so a null target causes no
        // service to be created.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mediaService = mediaServiceProvider.get();
        instance.userService = userServiceProvider.get();
    }

    public static dagger.MembersInjector<BaseImagePickerActivity> create(
            javax.inject.Provider<MediaService> mediaServiceProvider,
            javax.inject.Provider<UserService> userServiceProvider) {
        return new ActivityMembersInjector(
                mediaServiceProvider, userServiceProvider);
    }

    /**
     * Sets a single field with no null check, so a null instance throws on the write.
     */
    public static void injectMediaService(
            BaseImagePickerActivity instance, javax.inject.Provider<MediaService> mediaServiceProvider) {
        instance.mediaService = mediaServiceProvider.get();
    }

    public static void injectUserService(
            BaseImagePickerActivity instance, javax.inject.Provider<UserService> userServiceProvider) {
        instance.userService = userServiceProvider.get();
    }
}
