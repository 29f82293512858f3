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
     * Returns true only when f.getDeclaringClass() equals dbflow's ModelAdapter class. Every other argument gives false.
     */
    @Override
    public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
        if (f.getDeclaringClass().equals(com.raizlabs.android.dbflow.structure.ModelAdapter.class)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
