/*
 * Dagger injector for MainActivity. The constructor keeps four providers, and injectMembers sets
 * the media and user services through the shared ActivityMembersInjector helpers. It then pulls a
 * FabAnimator and an AppSetupPresenter directly into the activity's own fields.
 */
package com.drarerel.drarerel.ui.navigation;

import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.ui.actions.AppSetupPresenter;
import com.drarerel.drarerel.ui.actions.FabAnimator;
import com.drarerel.drarerel.ui.base.ActivityMembersInjector;

/**
 * Injects four members. The mediaService provider supplies a MediaService, and fabAnimator and
 * appSetupPresenter fill fabAnimator and syncHelper.
 */
public final class MainActivityMembersInjector
        implements dagger.MembersInjector<MainActivity> {

    private final javax.inject.Provider<MediaService> mediaService;
    private final javax.inject.Provider<UserService> userService;
    private final javax.inject.Provider<FabAnimator> fabAnimator;
    private final javax.inject.Provider<AppSetupPresenter> appSetupPresenter;

    public MainActivityMembersInjector(javax.inject.Provider<MediaService> mediaService,
                                       javax.inject.Provider<UserService> userService,
                                       javax.inject.Provider<FabAnimator> fabAnimator,
                                       javax.inject.Provider<AppSetupPresenter> appSetupPresenter) {
        // These asserts take effect only when assertions are enabled at runtime; otherwise a null
        // provider is stored as is.
        assert mediaService != null;
        this.mediaService = mediaService;
        assert userService != null;
        this.userService = userService;
        assert fabAnimator != null;
        this.fabAnimator = fabAnimator;
        assert appSetupPresenter != null;
        this.appSetupPresenter = appSetupPresenter;
    }

    public static
    dagger.MembersInjector<MainActivity> create(javax.inject.Provider<MediaService> mediaService,
                               javax.inject.Provider<UserService> userService,
                               javax.inject.Provider<FabAnimator> fabAnimator,
                               javax.inject.Provider<AppSetupPresenter> appSetupPresenter) {
        return new MainActivityMembersInjector(mediaService, userService, fabAnimator,
                appSetupPresenter);
    }

    @Override public
    void injectMembers(MainActivity mainActivity) {
        // A null activity is rejected before any provider is used, so no dependency is created for
        // it.
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two service fields are set through static ActivityMembersInjector methods, which
        // receive the providers themselves rather than instances.
        ActivityMembersInjector.injectMediaService(mainActivity, mediaService);
        ActivityMembersInjector.injectUserService(mainActivity, userService);
        // Both values are fetched with get() on every call, so their lifetime follows each
        // provider's scope; the AppSetupPresenter goes into the field named syncHelper.
        mainActivity.fabAnimator = fabAnimator.get();
        mainActivity.syncHelper = appSetupPresenter.get();
    }

}
