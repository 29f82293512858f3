/*
 * Passes diets read in a DBFlow transaction to showDiets, the same method the network callback
 * uses.
 */
package com.drarerel.drarerel.ui.diet;

import com.drarerel.drarerel.models.diet.Diet;

import java.util.List;

class DietListDbCallback extends com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter<List<Diet>> {

    final DietListActivity activity;

    DietListDbCallback(DietListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultReceived(List<Diet> diets) {
        activity.showDiets(diets);
    }
}
