/*
 * Moves a list of days onto a background thread; run hands it to DietDay.saveAllFromTask, which
 * queues the batch save.
 */
package com.drarerel.drarerel.models.diet;

import java.util.List;

final class DietDaySaveTask implements Runnable {
  private final List items;

  private DietDaySaveTask(List items) {
    this.items = items;
  }

  public static Runnable create(List items) {
    return new DietDaySaveTask(items);
  }

  @Override
  public void run() {
    DietDay.saveAllFromTask(items);
  }
}
