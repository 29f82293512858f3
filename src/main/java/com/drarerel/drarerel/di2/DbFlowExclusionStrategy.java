package com.drarerel.drarerel.di2;

class DbFlowExclusionStrategy implements com.google.gson.ExclusionStrategy {
    final AppModule module;

    DbFlowExclusionStrategy(AppModule module) {
        this.module = module;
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

    /**
     * Never excludes a whole class.
     */
    @Override
    public boolean a(Class<?> clazz) {
        return false;
    }
}
