/*
 * Relays fragment back-stack changes to the plan activity, so the activity reacts to every push or
 * pop without implementing the listener interface itself.
 */
package com.drarerel.drarerel.ui.plan;

import android.support.v4.app.FragmentManager;

final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {

  private final PlanActivity activity;

  private BackStackChangeListener(PlanActivity activity) {
    this.activity = activity;
  }

  /**
   * The only way to build an instance, since the constructor is private.
   */
  public static FragmentManager.OnBackStackChangedListener create(PlanActivity activity) {
    return new BackStackChangeListener(activity);
  }

  @Override
  public void onBackStackChanged() {
    activity.onBackStackChanged();
  }
}
