/*
 * Forwards bottom-navigation tab selections to MainActivity.selectTab with the tab position and
 * whether that tab was already selected; the boolean selectTab returns goes straight back to
 * AHBottomNavigation.
 */
package com.drarerel.drarerel.ui.navigation;

final class MainActivityTabListener
        implements com.aurelhubert.ahbottomnavigation.AHBottomNavigation.OnTabSelectedListener {

    private final MainActivity activity;

    private
    MainActivityTabListener(MainActivity activity) {
        this.activity = activity;
    }

    public static
    com.aurelhubert.ahbottomnavigation.AHBottomNavigation.OnTabSelectedListener create(MainActivity activity) {
        return new MainActivityTabListener(activity);
    }

    @Override public
    boolean onTabSelected(int position, boolean wasSelected) {
        return activity.selectTab(position, wasSelected);
    }

}
