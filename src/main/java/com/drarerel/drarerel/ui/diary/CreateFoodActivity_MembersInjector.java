/*
 * Sets the activity's userFoodService field from its provider each time injectMembers is called; a
 * null activity is rejected with a NullPointerException before the provider is queried.
 */
package com.drarerel.drarerel.ui.diary;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.drarerel.drarerel.api.service.UserFoodService;

public final class CreateFoodActivity_MembersInjector implements MembersInjector<CreateFoodActivity> {
    private final Provider<UserFoodService> userFoodServiceProvider;

    public CreateFoodActivity_MembersInjector(Provider<UserFoodService> userFoodServiceProvider) {
        // Checked only when assertions are enabled, so a null provider otherwise surfaces as a
        // NullPointerException at injection time.
        assert userFoodServiceProvider != null;
        this.userFoodServiceProvider = userFoodServiceProvider;
    }

    public static MembersInjector<CreateFoodActivity> create(Provider<UserFoodService> userFoodServiceProvider) {
        return new CreateFoodActivity_MembersInjector(userFoodServiceProvider);
    }

    @Override
    public void injectMembers(CreateFoodActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userFoodService = userFoodServiceProvider.get();
    }
}
