/*
 * Fills the catalog dependency of ExerciseInfoActivity. create or the constructor stores a
 * Provider, and each injectMembers call asks that provider for a value and assigns it to the
 * activity's field.
 */
package com.drarerel.drarerel.ui.exercise;

import com.drarerel.drarerel.exercise.ExerciseCatalog;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that sets ExerciseInfoActivity.exerciseTypes, so that field must not be private.
 */
public final class ExerciseInfoInjector
        implements MembersInjector<ExerciseInfoActivity>
{
    private final Provider<ExerciseCatalog> prefsProvider;

    public ExerciseInfoInjector(Provider<ExerciseCatalog> prefsProvider)
    {
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<ExerciseInfoActivity> create(
            Provider<ExerciseCatalog> prefsProvider)
    {
        return new ExerciseInfoInjector(prefsProvider);
    }

    @Override
    public void injectMembers(ExerciseInfoActivity instance)
    {
        // A null activity fails at once with NullPointerException, before the provider is
        // consulted.
        if (instance == null)
        {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.exerciseTypes = prefsProvider.get();
    }
}
