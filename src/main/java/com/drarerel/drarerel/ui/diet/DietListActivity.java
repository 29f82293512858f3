/*
 * Lists the diets of one category, whose id comes from an intent extra. Diets are read from Diet
 * storage when offline, or fetched from DietService with the device language when online.
 * showDiets hides the progress bar, then either shows a no-results message or installs a
 * DietAdapter with request code 55 and caches the diets. RESULT_OK under code 55 is passed on to
 * this screen's caller before the screen closes.
 */
package com.drarerel.drarerel.ui.diet;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.DietAdapter;
import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.databinding.ActivityDietListBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.ui.base.BaseActivity;

import java.util.List;
import java.util.Locale;

public class DietListActivity extends BaseActivity {

    DietService dietService;

    ActivityDietListBinding binding;

    /**
     * The category id is the only input, and the caller receives this screen's result under its
     * own requestCode.
     */
    public static void launchForCategory(Activity activity, long categoryId, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DietListActivity.class)
                .putExtra("EXTRA_CATEGORY_ID", categoryId), requestCode);
    }

    @Override protected boolean useSlideTransition() {
        return true;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_diet_list);

        applyFullscreenLayout(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);
        binding.toolbar.toolbarTitle.setText(R.string.pick_a_diet);

        Bundle extras = getIntent().getExtras();
        // Without extras there is no category id. The screen shows an error and the empty state,
        // then closes.
        if (extras == null) {
            showError(R.string.error_unknown);
            binding.progressBar.setVisibility(View.GONE);
            binding.tvNoResults.setVisibility(View.VISIBLE);
            supportFinishAfterTransition();
            return;
        }

        // Bundle.getLong returns 0 when the key is absent, so a Bundle without this extra yields
        // category 0.
        long categoryId = extras.getLong("EXTRA_CATEGORY_ID");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listDietCategories.setLayoutManager(layoutManager);
        binding.listDietCategories.setHasFixedSize(true);

        binding.progressBar.setVisibility(View.VISIBLE);

        if (!NetworkUtils.isNetworkAvailable()) {
            Diet.loadByCategory(categoryId, new DietListDbCallback(this));
        } else {
            // The device's default language code, for example "en", is sent along with the
            // category id and the arguments 0 and 100.
            String language = Locale.getDefault().getLanguage();
            dietService.getDiets(categoryId, 0, 100, language, new DietListApiCallback(this));
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 55 matches the request code given to DietAdapter. Setting RESULT_OK before finishing
        // lets the caller react too; DietCategoriesActivity, for one, finishes when it gets OK
        // under its own code 54.
        if (requestCode == 55 &&
                resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    void showDiets(List<Diet> diets) {
        binding.progressBar.setVisibility(View.GONE);
        // A null list and an empty list both show the no-results text and skip caching.
        if (diets == null || diets.isEmpty()) {
            binding.tvNoResults.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoResults.setVisibility(View.GONE);

            binding.listDietCategories.setAdapter(
                    new DietAdapter(diets, 55));

            // Cached asynchronously after display. The offline branch in onCreate reads diets
            // through Diet.loadByCategory.
            Diet.saveAllAsync(diets);
        }
    }
}
