package com.drarerel.drarerel.di2;

class DbFlowExclusionStrategy implements com.google.a.b_2 {
    final AppModule module;

    DbFlowExclusionStrategy(AppModule module) {
        this.module = module;
    }

    /**
     * Returns true only when f.a() equals dbflow's k class. Every other argument gives false.
     */
    @Override
    public boolean a(com.google.a.c_2 f) {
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
