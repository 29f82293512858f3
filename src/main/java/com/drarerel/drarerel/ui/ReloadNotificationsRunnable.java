/*
 * Runnable that calls loadNotifications on the wrapped MyNotificationsActivity when run, so a
 * reload can be posted or scheduled as a task.
 */
package com.drarerel.drarerel.ui;

final class ReloadNotificationsRunnable implements Runnable {
  private final MyNotificationsActivity activity;

  private ReloadNotificationsRunnable(MyNotificationsActivity activity) {  
    this.activity = activity;
  }

  public static Runnable create(MyNotificationsActivity activity) {  
    return new ReloadNotificationsRunnable(activity);
  }

  @Override
  public void run() {
    activity.loadNotifications();
    }
  }
