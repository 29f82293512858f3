package com.drarerel.drarerel.di2;

import android.support.v7.widget.Toolbar;

/**
 * Reads binding.toolbar through the module on each call. This throws if the module's binding is
 * null.
 */
public final class ToolbarFactory implements a.a.a_2<Toolbar>{
    private final MainModule module;

    public ToolbarFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public Toolbar b() {
        return a.a.d_2.a(module.getToolbar(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<Toolbar> create(MainModule module) {
        return new ToolbarFactory(module);
    }
}
