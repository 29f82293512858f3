package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.exercise.ExerciseCatalog;

/**
 * The ExerciseCatalog comes from AppModule.provideExerciseCatalog(). This factory holds no instance
 * and asks the module on every call.
 */
public final class DataRepositoryFactory implements dagger.internal.Factory<ExerciseCatalog> {
    private final AppModule module;

    public DataRepositoryFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ExerciseCatalog get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideExerciseCatalog(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ExerciseCatalog> create(AppModule module) {
        return new DataRepositoryFactory(module);
    }
}
