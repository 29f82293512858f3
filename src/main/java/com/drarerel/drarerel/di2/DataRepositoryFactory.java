package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.exercise.ExerciseCatalog;

/**
 * The ExerciseCatalog comes from AppModule.provideTaskScheduler(). This factory holds no instance
 * and asks the module on every call.
 */
public final class DataRepositoryFactory implements a.a.a_2<ExerciseCatalog> {
    private final AppModule module;

    public DataRepositoryFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ExerciseCatalog b() {
        return a.a.d_2.a(module.provideTaskScheduler(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<ExerciseCatalog> create(AppModule module) {
        return new DataRepositoryFactory(module);
    }
}
