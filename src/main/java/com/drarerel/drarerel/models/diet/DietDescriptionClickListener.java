/*
 * One stateless, shared click listener set by the description-row constructor of DietListItem; a
 * click finds the hosting DietActivity from the view and starts the diet.
 */
package com.drarerel.drarerel.models.diet;

import android.view.View;

final class DietDescriptionClickListener implements View.OnClickListener {
  private static final DietDescriptionClickListener INSTANCE = new DietDescriptionClickListener();

  private DietDescriptionClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    DietListItem.openDietActivity(view);
  }
}
