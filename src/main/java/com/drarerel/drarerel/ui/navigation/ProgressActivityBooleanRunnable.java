package com.drarerel.drarerel.ui.navigation;

/**
 * The showEmpty flag is fixed at creation and passed to toggleEmptyState when run.
 */
final class ProgressActivityBooleanRunnable
        implements Runnable {

    private final ProgressActivity activity;
    private final boolean showEmpty;

    private
    ProgressActivityBooleanRunnable(ProgressActivity activity,
                                    final boolean showEmpty) {
        this.activity = activity;
        this.showEmpty = showEmpty;
    }

    public static
    Runnable create(ProgressActivity activity, boolean showEmpty) {
        return new ProgressActivityBooleanRunnable(activity, showEmpty);
    }

    @Override public
    void run() {activity.toggleEmptyState(showEmpty);}

}
