/*
 * Builds a FabAnimator by asking the binding provider for a MainBaseBinding and passing it to
 * MainModule.provideFabAnimator. The module creates a new FabAnimator on every get. The binding it
 * receives is whatever the provider returns at that moment, not the binding stored in the module.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.databinding.MainBaseBinding;
import com.drarerel.drarerel.ui.actions.FabAnimator;

public final class MainNavigatorFactory implements dagger.internal.Factory<FabAnimator>{
    private final MainModule module;
    private final javax.inject.Provider<MainBaseBinding> bindingProvider;

    public MainNavigatorFactory(MainModule module, javax.inject.Provider<MainBaseBinding> bindingProvider) {
        assert module != null;
        this.module = module;
        assert bindingProvider != null;
        this.bindingProvider = bindingProvider;
    }

    @Override public FabAnimator get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideFabAnimator(bindingProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<FabAnimator> create(MainModule module, javax.inject.Provider<MainBaseBinding> bindingProvider) {
        return new MainNavigatorFactory(module, bindingProvider);
    }
}
