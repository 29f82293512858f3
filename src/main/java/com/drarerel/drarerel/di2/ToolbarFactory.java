/*
 * Returns the Toolbar held in the module's binding via getToolbar, the same view on every get. A
 * null binding throws NullPointerException inside the module, and a null toolbar fails
 * checkNotNull.
 */
package com.drarerel.drarerel.di2;

import android.support.v7.widget.Toolbar;

public final class ToolbarFactory implements dagger.internal.Factory<Toolbar>{
    private final MainModule module;

    public ToolbarFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public Toolbar get() {
        return dagger.internal.Preconditions.checkNotNull(module.getToolbar(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Toolbar> create(MainModule module) {
        return new ToolbarFactory(module);
    }
}
