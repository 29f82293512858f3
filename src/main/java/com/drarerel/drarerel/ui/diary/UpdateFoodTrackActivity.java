package com.drarerel.drarerel.ui.diary;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.ServingTypeAdapter;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.exercise.DiaryTrackRemote;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.NutritionFacts;
import com.drarerel.drarerel.ui.base.BaseFoodActivity;
import com.drarerel.drarerel.viewModel.MealEntryViewModel;
import com.drarerel.drarerel.wear.WearSender;

import java.util.List;

/**
 * Edits or deletes a logged food entry. The entry's serving is matched by its measure, the amount
 * comes from its count and the meal from its day time.
 */
public class UpdateFoodTrackActivity extends BaseFoodActivity {

    private static final String EXTRA_LOCAL_ID = "extra_local_id";
    private static final String EXTRA_DAY_MILLIS = "extra_day_millis";

    DiaryService diaryService;
    WearSender wearSync;

    private FoodEntry entry;

    public static void start(Context context, long localId) {
        context.startActivity(new Intent(context, UpdateFoodTrackActivity.class).putExtra(EXTRA_LOCAL_ID, localId));
    }

    static void handleTrackClick(UpdateFoodTrackActivity activity, View view) {
        if (activity.validateInput()) {
            activity.updateEntry();
        }
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, which calls handleExtras.
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handleExtras(Bundle extras) {
        entry = extras == null ? null : FoodEntry.findById(extras.getLong(EXTRA_LOCAL_ID, -1L));
        Food food = entry == null || entry.getItemData() == null ? null : entry.parseItemData(gson);
        List<NutritionFacts> servings = food == null ? null : food.getServingList();
        if (servings == null || servings.isEmpty()) {
            showError(R.string.error_unknown);
            finish();
            return;
        }
        binding.headerInfo.spinner.setAdapter(new ServingTypeAdapter(this, servings));
        int selected = 0;
        for (int i = 0; i < servings.size(); i++) {
            if (servings.get(i).getServingType() != null && servings.get(i).getServingType().equals(entry.getMeasure())) {
                selected = i;
                break;
            }
        }
        binding.headerInfo.spinner.setSelection(selected);
        viewModel = new MealEntryViewModel(food, entry.getDate());
        viewModel.setNutrition(servings.get(selected));
        viewModel.setMealType(entry.getDayTime());
        viewModel.setAmount(entry.getCount());
        binding.setViewModel(viewModel);
        // The header binding does not write the amount back, so the logged amount is shown here.
        binding.headerInfo.quantityInput.setText(new java.text.DecimalFormat("0.##").format(entry.getCount()));
        binding.headerInfo.quantityInput.setSelection(binding.headerInfo.quantityInput.getText().length());
        binding.fabAdd.setOnClickListener(UpdateFoodTrackClickListener.create(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_update_delete, menu);
        menu.findItem(R.id.action_done).setVisible(false);
        menu.findItem(R.id.action_delete_track).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_delete_track:
                new android.support.v7.app.AlertDialog.Builder(this)
                        .setMessage(R.string.want_to_delete_track)
                        .setPositiveButton(R.string.yes, this::onDeleteConfirmed)
                        .setNegativeButton(R.string.no, null)
                        .show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        DiaryTrackRemote.deleteTrackAsync(diaryService, wearSync, entry);
        finishWithDay();
    }

    final void updateEntry() {
        NutritionFacts serving = (NutritionFacts) binding.headerInfo.spinner.getSelectedItem();
        if (serving != null) {
            entry.setMeasure(serving.getServingType());
        }
        entry.setCount(viewModel.getAmount());
        entry.setCalories(viewModel.getCalories());
        entry.setDayTime(viewModel.getMealType());
        entry.setDate(viewModel.getDate());
        DiaryTrackRemote.updateTrackAsync(diaryService, wearSync, entry);
        finishWithDay();
    }

    private void finishWithDay() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_DAY_MILLIS, entry.getDate()));
        supportFinishAfterTransition();
    }
}
