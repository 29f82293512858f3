package com.drarerel.drarerel.ui.navigation;

class MainActivityFabMenuListener
        implements com.getbase.floatingactionbutton.FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
    final MainActivity activity;

    MainActivityFabMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the label, then calls hide() on the showcase only when it exists and its isShowing() is true.
     */
    @Override public void onMenuExpanded() {
        activity.fabAnimator.showLabel();

        if ((activity.showcaseView != null) && activity.showcaseView.isShowing()) {
            activity.showcaseView.hide();
        }
    }

    @Override public void onMenuCollapsed() {
        activity.fabAnimator.hideLabel();
    }
}
