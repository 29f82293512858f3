package com.drarerel.drarerel.ui.diet;

import com.drarerel.drarerel.api.service.DietService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets DietCategoriesActivity.dietService.
 */
public final class DietCategoriesActivityMembersInjector implements MembersInjector<DietCategoriesActivity> {

    private final Provider<DietService> dietService;

    public DietCategoriesActivityMembersInjector(Provider<DietService> dietService) {
        // This check only runs when assertions are enabled.
        assert dietService != null;
        this.dietService = dietService;
    }

    /**
     * Creates a new instance of a MembersInjector for DietCategoriesActivity.
     *
     * @param dietService The injected dietService
     *
     * @return a new instance of a MembersInjector for DietCategoriesActivity.
     */
    public static MembersInjector<DietCategoriesActivity> create(Provider<DietService> dietService) {
        return new DietCategoriesActivityMembersInjector(dietService);
    }

    @Override
    public void injectMembers(DietCategoriesActivity instance) {
        // A null target throws NullPointerException before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A fresh get() runs on every injection.
        instance.dietService = dietService.get();
    }
}
