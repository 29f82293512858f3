package com.drarerel.drarerel.ui.navigation;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.UserService;

/**
 * Fills diaryService, then userService, calling b() on each provider at every injection.
 */
public final class UpdateWeightActivityMembersInjector
        implements a.a_2<UpdateWeightActivity> {

    private final c.a.a_2<DiaryService> diaryServiceProvider;
    private final c.a.a_2<UserService> userServiceProvider;

    public UpdateWeightActivityMembersInjector(
            c.a.a_2<DiaryService> diaryServiceProvider,
            c.a.a_2<UserService> userServiceProvider) {
        // These asserts check only when assertions are enabled at runtime, so with them off a null
        // provider is kept.
        assert diaryServiceProvider != null;
        this.diaryServiceProvider = diaryServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static
    a.a_2<UpdateWeightActivity> create(c.a.a_2<DiaryService> diaryServiceProvider,
                                       c.a.a_2<UserService> userServiceProvider) {
        return new UpdateWeightActivityMembersInjector(
                diaryServiceProvider, userServiceProvider);
    }

    @Override
    public void a(UpdateWeightActivity updateWeightActivity) {
        // A null target is rejected explicitly before any field is written.
        if (updateWeightActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        updateWeightActivity.diaryService = diaryServiceProvider.b();
        updateWeightActivity.userService = userServiceProvider.b();
    }
}
