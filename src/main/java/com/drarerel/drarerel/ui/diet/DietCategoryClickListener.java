/*
 * Forwards a row click to DietCategoryAdapter.onCategoryClicked with the category list and the
 * stored int. The adapter builds it with its dietDays value as position, and onClick passes that
 * value on as the dietDays argument.
 */
package com.drarerel.drarerel.ui.diet;

import android.view.View;

import java.util.List;

final class DietCategoryClickListener implements View.OnClickListener {

    private final List categories;
    private final int position;

    private DietCategoryClickListener(List categories, int position) {
        this.categories = categories;
        this.position = position;
    }

    public static View.OnClickListener create(List categories, int position) {
        return new DietCategoryClickListener(categories, position);
    }

    @Override
    public void onClick(View view) {
        DietCategoryAdapter.onCategoryClicked(categories, position, view);
    }
}
