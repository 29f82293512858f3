package com.drarerel.drarerel.ui.navigation;

/**
 * Lets connectFitnessClient run later, on whatever thread or handler the runnable is posted to.
 */
final class UpdateWeightMethodRunnable implements Runnable {
  private final UpdateWeightActivity activity;

  private UpdateWeightMethodRunnable(final UpdateWeightActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(final UpdateWeightActivity activity) {
    return new UpdateWeightMethodRunnable(activity);
  }

  @Override
  public void run() {
    activity.connectFitnessClient();
  }
}
