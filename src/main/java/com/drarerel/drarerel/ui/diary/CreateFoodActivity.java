/*
 * Form for creating a user food, or editing one stored locally, with a single serving. A local id
 * extra selects edit mode: the food is loaded from local storage, wrapped in a
 * CreateFoodViewModel, and bindViewModel copies its values into the fields. Done validates the
 * view model's values, then updates the existing food or stores a new one and passes it to
 * FoodService before finishing. The view model is kept in the saved instance state, and on
 * recreation the food is reloaded by id, so edit mode and the delete item survive.
 */
package com.drarerel.drarerel.ui.diary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.UserFoodService;
import com.drarerel.drarerel.databinding.ActivityCreateFoodBinding;
import com.drarerel.drarerel.exercise.FoodService;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.NutritionFacts;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.viewModel.CreateFoodViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Allows creating or editing a user food
 */
public class CreateFoodActivity extends BaseActivity {

    /**
     * Key for the local food id; -1 is the default used when the extra is absent, and only ids of
     * 0 or more are loaded.
     */
    private static final String EXTRA_FOOD_LOCAL_ID = "extra_food_local_id";
    private ActivityCreateFoodBinding binding;
    UserFoodService userFoodService;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateFoodActivity.class));
    }

    /**
     * Opens the form in edit mode for the food stored under localId.
     */
    public static void startForEdit(Context context, long localId) {
        context.startActivity(new Intent(context, CreateFoodActivity.class)
                                      .putExtra(EXTRA_FOOD_LOCAL_ID, localId));
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    /**
     * Non-null only in edit mode; it decides between update and save and makes the delete item
     * visible.
     */
    private Food food;
    private CreateFoodViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.grey_200);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_food);

        App.getInstance().getAppComponent().inject(this);

        App.trackScreenView("Create Food");

        applyFullscreenLayout(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);
        binding.toolbar.toolbarTitle.setText(R.string.food_create_food);

        // On recreation the view model is restored and the food is reloaded from the intent extra.
        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getParcelable("ss_food");
            // Reloads the food by the same id rule as a fresh start, so the restored screen still
            // updates rather than creates.
            long editId = getIntent().getLongExtra(EXTRA_FOOD_LOCAL_ID, -1);
            if (editId >= 0) {
                food = Food.findById(editId);
            }
            binding.setViewModel(viewModel);
            bindViewModel(viewModel);
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Extras without a usable id count as an error; start passes no extras, so it gets
                // create mode.
                long id = bundle.getLong(EXTRA_FOOD_LOCAL_ID, -1);
                if (id >= 0) {
                    food = Food.findById(id);

                    if (food == null) {
                        showFoodErrorAndFinish();
                        return;
                    }

                    // A stored food without servings cannot be edited, because updateFood writes
                    // into the first serving.
                    List<NutritionFacts> servings = food.getServings();
                    if (servings == null || servings.isEmpty()) {
                        showFoodErrorAndFinish();
                    } else {
                        // Re-runs onPrepareOptionsMenu now that food is set, so the delete item
                        // appears.
                        invalidateOptionsMenu();
                        viewModel = new CreateFoodViewModel(food);
                        binding.setViewModel(viewModel);
                        bindViewModel(viewModel);
                    }
                } else {
                    showFoodErrorAndFinish();
                    return;
                }
            } else {
                viewModel = new CreateFoodViewModel();
                binding.setViewModel(viewModel);
                bindViewModel(viewModel);
            }
        }
    }

    private void bindViewModel(CreateFoodViewModel viewModel) {
        binding.foodNameEdit.setText(viewModel.getFoodName());
        binding.brandEdit.setText(viewModel.getBrand());
        binding.barcodeEdit.setText(viewModel.getBarcode());

        // Numeric fields are shown with String.valueOf. Calories are rounded to no decimals in the
        // default locale, so 120.6 shows as "121".
        binding.servingSizeEdit.setText(String.valueOf(viewModel.getServingSize()));
        binding.servingNameEdit.setText(viewModel.getServingName());
        binding.caloriesEdit.setText(String.format(Locale.getDefault(), "%.0f", viewModel.getCalories()));
        binding.fatsEdit.setText(String.valueOf(viewModel.getFats()));
        binding.carbohydratesEdit.setText(String.valueOf(viewModel.getCarbohydrates()));
        binding.proteinsEdit.setText(String.valueOf(viewModel.getProteins()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The view model is saved only once one exists; on recreation onCreate reads it back from
        // "ss_food".
        if (outState != null && viewModel != null) {
            outState.putParcelable("ss_food", viewModel);
        }
    }

    private void showFoodErrorAndFinish() {
        showError(R.string.error_obtaining_food);
        supportFinishAfterTransition();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create_food, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Only edit mode makes delete visible; otherwise the menu resource's own setting stays.
        if (food != null) {
            menu.findItem(R.id.action_delete_food).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_done:
                // Invalid input keeps the screen open with the failing field marked; the item
                // counts as handled either way.
                if (validateInput()) {
                    if (food == null) {
                        saveNewFood();
                    } else {
                        updateFood();
                    }
                }
                return true;
            case R.id.action_delete_food:
                confirmDelete();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void confirmDelete() {
        // Not cancelable, so the dialog closes only through one of its two buttons.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(R.string.delete) + "?")
                .setPositiveButton(getString(android.R.string.ok), this::onDeleteConfirmed)
                .setNegativeButton(getString(R.string.cancel), CreateFoodActivity::onDeleteCancelled)
                .show();
    }

    /**
     * Deletes through FoodService only after confirmation, then closes the form.
     */
    final void onDeleteConfirmed(DialogInterface dialog, int which) {
        FoodService.deleteFood(userFoodService, food);
        supportFinishAfterTransition();
    }

    @SuppressWarnings({"UnusedParameters", "unused"})
    static void onDeleteCancelled(DialogInterface dialog, int which) {
    }

    /**
     * Checks run in field order and stop at the first failure, so only that field shows an error
     * and takes focus, while fields already passed are cleared. Serving size and calories reject 0
     * as missing. Every numeric field rejects CreateFoodViewModel.WRONG_VALUE. Fats, carbohydrates
     * and proteins may be 0.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(viewModel.getFoodName())) {
            showRequiredError(binding.foodNameInputLayout);
            return false;
        } else {
            clearError(binding.foodNameInputLayout);
        }

        if (viewModel.getServingSize() == 0) {
            showRequiredError(binding.servingSizeInputLayout);
            return false;
        } else if (viewModel.getServingSize() == CreateFoodViewModel.WRONG_VALUE) {
            showUnknownError(binding.servingSizeInputLayout);
            return false;
        } else {
            clearError(binding.servingSizeInputLayout);
        }

        if (TextUtils.isEmpty(viewModel.getServingName())) {
            showRequiredError(binding.servingNameInputLayout);
            return false;
        } else {
            clearError(binding.servingNameInputLayout);
        }

        if (viewModel.getCalories() == 0) {
            showRequiredError(binding.caloriesInputLayout);
            return false;
        } else if (viewModel.getCalories() == CreateFoodViewModel.WRONG_VALUE) {
            showUnknownError(binding.caloriesInputLayout);
            return false;
        } else {
            clearError(binding.caloriesInputLayout);
        }

        if (viewModel.getFats() == CreateFoodViewModel.WRONG_VALUE) {
            showUnknownError(binding.fatsInputLayout);
            return false;
        } else {
            clearError(binding.fatsInputLayout);
        }

        if (viewModel.getCarbohydrates() == CreateFoodViewModel.WRONG_VALUE) {
            showUnknownError(binding.carbohydratesInputLayout);
            return false;
        } else {
            clearError(binding.carbohydratesInputLayout);
        }

        if (viewModel.getProteins() == CreateFoodViewModel.WRONG_VALUE) {
            showUnknownError(binding.proteinsInputLayout);
            return false;
        } else {
            clearError(binding.proteinsInputLayout);
        }

        return true;
    }

    /**
     * Marks the field, focuses it and opens the keyboard so the user can correct it at once.
     */
    private void showRequiredError(TextInputLayout inputLayout) {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(getString(R.string.food_field_is_required));
        inputLayout.requestFocus();
        NetworkUtils.showKeyboard(inputLayout.getEditText());
    }

    private void showUnknownError(TextInputLayout inputLayout) {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(getString(R.string.error_unknown));
        inputLayout.requestFocus();
        NetworkUtils.showKeyboard(inputLayout.getEditText());
    }

    /**
     * Clearing the text and then turning error mode off removes the error line the layout had
     * reserved.
     */
    private void clearError(TextInputLayout inputLayout) {
        inputLayout.setError(null);
        inputLayout.setErrorEnabled(false);
    }

    /**
     * Edits the loaded food in place and writes the form values into its first serving only, then
     * hands the food to FoodService.
     */
    private void updateFood() {
        food.setTitle(viewModel.getFoodName());
        food.setBrand(viewModel.getBrand());
        food.setBarcode(viewModel.getBarcode());

        NutritionFacts nutrition = food.getServings().get(0);
        nutrition.setServingSize(viewModel.getServingSize());
        nutrition.setServingType(viewModel.getServingName());
        nutrition.setCalories(viewModel.getCalories());
        nutrition.setCarbohydrates(viewModel.getCarbohydrates());
        nutrition.setFat(viewModel.getFats());
        nutrition.setProtein(viewModel.getProteins());

        FoodService.updateFood(userFoodService, food);
        supportFinishAfterTransition();
    }

    /**
     * Builds a food with a single serving from the form. Nutrients the form lacks are set to 0,
     * the date to now and the locale to the default language.
     */
    private void saveNewFood() {
        NutritionFacts nutrition = new NutritionFacts();
        nutrition.setServingSize(viewModel.getServingSize());
        nutrition.setServingType(viewModel.getServingName());
        nutrition.setCalories(viewModel.getCalories());
        nutrition.setCarbohydrates(viewModel.getCarbohydrates());
        nutrition.setFat(viewModel.getFats());
        nutrition.setProtein(viewModel.getProteins());

        nutrition.setSaturatedFat(0);
        nutrition.setPolyFat(0);
        nutrition.setMonoFat(0);
        nutrition.setMonoFat(0);
        nutrition.setTransFat(0);
        nutrition.setCholesterol(0);
        nutrition.setSodium(0);
        nutrition.setPotassium(0);
        nutrition.setFiber(0);
        nutrition.setSugar(0);

        Food food = new Food();

        food.setId(-1);
        food.setTitle(viewModel.getFoodName());
        food.setBrand(viewModel.getBrand());
        food.setBarcode(viewModel.getBarcode());
        food.setDate(System.currentTimeMillis());
        food.setLocale(Locale.getDefault().getLanguage());

        List<NutritionFacts> servings = new ArrayList<>();
        servings.add(nutrition);
        food.setServingList(servings);

        // The food is stored first; the serving is then given the stored food through initAdapter
        // and stored after it.
        food.save();
        nutrition.initAdapter(food);
        nutrition.save();

        // The food is passed to FoodService after the local save, and the form closes.
        FoodService.addFood(userFoodService, food);
        supportFinishAfterTransition();
    }
}
