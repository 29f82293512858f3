package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.databinding.MainBaseBinding;

/**
 * Returns the module's stored binding, so every call yields the same instance.
 */
public final class MainBindingFactory implements a.a.a_2<MainBaseBinding>{
    private final MainModule module;

    public MainBindingFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public MainBaseBinding b() {
        return a.a.d_2.a(module.getBinding(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<MainBaseBinding> create(MainModule module) {
        return new MainBindingFactory(module);
    }
}
