package com.drarerel.drarerel.ui.diet;

import com.drarerel.drarerel.api.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DietContainerFragmentMembersInjector implements MembersInjector<DietContainerFragment> {

    private final Provider<UserService> userService;

    public DietContainerFragmentMembersInjector(Provider<UserService> userService) {
        assert userService != null;
        this.userService = userService;
    }

    /**
     * Creates a new instance of a MembersInjector for DietContainerFragment.
     *
     * @param userService The injected userService
     *
     * @return a new instance of a MembersInjector for DietContainerFragment.
     */
    public static MembersInjector<DietContainerFragment> create(Provider<UserService> userService) {
        return new DietContainerFragmentMembersInjector(userService);
    }

    @Override
    public void injectMembers(DietContainerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userService = userService.get();
    }
}
