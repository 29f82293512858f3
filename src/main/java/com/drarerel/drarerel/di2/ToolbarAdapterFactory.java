/*
 * Supplies RecycledViewPool objects from MainModule.provideRecycledViewPool, which creates a new,
 * empty pool on every call. Views are shared only among users of the same returned pool, and
 * checkNotNull rejects a null return.
 */
package com.drarerel.drarerel.di2;

import android.support.v7.widget.RecyclerView.RecycledViewPool;

public final class ToolbarAdapterFactory implements dagger.internal.Factory<RecycledViewPool>{
    private final MainModule module;

    public ToolbarAdapterFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public RecycledViewPool get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideRecycledViewPool(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<RecycledViewPool> create(MainModule module) {
        return new ToolbarAdapterFactory(module);
    }
}
