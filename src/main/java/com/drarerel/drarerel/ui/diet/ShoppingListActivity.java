/*
 * Shows the shopping items of the current user's diet through ShoppingListAdapter, and saves the
 * ticked items when the screen stops. The diet is found by the id stored on the user. If there is
 * no user or no matching diet, the screen shows an error and finishes. The saved set is the one
 * the adapter reads back on its next creation, and DietActivity.saveDietPlan replaces it with null
 * when a new diet starts.
 */
package com.drarerel.drarerel.ui.diet;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ActivityShoppingListBinding;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.ui.base.BaseActivity;

public class ShoppingListActivity extends BaseActivity {

    private ActivityShoppingListBinding binding;
    private ShoppingListAdapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ShoppingListActivity.class));
    }

    @Override protected boolean useSlideTransition() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_list);

        applyFullscreenLayout(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);
        binding.toolbar.toolbarTitle.setText(R.string.shopping_list);

        showShoppingList();
    }

    @Override public void onStop() {
        super.onStop();
        // Writes the adapter's live checked set each time the screen stops, so ticks made here
        // last between visits.
        AppPreferences.setShoppingBoughtList(adapter.getCheckedItems());
    }

    private void showShoppingList() {
        User user = User.getCurrentUser();
        if (user != null) {
            // Looks the diet up by the id saved on the user, which saveDietPlan sets from the
            // diet's server id.
            Diet diet = Diet.findById(user.getDiet());
            if (diet != null) {
                binding.listShopping.setAdapter(
                        adapter = new ShoppingListAdapter(this, this, diet.getShoppingItems()));
                return;
            }
        }

        // Reached when there is no signed-in user or no diet matching the user's diet id.
        showError(R.string.error_unknown);
        finish();
    }
}
