/*
 * Fills the three injected dependencies of ExerciseLogActivity. create or the constructor stores
 * one Provider per dependency, and injectMembers later pulls a value from each provider and writes
 * it into the matching activity field, so injection has to run before the activity reads any of
 * those fields.
 */
package com.drarerel.drarerel.ui.exercise;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.exercise.ExerciseCatalog;
import com.drarerel.drarerel.wear.WearSender;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that sets diaryService, exerciseTypes and wearDataSender on ExerciseLogActivity, so
 * those fields must not be private.
 */
public final class ExerciseLogInjector
        implements MembersInjector<ExerciseLogActivity>
{
    private final Provider<DiaryService> diaryServiceProvider;
    private final Provider<ExerciseCatalog> prefsProvider;
    private final Provider<WearSender> wearProvider;

    public ExerciseLogInjector(Provider<DiaryService> diaryServiceProvider,
                               Provider<ExerciseCatalog> prefsProvider,
                               Provider<WearSender> wearProvider)
    {
        // These are Java assertions, so the checks run only when assertions are enabled; otherwise
        // a null provider is stored and surfaces later as a NullPointerException in injectMembers.
        assert diaryServiceProvider != null;
        this.diaryServiceProvider = diaryServiceProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert wearProvider != null;
        this.wearProvider = wearProvider;
    }

    public static MembersInjector<ExerciseLogActivity> create(
            Provider<DiaryService> diaryServiceProvider,
            Provider<ExerciseCatalog> prefsProvider,
            Provider<WearSender> wearProvider)
    {
        return new ExerciseLogInjector(diaryServiceProvider, prefsProvider, wearProvider);
    }

    @Override
    public void injectMembers(ExerciseLogActivity instance)
    {
        if (instance == null)
        {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // Each provider is asked again on every call; whether it returns a shared or a new object
        // is up to that provider.
        instance.diaryService = diaryServiceProvider.get();
        instance.exerciseTypes = prefsProvider.get();
        instance.wearDataSender = wearProvider.get();
    }
}
