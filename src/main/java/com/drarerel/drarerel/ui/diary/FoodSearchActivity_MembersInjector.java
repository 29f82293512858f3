/*
 * Copies a FoodSearchService from its provider into the activity's foodSearchService field on each
 * injectMembers call. The provider is asked again every time, so whether instances are shared
 * depends on that provider.
 */
package com.drarerel.drarerel.ui.diary;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.drarerel.drarerel.api.service.FoodSearchService;

public final class FoodSearchActivity_MembersInjector implements MembersInjector<FoodSearchActivity> {
    private final Provider<FoodSearchService> foodSearchServiceProvider;

    public FoodSearchActivity_MembersInjector(Provider<FoodSearchService> foodSearchServiceProvider) {
        // Enforced only with assertions enabled; otherwise a null provider fails at injection with
        // a NullPointerException.
        assert foodSearchServiceProvider != null;
        this.foodSearchServiceProvider = foodSearchServiceProvider;
    }

    public static MembersInjector<FoodSearchActivity> create(Provider<FoodSearchService> foodSearchServiceProvider) {
        return new FoodSearchActivity_MembersInjector(foodSearchServiceProvider);
    }

    @Override
    public void injectMembers(FoodSearchActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.foodSearchService = foodSearchServiceProvider.get();
    }
}
