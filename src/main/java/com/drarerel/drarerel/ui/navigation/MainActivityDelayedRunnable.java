/*
 * Runs after the 300 ms delay that MainActivityDelayedPreDrawListener posts, and calls that
 * listener's refresh, which in turn asks the activity to show the add-food hint.
 */
package com.drarerel.drarerel.ui.navigation;

final class MainActivityDelayedRunnable
        implements Runnable {

    private final MainActivityDelayedPreDrawListener owner;

    private
    MainActivityDelayedRunnable(MainActivityDelayedPreDrawListener owner) {
        this.owner = owner;
    }

    public static
    Runnable create(MainActivityDelayedPreDrawListener owner) {
        return new MainActivityDelayedRunnable(owner);
    }

    @Override public
    void run() {owner.refresh();}

}
