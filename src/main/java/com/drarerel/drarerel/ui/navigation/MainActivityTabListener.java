package com.drarerel.drarerel.ui.navigation;

final class MainActivityTabListener
        implements com.aurelhubert.ahbottomnavigation.f_2 {

    private final MainActivity activity;

    private
    MainActivityTabListener(MainActivity activity) {
        this.activity = activity;
    }

    public static
    com.aurelhubert.ahbottomnavigation.f_2 create(MainActivity activity) {
        return new MainActivityTabListener(activity);
    }

    /**
     * The boolean comes straight from MainActivity.selectTab with both arguments unchanged.
     */
    @Override public
    boolean a(int position, boolean wasSelected) {
        return activity.selectTab(position, wasSelected);
    }

}
