/*
 * Fills an activity's fields from three providers: the diary service, the wear sender and the food
 * search service. The constructor and create only keep the providers. injectMembers rejects a null
 * activity, then pulls one value from each provider and writes it straight into the activity's
 * fields, so those fields are set only once injectMembers runs.
 */
package com.drarerel.drarerel.ui.diary;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.FoodSearchService;
import com.drarerel.drarerel.wear.WearSender;

public final class AddNewFoodTrackActivity_MembersInjector implements MembersInjector<AddNewFoodTrackActivity> {
    private final Provider<DiaryService> diaryServiceProvider;
    private final Provider<WearSender> wearServiceProvider;
    private final Provider<FoodSearchService> foodSearchServiceProvider;

    public AddNewFoodTrackActivity_MembersInjector(Provider<DiaryService> diaryServiceProvider, Provider<WearSender> wearServiceProvider, Provider<FoodSearchService> foodSearchServiceProvider) {
        // These asserts only check the providers when Java assertions are enabled; otherwise a
        // null provider fails later with a NullPointerException inside injectMembers.
        assert diaryServiceProvider != null;
        this.diaryServiceProvider = diaryServiceProvider;
        assert wearServiceProvider != null;
        this.wearServiceProvider = wearServiceProvider;
        assert foodSearchServiceProvider != null;
        this.foodSearchServiceProvider = foodSearchServiceProvider;
    }

    public static MembersInjector<AddNewFoodTrackActivity> create(Provider<DiaryService> diaryServiceProvider, Provider<WearSender> wearServiceProvider, Provider<FoodSearchService> foodSearchServiceProvider) {
        return new AddNewFoodTrackActivity_MembersInjector(diaryServiceProvider, wearServiceProvider, foodSearchServiceProvider);
    }

    @Override
    public void injectMembers(AddNewFoodTrackActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.diaryService = diaryServiceProvider.get();
        // The wear sender is stored in the activity's field named wearSync.
        instance.wearSync = wearServiceProvider.get();
        instance.foodSearchService = foodSearchServiceProvider.get();
    }
}
