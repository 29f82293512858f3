package com.drarerel.drarerel.ui.diet;

import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills DietActivity's dietService and userService fields.
 */
public final class DietActivityMembersInjector implements MembersInjector<DietActivity> {

    private final Provider<DietService> dietService;
    private final Provider<UserService> userService;

    public DietActivityMembersInjector(Provider<DietService> dietService, Provider<UserService> userService) {
        // These asserts only run when assertions are enabled, so a null provider is not rejected
        // at construction otherwise.
        assert dietService != null;
        this.dietService = dietService;
        assert userService != null;
        this.userService = userService;
    }

    /**
     * Creates a new instance of a MembersInjector for DietActivity.
     *
     * @param dietService The injected dietService
     * @param userService The injected userService
     *
     * @return a new instance of a MembersInjector for DietActivity.
     */
    public static MembersInjector<DietActivity> create(Provider<DietService> dietService, Provider<UserService> userService) {
        return new DietActivityMembersInjector(dietService, userService);
    }

    @Override
    public void injectMembers(DietActivity instance) {
        // A null target is rejected before any provider is asked for an instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on each injection, so the instances follow whatever scoping the
        // providers apply.
        instance.dietService = dietService.get();
        instance.userService = userService.get();
    }
}
