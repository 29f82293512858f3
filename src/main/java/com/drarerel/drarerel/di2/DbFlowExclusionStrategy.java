package com.drarerel.drarerel.di2;

class DbFlowExclusionStrategy implements com.google.gson.ExclusionStrategy {
    final AppModule module;

    DbFlowExclusionStrategy(AppModule module) {
        this.module = module;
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

    /**
     * Never excludes a whole class.
     */
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
