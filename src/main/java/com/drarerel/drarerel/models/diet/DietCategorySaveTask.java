/*
 * Carries a list of categories onto a background thread; run hands it to
 * DietCategory.saveAllFromTask, which queues the batch save.
 */
package com.drarerel.drarerel.models.diet;

import java.util.List;

final class DietCategorySaveTask implements Runnable {
  private final List items;

  private DietCategorySaveTask(List items) {
    this.items = items;
  }

  public static Runnable create(List items) {
    return new DietCategorySaveTask(items);
  }

  @Override
  public void run() {
    DietCategory.saveAllFromTask(items);
  }
}
