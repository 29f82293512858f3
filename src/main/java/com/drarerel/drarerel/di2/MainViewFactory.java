/*
 * Returns MainModule.getMainView, the MainActivity stored in the module, as a SyncView. Every get
 * yields that same object, and a null activity makes get throw NullPointerException.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.SyncView;

public final class MainViewFactory implements dagger.internal.Factory<SyncView>{
    private final MainModule module;

    public MainViewFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public SyncView get() {
        return dagger.internal.Preconditions.checkNotNull(module.getMainView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SyncView> create(MainModule module) {
        return new MainViewFactory(module);
    }
}
