/*
 * Exposes the MainBaseBinding stored in MainModule as a dagger Factory. Each get returns the
 * binding the module was constructed with, and a null binding makes get throw
 * NullPointerException.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.databinding.MainBaseBinding;

public final class MainBindingFactory implements dagger.internal.Factory<MainBaseBinding>{
    private final MainModule module;

    public MainBindingFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public MainBaseBinding get() {
        return dagger.internal.Preconditions.checkNotNull(module.getBinding(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<MainBaseBinding> create(MainModule module) {
        return new MainBindingFactory(module);
    }
}
