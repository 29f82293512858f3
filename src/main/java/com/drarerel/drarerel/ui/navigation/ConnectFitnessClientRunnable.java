/*
 * Wraps a call to the given UpdateWeightActivity's connectFitnessClient in a Runnable, so the
 * connect can be handed to code that schedules Runnables.
 */
package com.drarerel.drarerel.ui.navigation;

final class ConnectFitnessClientRunnable implements Runnable {
  private final UpdateWeightActivity activity;

  private ConnectFitnessClientRunnable(final UpdateWeightActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(final UpdateWeightActivity activity) {
    return new ConnectFitnessClientRunnable(activity);
  }

  @Override
  public void run() {
    activity.connectFitnessClient();
  }
}
