package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.SyncView;

/**
 * Returns the module's MainActivity as its SyncView, the same instance on every call.
 */
public final class MainViewFactory implements a.a.a_2<SyncView>{
    private final MainModule module;

    public MainViewFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public SyncView b() {
        return a.a.d_2.a(module.getMainView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<SyncView> create(MainModule module) {
        return new MainViewFactory(module);
    }
}
