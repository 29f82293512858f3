/*
 * Holds the form state for creating or editing a food item, bound to the UI through data binding.
 * It can start empty, from an existing Food (copying its first serving's nutrition values), or
 * from a Parcel. The *Text setters parse user input, accept a comma as the decimal separator, and
 * store WRONG_VALUE when parsing fails. Each typed setter notifies observers only when the value
 * actually changes. All nine fields round-trip through writeToParcel and the Parcel constructor in
 * one fixed order.
 */
package com.drarerel.drarerel.viewModel;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextWatcher;

import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.NutritionFacts;

import java.util.List;

public class CreateFoodViewModel extends BaseObservable implements Parcelable {
    /**
     * Sentinel that the *Text setters store when text fails to parse.
     */
    public static final float WRONG_VALUE = -1f;

    private String foodName;
    private String brand;
    private String barcode;
    private String servingName;
    private float servingSize;
    private float calories;
    private float fats;
    private float carbohydrates;
    private float proteins;

    public static final Creator<CreateFoodViewModel> CREATOR = new CreateFoodCreator();

    /**
     * Each watcher is built with this model as its target, one per field the form edits.
     */
    public final TextWatcher foodNameWatcher = new FoodNameWatcher(this);
    public final TextWatcher brandWatcher = new FoodServingWatcher(this);
    public final TextWatcher barcodeWatcher = new FoodUnitWatcher(this);
    public final TextWatcher servingNameWatcher = new FoodBarcodeWatcher(this);
    public final TextWatcher servingSizeWatcher = new FoodWeightWatcher(this);
    public final TextWatcher caloriesWatcher = new FoodCarbsWatcher(this);
    public final TextWatcher fatsWatcher = new FoodProteinWatcher(this);
    public final TextWatcher carbohydratesWatcher = new FoodFatWatcher(this);
    public final TextWatcher proteinsWatcher = new CreateFoodTextWatcher(this);

    public CreateFoodViewModel() {
    }

    /**
     * The name, brand and barcode come from the Food's display values, not from raw fields.
     */
    public CreateFoodViewModel(Food f) {
        this.foodName = f.getDisplayTitle();
        this.brand = f.getDisplayBrand();
        this.barcode = f.getBarcode();

        List<NutritionFacts> servings = f.getServings();
        // With no servings, or an empty list, the serving fields keep their defaults: null name
        // and 0 for every number.
        if (servings != null && !servings.isEmpty()) {
            // Only the first serving is copied; any others are ignored.
            NutritionFacts serving = servings.get(0);
            this.servingName = serving.getServingType();
            this.servingSize = serving.getServingSize();
            this.calories = serving.getCalories();
            this.fats = serving.getFat();
            this.carbohydrates = serving.getCarbohydrates();
            this.proteins = serving.getProtein();
        }
    }

    /**
     * Reads the four strings and then the five floats in the exact order writeToParcel writes
     * them.
     */
    protected CreateFoodViewModel(Parcel in) {
        foodName = in.readString();
        brand = in.readString();
        barcode = in.readString();
        servingName = in.readString();
        servingSize = in.readFloat();
        calories = in.readFloat();
        fats = in.readFloat();
        carbohydrates = in.readFloat();
        proteins = in.readFloat();
    }

    public void setServingSizeText(String value){
        try{
            // Example: "12,5" becomes "12.5" and parses to 12.5f. A null value throws inside the
            // try, and an empty string fails to parse, so both end as WRONG_VALUE.
            setServingSize(Float.parseFloat(value.replace(",", ".")));
        }
        catch (Exception e){
            timber.log.Timber.e("Error parsing. Message: " + e.getMessage());
            // setServingSize skips equal values, so a second bad entry in a row sends no extra
            // notification.
            setServingSize(WRONG_VALUE);
        }
    }

    public void setCaloriesText(String value){
        try{
            setCalories(Float.parseFloat(value.replace(",", ".")));
        }
        catch (Exception e){
            timber.log.Timber.e("Error parsing. Message: " + e.getMessage());
            // Same parsing and fallback as setServingSizeText, applied to calories.
            setCalories(WRONG_VALUE);
        }
    }

    public void setFatsText(String value){
        try{
            setFats(Float.parseFloat(value.replace(",", ".")));
        }
        catch (Exception e){
            timber.log.Timber.e("Error parsing. Message: " + e.getMessage());
            setFats(WRONG_VALUE);
        }
    }

    public void setCarbohydratesText(String value){
        try{
            setCarbohydrates(Float.parseFloat(value.replace(",", ".")));
        }
        catch (Exception e){
            timber.log.Timber.e("Error parsing. Message: " + e.getMessage());
            setCarbohydrates(WRONG_VALUE);
        }
    }

    public void setProteinsText(String value){
        try{
            setProteins(Float.parseFloat(value.replace(",", ".")));
        }
        catch (Exception e){
            timber.log.Timber.e("Error parsing. Message: " + e.getMessage());
            setProteins(WRONG_VALUE);
        }
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        // Null is ignored rather than stored, so this setter can't clear the name back to null; an
        // equal value sends no notification.
        if(foodName != null && !foodName.equals(this.foodName)) {
            this.foodName = foodName;
            notifyPropertyChanged(37);
        }
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        // Same rule as setFoodName: null and equal values are ignored.
        if(brand != null && !brand.equals(this.brand)) {
            this.brand = brand;
            notifyPropertyChanged(9);
        }
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        // Same rule as setFoodName: null and equal values are ignored.
        if(barcode != null && !barcode.equals(this.barcode)) {
            this.barcode = barcode;
            notifyPropertyChanged(6);
        }
    }

    public String getServingName() {
        return servingName;
    }

    public void setServingName(String servingName) {
        // Same rule as setFoodName: null and equal values are ignored.
        if(servingName != null && !servingName.equals(this.servingName)) {
            this.servingName = servingName;
            notifyPropertyChanged(68);
        }
    }

    public float getServingSize() {
        return servingSize;
    }

    public void setServingSize(float servingSize) {
        // Uses a plain float comparison, so NaN (which Float.parseFloat accepts) never equals
        // itself and notifies on every set.
        if(this.servingSize != servingSize) {
            this.servingSize = servingSize;
            notifyPropertyChanged(69);
        }
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        // Only a changed value is stored and notified; the same applies to fats, carbohydrates and
        // proteins below.
        if(this.calories != calories) {
            this.calories = calories;
            notifyPropertyChanged(12);
        }
    }

    public float getFats() {
        return fats;
    }

    public void setFats(float fats) {
        if(this.fats != fats) {
            this.fats = fats;
            notifyPropertyChanged(34);
        }
    }

    public float getCarbohydrates() {
        return carbohydrates;
    }

    public void setCarbohydrates(float carbohydrates) {
        if(this.carbohydrates != carbohydrates) {
            this.carbohydrates = carbohydrates;
            notifyPropertyChanged(16);
        }
    }

    public float getProteins() {
        return proteins;
    }

    public void setProteins(float proteins) {
        if(this.proteins != proteins) {
            this.proteins = proteins;
            notifyPropertyChanged(63);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads: four strings, then five floats.
        dest.writeString(foodName);
        dest.writeString(brand);
        dest.writeString(barcode);
        dest.writeString(servingName);
        dest.writeFloat(servingSize);
        dest.writeFloat(calories);
        dest.writeFloat(fats);
        dest.writeFloat(carbohydrates);
        dest.writeFloat(proteins);
    }
}
