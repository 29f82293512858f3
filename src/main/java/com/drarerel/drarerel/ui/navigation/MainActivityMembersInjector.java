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
        implements a.a_2<MainActivity> {

    private final c.a.a_2<MediaService> diaryService;
    private final c.a.a_2<UserService> userService;
    private final c.a.a_2<FabAnimator> cardService;
    private final c.a.a_2<AppSetupPresenter> settingsService;

    public MainActivityMembersInjector(c.a.a_2<MediaService> diaryService,
                                       c.a.a_2<UserService> userService,
                                       c.a.a_2<FabAnimator> cardService,
                                       c.a.a_2<AppSetupPresenter> settingsService) {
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
    a.a_2<MainActivity> create(c.a.a_2<MediaService> diaryService,
                               c.a.a_2<UserService> userService,
                               c.a.a_2<FabAnimator> cardService,
                               c.a.a_2<AppSetupPresenter> settingsService) {
        return new MainActivityMembersInjector(diaryService, userService, cardService,
                settingsService);
    }

    @Override public
    void a(MainActivity mainActivity) {
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Media and user services go through ActivityMembersInjector, while the other two are
        // assigned directly from their providers.
        ActivityMembersInjector.injectMediaService(mainActivity, diaryService);
        ActivityMembersInjector.injectUserService(mainActivity, userService);
        mainActivity.fabAnimator = cardService.b();
        mainActivity.syncHelper = settingsService.b();
    }

}
