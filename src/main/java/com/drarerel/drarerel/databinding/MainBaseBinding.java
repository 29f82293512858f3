/*
 * Declares the views shared by the two main-screen layouts so that code can reach either one
 * through a single type. Each subclass finds the views in its own layout and passes them in. The
 * constructor forwards only the local field count to ViewDataBinding and stores each reference in
 * a final field.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

public abstract class MainBaseBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomBar;
    /**
     * This is the CoordinatorLayout root; subclasses clear its tag after construction.
     */
    public final android.support.design.widget.CoordinatorLayout root;
    public final com.drarerel.drarerel.databinding.IncludeMainFloatingActionMenuBinding includeFloatingActionMenu;
    public final android.widget.FrameLayout fragmentContainer;
    public final android.view.View shadow;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final android.support.design.widget.FloatingActionButton fabOpenPost;

    /**
     * Parameter order differs from field order: root3 and fabOpenPost6 arrive third and fourth and
     * land in root and fabOpenPost. appBar may be null, because MainNoAppBarBinding passes null
     * for it.
     */
    protected MainBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root,
         int localFieldCount
        , android.support.design.widget.AppBarLayout appBar
        , com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomBar
        , android.support.design.widget.CoordinatorLayout root3
        , android.support.design.widget.FloatingActionButton fabOpenPost6
        , com.drarerel.drarerel.databinding.IncludeMainFloatingActionMenuBinding includeFloatingActionMenu
        , android.widget.FrameLayout fragmentContainer
        , android.view.View shadow
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bottomBar = bottomBar;
        // The parameter is named root3 so it does not clash with the View root given to super.
        this.root = root3;
        this.fabOpenPost = fabOpenPost6;
        this.includeFloatingActionMenu = includeFloatingActionMenu;
        this.fragmentContainer = fragmentContainer;
        this.shadow = shadow;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
