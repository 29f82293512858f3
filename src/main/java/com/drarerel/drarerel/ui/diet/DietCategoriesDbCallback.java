/*
 * Passes the diet categories read in a DBFlow transaction to showCategories, the same method the
 * network callback uses, so both sources show their results the same way.
 */
package com.drarerel.drarerel.ui.diet;

import com.drarerel.drarerel.models.diet.DietCategory;

import java.util.List;

class DietCategoriesDbCallback extends com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter<List<DietCategory>> {

    final DietCategoriesActivity activity;

    DietCategoriesDbCallback(DietCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultReceived(List<DietCategory> dietCategories) {
        activity.showCategories(dietCategories);
    }
}
