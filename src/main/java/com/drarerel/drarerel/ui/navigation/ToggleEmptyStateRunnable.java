/*
 * Carries a fixed showEmpty flag into a Runnable that calls ProgressActivity.toggleEmptyState with
 * it, so whether the empty state shows is decided when the runnable is created, not when it runs.
 */
package com.drarerel.drarerel.ui.navigation;

final class ToggleEmptyStateRunnable
        implements Runnable {

    private final ProgressActivity activity;
    private final boolean showEmpty;

    private
    ToggleEmptyStateRunnable(ProgressActivity activity,
                                    final boolean showEmpty) {
        this.activity = activity;
        this.showEmpty = showEmpty;
    }

    public static
    Runnable create(ProgressActivity activity, boolean showEmpty) {
        return new ToggleEmptyStateRunnable(activity, showEmpty);
    }

    @Override public
    void run() {activity.toggleEmptyState(showEmpty);}

}
