package com.drarerel.drarerel.ui.diary;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.wear.WearSender;

/**
 * Sets diaryService and wearSync on an UpdateFoodTrackActivity. The activity must not use either
 * field before injectMembers has run.
 */
public final class UpdateFoodTrackActivity_MembersInjector implements MembersInjector<UpdateFoodTrackActivity> {
    private final Provider<DiaryService> diaryServiceProvider;
    private final Provider<WearSender> wearServiceProvider;

    public UpdateFoodTrackActivity_MembersInjector(Provider<DiaryService> diaryServiceProvider, Provider<WearSender> wearServiceProvider) {
        assert diaryServiceProvider != null;
        this.diaryServiceProvider = diaryServiceProvider;
        assert wearServiceProvider != null;
        this.wearServiceProvider = wearServiceProvider;
    }

    public static MembersInjector<UpdateFoodTrackActivity> create(Provider<DiaryService> diaryServiceProvider, Provider<WearSender> wearServiceProvider) {
        return new UpdateFoodTrackActivity_MembersInjector(diaryServiceProvider, wearServiceProvider);
    }

    @Override
    public void injectMembers(UpdateFoodTrackActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.diaryService = diaryServiceProvider.get();
        instance.wearSync = wearServiceProvider.get();
    }
}
