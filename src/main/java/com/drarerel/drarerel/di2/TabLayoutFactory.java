/*
 * Hands out binding.tabLayout through MainModule.getTabLayout, the same view on each get. A null
 * binding throws NullPointerException inside the module, and a null tab layout fails checkNotNull
 * with the message below.
 */
package com.drarerel.drarerel.di2;

import android.support.design.widget.TabLayout;

public final class TabLayoutFactory implements dagger.internal.Factory<TabLayout>{
    private final MainModule module;

    public TabLayoutFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public TabLayout get() {
        return dagger.internal.Preconditions.checkNotNull(module.getTabLayout(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TabLayout> create(MainModule module) {
        return new TabLayoutFactory(module);
    }
}
