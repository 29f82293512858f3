package com.drarerel.drarerel.ui.diet;

import com.drarerel.drarerel.api.service.DietService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DietListActivityMembersInjector implements MembersInjector<DietListActivity> {

    private final Provider<DietService> dietService;

    public DietListActivityMembersInjector(Provider<DietService> dietService) {
        assert dietService != null;
        this.dietService = dietService;
    }

    /**
     * Creates a new instance of a MembersInjector for DietListActivity.
     *
     * @param dietService The injected dietService
     *
     * @return a new instance of a MembersInjector for DietListActivity.
     */
    public static MembersInjector<DietListActivity> create(Provider<DietService> dietService) {
        return new DietListActivityMembersInjector(dietService);
    }

    @Override
    public void injectMembers(DietListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dietService = dietService.get();
    }
}
