/*
 * Supplies WaterActivity with a diary service and a wear sender. The constructor keeps both
 * providers, and injectMembers rejects a null activity, then pulls one value from each provider
 * and writes them into the activity's diaryService and wearSync fields.
 */
package com.drarerel.drarerel.ui.diary;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.wear.WearSender;

public final class WaterActivity_MembersInjector implements MembersInjector<WaterActivity> {
    private final Provider<DiaryService> diaryServiceProvider;
    private final Provider<WearSender> wearServiceProvider;

    public WaterActivity_MembersInjector(Provider<DiaryService> diaryServiceProvider, Provider<WearSender> wearServiceProvider) {
        // Checked only when assertions are enabled; a null provider otherwise fails with a
        // NullPointerException during injection.
        assert diaryServiceProvider != null;
        this.diaryServiceProvider = diaryServiceProvider;
        assert wearServiceProvider != null;
        this.wearServiceProvider = wearServiceProvider;
    }

    public static MembersInjector<WaterActivity> create(Provider<DiaryService> diaryServiceProvider, Provider<WearSender> wearServiceProvider) {
        return new WaterActivity_MembersInjector(diaryServiceProvider, wearServiceProvider);
    }

    @Override
    public void injectMembers(WaterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.diaryService = diaryServiceProvider.get();
        instance.wearSync = wearServiceProvider.get();
    }
}
