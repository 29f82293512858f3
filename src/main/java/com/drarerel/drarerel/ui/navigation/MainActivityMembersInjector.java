package com.drarerel.drarerel.ui.navigation;

import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.ui.actions.AppSetupPresenter;
import com.drarerel.drarerel.ui.actions.FabAnimator;
import com.drarerel.drarerel.ui.base.ActivityMembersInjector;

/**
 * Injects four members. The diaryService provider supplies a MediaService, and cardService and
 * settingsService fill fabAnimator and syncHelper.
 */
public final class MainActivityMembersInjector
        implements dagger.MembersInjector<MainActivity> {

    private final javax.inject.Provider<MediaService> diaryService;
    private final javax.inject.Provider<UserService> userService;
    private final javax.inject.Provider<FabAnimator> cardService;
    private final javax.inject.Provider<AppSetupPresenter> settingsService;

    public MainActivityMembersInjector(javax.inject.Provider<MediaService> diaryService,
                                       javax.inject.Provider<UserService> userService,
                                       javax.inject.Provider<FabAnimator> cardService,
                                       javax.inject.Provider<AppSetupPresenter> settingsService) {
        // These asserts run only with assertions enabled, so with them off a null provider is
        // stored as is.
        assert diaryService != null;
        this.diaryService = diaryService;
        assert userService != null;
        this.userService = userService;
        assert cardService != null;
        this.cardService = cardService;
        assert settingsService != null;
        this.settingsService = settingsService;
    }

    public static
    dagger.MembersInjector<MainActivity> create(javax.inject.Provider<MediaService> diaryService,
                               javax.inject.Provider<UserService> userService,
                               javax.inject.Provider<FabAnimator> cardService,
                               javax.inject.Provider<AppSetupPresenter> settingsService) {
        return new MainActivityMembersInjector(diaryService, userService, cardService,
                settingsService);
    }

    @Override public
    void injectMembers(MainActivity mainActivity) {
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Media and user services go through ActivityMembersInjector, while the other two are
        // assigned directly from their providers.
        ActivityMembersInjector.injectMediaService(mainActivity, diaryService);
        ActivityMembersInjector.injectUserService(mainActivity, userService);
        mainActivity.fabAnimator = cardService.get();
        mainActivity.syncHelper = settingsService.get();
    }

}
