package com.drarerel.drarerel.di2;

import android.support.v7.widget.ez;

/**
 * Each call makes a new instance through the module. Nothing is shared between calls here.
 */
public final class ToolbarAdapterFactory implements a.a.a_2<ez>{
    private final MainModule module;

    public ToolbarAdapterFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public ez b() {
        return a.a.d_2.a(module.provideToolbarAdapter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<ez> create(MainModule module) {
        return new ToolbarAdapterFactory(module);
    }
}
