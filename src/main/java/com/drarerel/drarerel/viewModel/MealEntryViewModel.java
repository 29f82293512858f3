/*
 * Holds the state of one meal entry form: the food, the chosen meal slot, the serving amount and
 * the entry date. It exposes nutrient values scaled to that amount for data binding. Amount edits
 * arrive through onAmountTextChanged and radio selections through mealCheckedListener. An amount
 * change fires notifyChange, so the bound nutrient views re-read their scaled values. setNutrition
 * must run before any nutrient getter, because those getters read the nutrition facts directly.
 */
package com.drarerel.drarerel.viewModel;

import android.databinding.BaseObservable;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.NutritionFacts;

/**
 * ViewModel which manages the meal entry options like the serving amount, nutrition facts and
 * the meal to which it will be added.
 */
public class MealEntryViewModel extends BaseObservable {

    /**
     * Bound to the meal radio group; the lambda forwards to onMealChecked, which updates mealType
     * without notifying observers.
     */
    public final RadioGroup.OnCheckedChangeListener mealCheckedListener =
            (group, checkedId) -> onMealChecked(group, checkedId);

    private NutritionFacts nutrition;

    private int mealType;
    private long date;
    private Food food;
    private float amount;

    public MealEntryViewModel(Food food, long date) {
        this.food = food;
        // breakfast
        mealType = 1;
        amount = 1f;
        // A date of 0 means none was given, so the entry defaults to the current time.
        this.date = date == 0L ? System.currentTimeMillis() : date;
    }

    public final void onAmountTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s))
            setAmountText(s.toString());
        else
            setAmount(0f);
    }

    public void setAmountText(String amountText) {
        float value;
        try {
            // Commas become dots first, so "1,5" parses as 1.5; text that still fails to parse
            // stores -1 as the amount.
            value = Float.parseFloat(amountText.replace(",","."));
        }
        catch (NumberFormatException e) {
            value = -1f;
        }
        setAmount(value);
    }

    final void onMealChecked(RadioGroup group, int checkedId) {
        // Radio ids map to meal slots 1 to 4; an unrecognised id leaves the previous mealType
        // unchanged.
        switch (checkedId) {
            case R.id.breakfast:
                mealType = 1;
                break;
            case R.id.lunch:
                mealType = 2;
                break;
            case R.id.dinner:
                mealType = 3;
                break;
            case R.id.snacks:
                mealType = 4;
                break;
            default:break;
        }
    }

//region Fields

    public int getMealType() {
        return mealType;
    }

    public void setMealType(int mealType) {
        this.mealType = mealType;
    }

    public int getMealCheckedId() {
        int checkedId;
        // Inverse of onMealChecked: a mealType outside 1 to 4 yields -1, which matches no radio
        // button.
        switch (mealType) {
            case 1:
                checkedId = R.id.breakfast;
                break;
            case 2:
                checkedId = R.id.lunch;
                break;
            case 3:
                checkedId = R.id.dinner;
                break;
            case 4:
                checkedId = R.id.snacks;
                break;
            default:
                checkedId = -1;
                break;
        }
        return checkedId;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        // Notifies only on an actual change, so repeating the same value causes no rebind.
        if (this.amount != amount) {
            this.amount = amount;
            notifyChange();
        }
    }

    public void setNutrition(NutritionFacts nutrition) {
        this.nutrition = nutrition;
        notifyChange();
    }

    public String getFoodName() {
        return food.getDisplayTitle();
    }

    public String getFoodDescription() {
        return food.getDisplayBrand();
    }

    public int getCalories() {
        // The int cast truncates toward zero, so a scaled 300.9 becomes 300.
        return (int) scaleByAmount(nutrition.getCalories());
    }

    public float getFats() {
        return scaleByAmount(nutrition.getFat());
    }

    public float getCarbohydrates() {
        return scaleByAmount(nutrition.getCarbohydrates());
    }

    public float getFiber() {
        return scaleByAmount(nutrition.getFiber());
    }

    public float getSodium() {
        return scaleByAmount(nutrition.getSodium());
    }

    public float getSaturatedFat() {
        return scaleByAmount(nutrition.getSaturatedFat());
    }

    public float getProtein() {
        return scaleByAmount(nutrition.getProtein());
    }

    public float getCholesterol() {
        return scaleByAmount(nutrition.getCholesterol());
    }

    private float scaleByAmount(float value) {
        float servingSize = nutrition.getServingSize();
        // An amount of 0 (a cleared field) is scaled as if it were 1. Example: amount 150, serving
        // size 100 and calories 200 give 150 / 100 * 200 = 300.
        float amount_ = amount == 0f ? 1f : amount;
        return amount_ / servingSize * value;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
        // Notifies only the binding property with id 26, not every property as notifyChange would.
        notifyPropertyChanged(26);
    }

//endregion

}
