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
