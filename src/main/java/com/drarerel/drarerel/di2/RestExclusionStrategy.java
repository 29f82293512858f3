package com.drarerel.drarerel.di2;

/**
 * Used by the main REST converter. Its test is the same as SearchExclusionStrategy's, so changing
 * one does not change the other.
 */
class RestExclusionStrategy implements com.google.gson.ExclusionStrategy {
    final ApiModule apiModule;

    RestExclusionStrategy(ApiModule module) {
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
