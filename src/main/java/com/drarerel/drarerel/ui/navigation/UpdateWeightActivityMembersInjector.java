/*
 * Dagger injector for UpdateWeightActivity: create wraps the constructor, and injectMembers writes
 * a DiaryService and a UserService straight into the activity's fields.
 */
package com.drarerel.drarerel.ui.navigation;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.UserService;

/**
 * Fills diaryService, then userService, calling get() on each provider at every injection.
 */
public final class UpdateWeightActivityMembersInjector
        implements dagger.MembersInjector<UpdateWeightActivity> {

    private final javax.inject.Provider<DiaryService> diaryServiceProvider;
    private final javax.inject.Provider<UserService> userServiceProvider;

    public UpdateWeightActivityMembersInjector(
            javax.inject.Provider<DiaryService> diaryServiceProvider,
            javax.inject.Provider<UserService> userServiceProvider) {
        // These checks run only with assertions enabled; without them a null provider is kept and
        // throws NullPointerException at its get() call in the first injectMembers.
        assert diaryServiceProvider != null;
        this.diaryServiceProvider = diaryServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static
    dagger.MembersInjector<UpdateWeightActivity> create(javax.inject.Provider<DiaryService> diaryServiceProvider,
                                       javax.inject.Provider<UserService> userServiceProvider) {
        return new UpdateWeightActivityMembersInjector(
                diaryServiceProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(UpdateWeightActivity updateWeightActivity) {
        // A null target is rejected before either provider is asked for an instance.
        if (updateWeightActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment works only because both fields in UpdateWeightActivity are
        // package-private and this class shares its package; making them private would stop this
        // from compiling.
        updateWeightActivity.diaryService = diaryServiceProvider.get();
        updateWeightActivity.userService = userServiceProvider.get();
    }
}
