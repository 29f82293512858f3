package com.drarerel.drarerel.ui.navigation;

class MainActivityFabMenuListener
        implements com.getbase.floatingactionbutton.FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
    final MainActivity activity;

    MainActivityFabMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the label, then calls b() on the showcase only when it exists and its e() is true.
     */
    @Override public void a() {
        activity.fabAnimator.showLabel();

        if ((activity.showcaseView != null) && activity.showcaseView.e()) {
            activity.showcaseView.b();
        }
    }

    @Override public void b() {
        activity.fabAnimator.hideLabel();
    }
}
