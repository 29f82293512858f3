/*
 * Lists diet categories. When offline they are read from DietCategory storage; otherwise they are
 * fetched from DietService, and a progress bar shows until showCategories runs. showCategories
 * either shows a no-results message or installs a DietCategoryAdapter and caches the categories
 * locally. The adapter gets request code 54, and a RESULT_OK coming back under that code closes
 * this screen as well.
 */
package com.drarerel.drarerel.ui.diet;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.databinding.ActivityDietCategoriesBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.diet.DietCategory;
import com.drarerel.drarerel.ui.base.BaseActivity;

import java.util.List;

public class DietCategoriesActivity extends BaseActivity {

    DietService dietService;

    ActivityDietCategoriesBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DietCategoriesActivity.class));
    }

    @Override protected boolean useSlideTransition() {
        return true;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the network branch below, which uses dietService.
        App.getComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_diet_categories);

        applyFullscreenLayout(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);
        binding.toolbar.toolbarTitle.setText(R.string.pick_a_category);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listDietCategories.setLayoutManager(layoutManager);
        binding.listDietCategories.setHasFixedSize(true);

        // The progress bar stays visible until showCategories hides it, whichever loading path
        // supplies the data.
        binding.progressBar.setVisibility(View.VISIBLE);

        if (!NetworkUtils.isNetworkAvailable()) {
            DietCategory.loadAll(new DietCategoriesDbCallback(this));
        } else {
            // Asks the service with arguments 0 and 100, and the response goes to
            // DietCategoriesApiCallback.
            dietService.getCategories(0, 100, new DietCategoriesApiCallback(this));
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 54 is the request code given to DietCategoryAdapter below. Only an OK result under that
        // code closes this screen.
        if (requestCode == 54 &&
                resultCode == RESULT_OK) {
            finish();
        }
    }

    void showCategories(List<DietCategory> categories) {
        binding.progressBar.setVisibility(View.GONE);
        // A null list and an empty list are treated the same way: the no-results text is shown and
        // nothing is cached.
        if (categories == null || categories.isEmpty()) {
            binding.tvNoResults.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoResults.setVisibility(View.GONE);

            binding.listDietCategories.setAdapter(
                    new DietCategoryAdapter(categories, 54));

            // Saved after display through saveAllAsync, so the save does not hold up the UI. The
            // offline branch in onCreate reads categories through DietCategory.loadAll.
            DietCategory.saveAllAsync(categories);
        }
    }
}
