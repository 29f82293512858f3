package com.drarerel.drarerel.ui.actions;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * A ResultCallback implementation that only posts the result to the main thread
 */
final class StatusCallback implements ResultCallback {

  /**
   * Holds no state, so one shared instance serves every request.
   */
  private static final StatusCallback INSTANCE = new StatusCallback();

  private StatusCallback() {
  }

  public static ResultCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onResult(Result result) {
    // Any Result that is not a Status throws ClassCastException here.
    ExerciseSessionManager.postSessionResult((Status) result);
  }
}
