/*
 * Dagger members injector for WearListenerService. It holds one provider per injected field, and
 * injectMembers fills the service's package-private fields with a value taken from each provider.
 */
package com.drarerel.drarerel.wear;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.exercise.ExerciseCatalog;

public final class WearListenerMembersInjector implements dagger.MembersInjector<WearListenerService> {

    private final javax.inject.Provider<WearSender> senderProvider;
    private final javax.inject.Provider<DiaryService> diaryServiceProvider;
    private final javax.inject.Provider<ExerciseCatalog> preferencesProvider;

    public WearListenerMembersInjector(javax.inject.Provider<WearSender> senderProvider,
                                        javax.inject.Provider<DiaryService> diaryServiceProvider,
                                        javax.inject.Provider<ExerciseCatalog> preferencesProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // accepted.
        assert senderProvider != null;
        this.senderProvider = senderProvider;
        assert diaryServiceProvider != null;
        this.diaryServiceProvider = diaryServiceProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static dagger.MembersInjector<WearListenerService> create(
            javax.inject.Provider<WearSender> senderProvider,
            javax.inject.Provider<DiaryService> diaryServiceProvider,
            javax.inject.Provider<ExerciseCatalog> preferencesProvider) {
        return
                new WearListenerMembersInjector(
                        senderProvider, diaryServiceProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(WearListenerService instance) {
        // A null target is rejected with an explicit message before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks every provider again, so how many WearSender instances exist depends on
        // the provider passed in.
        instance.sender = senderProvider.get();
        instance.diaryService = diaryServiceProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
