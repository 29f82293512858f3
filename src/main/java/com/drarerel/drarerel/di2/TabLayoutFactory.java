package com.drarerel.drarerel.di2;

import android.support.design.widget.TabLayout;

/**
 * Reads binding.tabLayout through the module on each call. This throws if the module's binding is
 * null.
 */
public final class TabLayoutFactory implements a.a.a_2<TabLayout>{
    private final MainModule module;

    public TabLayoutFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public TabLayout b() {
        return a.a.d_2.a(module.getTabLayout(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<TabLayout> create(MainModule module) {
        return new TabLayoutFactory(module);
    }
}
