/*
 * Wraps the given UpdateWeightActivity's setupFabBehavior call in a Runnable, so that setup can be
 * handed to code that runs Runnables later.
 */
package com.drarerel.drarerel.ui.navigation;

final class SetupFabBehaviorRunnable implements Runnable {
  private final UpdateWeightActivity activity;

  private SetupFabBehaviorRunnable(final UpdateWeightActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(final UpdateWeightActivity activity) {
    return new SetupFabBehaviorRunnable(activity);
  }

  @Override
  public void run() {
    activity.setupFabBehavior();
  }
}
