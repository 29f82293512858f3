/*
 * One stateless, shared click listener set by the header-row constructor of DietListItem; a click
 * finds the hosting DietActivity from the view and starts the diet.
 */
package com.drarerel.drarerel.models.diet;

import android.view.View;

final class DietHeaderClickListener implements View.OnClickListener {
  private static final DietHeaderClickListener INSTANCE = new DietHeaderClickListener();

  private DietHeaderClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    DietListItem.openDietActivity(view);
  }
}
