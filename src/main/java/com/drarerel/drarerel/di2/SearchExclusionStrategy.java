package com.drarerel.drarerel.di2;

/**
 * Used only by the food search converter. It is kept separate from RestExclusionStrategy, so the
 * two can change independently.
 */
class SearchExclusionStrategy implements com.google.gson.ExclusionStrategy {
    final ApiModule apiModule;

    SearchExclusionStrategy(ApiModule module) {
        this.apiModule = module;
    }

    /**
     * Returns true only when f.a() equals dbflow's k class. Every other argument gives false.
     */
    @Override
    public boolean a(com.google.gson.FieldAttributes f) {
        if (f.a().equals(com.raizlabs.android.dbflow.f.k.class)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean a(Class<?> clazz) {
        return false;
    }
}
