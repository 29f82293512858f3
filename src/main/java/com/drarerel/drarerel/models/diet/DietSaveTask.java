/*
 * Moves a list of diets onto a background thread; run passes it to Diet.saveAllFromTask, which
 * queues the batch save.
 */
package com.drarerel.drarerel.models.diet;

import java.util.List;

final class DietSaveTask implements Runnable {
  private final List items;

  private DietSaveTask(List items) {
    this.items = items;
  }

  public static Runnable create(List items) {
    return new DietSaveTask(items);
  }

  @Override
  public void run() {
    Diet.saveAllFromTask(items);
  }
}
