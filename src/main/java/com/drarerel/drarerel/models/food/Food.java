/*
 * Food record stored through DBFlow and exchanged as JSON. It maps to a database row and loads its
 * servings lazily by localId. Static helpers save lists, look up one row by id, and query rows by
 * their deleted flag or pending state. It converts to and from org.json objects, and equality
 * compares the display title and brand, each of which prefers the raw value and falls back to the
 * normalized one. toJson and FoodTypeAdapter carry servings only when the list is already loaded
 * or set, because both read the field directly.
 */
package com.drarerel.drarerel.models.food;

import android.text.TextUtils;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.database.FoodEntrySaveHandler;
import com.drarerel.drarerel.models.Syncable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Food extends com.raizlabs.android.dbflow.structure.BaseModel implements Syncable, LayoutItem, Serializable {

    /**
     * Local database key; getServings matches NutritionFacts rows on it, so it must be set before
     * servings are first read.
     */
    @SerializedName("localId")
    long localId;

    /**
     * Server-side id, kept apart from localId.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("normalizeTitle")
    private String normalizeTitle;

    @SerializedName("normalizeBrand")
    private String normalizeBrand;

    @SerializedName("brand")
    private String brand;

    @SerializedName("locale")
    private String locale;

    @SerializedName("title")
    private String title;

    @SerializedName("wordsCount")
    private String wordsCount;

    @SerializedName("date")
    private long date;

    @SerializedName("barcode")
    private String barcode;

    @Expose
    private boolean dirty;

    @Expose
    private boolean deleted;

    /**
     * Null until getServings queries it or a setter fills it; getServingList returns this field as
     * it is, without loading.
     */
    @SerializedName("servings")
    List<NutritionFacts> servings;

    @Override
    public int getLayoutId() {
        return R.layout.list_item_food;
    }

    // Loads the servings from the database on first access.
    public List<NutritionFacts> getServings() {
        if(servings == null){
            // The result is cached even when it is empty, so rows added later for this food are
            // not seen until setServingList resets the field.
            servings = new com.raizlabs.android.dbflow.sql.language.Select()
                    .from(NutritionFacts.class)
                    .where(ServingProperties.foodId.is(localId))
                    .queryList();
        }
        return servings;
    }

    /**
     * Wraps the list in one process-model transaction run by FoodEntrySaveHandler and hands it to
     * the shared TransactionManager; a non-null listener is attached to receive the result.
     */
    public static void saveAll(List<Food> list, com.raizlabs.android.dbflow.runtime.transaction.TransactionListener<List<Food>> listener) {
        com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo modelInfo = com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo.withModels(list);
        if (listener != null) {
            modelInfo.result(listener);
        }
        com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance().addTransaction(new FoodEntrySaveHandler(modelInfo));
    }

    /**
     * Runs the query directly on the calling thread and returns the single row whose id property
     * matches foodId.
     */
    public static Food findById(long foodId) {
        com.raizlabs.android.dbflow.sql.language.Select q = new com.raizlabs.android.dbflow.sql.language.Select();
        return q.from(Food.class)
                .where(SearchFoodProperties.idProperty.is(foodId))
                .querySingle();
    }

    /**
     * Queued select of every row not flagged deleted, ordered by date, with sort passed as the
     * order-by direction flag; the rows arrive through the listener.
     */
    public static void queryUnsynced(boolean sort, com.raizlabs.android.dbflow.runtime.transaction.TransactionListener<List<Food>> listener) {
        com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance()
                .addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.SelectListTransaction(new com.raizlabs.android.dbflow.sql.language.Select()
                        .from(Food.class)
                        .where(SearchFoodProperties.deletedProperty.is(false))
                        .orderBy(SearchFoodProperties.dateProperty, sort),
                        listener));
    }

    /**
     * Synchronous query for rows that need sync work: flagged deleted, flagged updated, or with a
     * server id equal to -1. The conditions are ORed, so a row matching any one of them is
     * returned.
     */
    public static List<Food> queryPending() {
        return new com.raizlabs.android.dbflow.sql.language.Select()
                .from(Food.class)
                .where(SearchFoodProperties.deletedProperty.is(true))
                .or(SearchFoodProperties.updatedProperty.is(true))
                .or(SearchFoodProperties.serverIdProperty.eq(-1L))
                .queryList();
    }

    /**
     * A null or empty title falls back to normalizeTitle; for example, title "" with
     * normalizeTitle "apple" gives "apple".
     */
    public String getDisplayTitle() {
        return !TextUtils.isEmpty(title) ? title : normalizeTitle;
    }

    public String getDisplayBrand() {
        return !TextUtils.isEmpty(brand) ? brand : normalizeBrand;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;

        // A food with no display title equals nothing but itself; otherwise the titles must match
        // exactly and the brands are compared with the null-safe TextUtils.equals.
        if(getDisplayTitle() != null){
            return getDisplayTitle().equals(((Food)obj).getDisplayTitle()) && TextUtils.equals(getDisplayBrand(), ((Food)obj).getDisplayBrand());
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Stays 42 when both titles are null. Example: title "A" with both brands null gives
        // "A".hashCode(); adding brand "B" gives "A".hashCode() + "B".hashCode(), which wraps on
        // overflow as int addition does.
        int hashcode = 42;

        if(title != null || normalizeTitle != null){
            hashcode = title == null ? normalizeTitle.hashCode() : title.hashCode();

            if(brand != null || normalizeBrand != null){
                hashcode += brand == null ? normalizeBrand.hashCode() : brand.hashCode();
            }
        }

        return hashcode;
    }

    /**
     * Writes the raw fields, not the display fallbacks; org.json's put drops the key when the
     * value is null.
     */
    public JSONObject toJson(){
        JSONObject jPlate = new JSONObject();
        try {
            jPlate.put("title", title);
            jPlate.put("brand", brand);
            jPlate.put("normalizeTitle", normalizeTitle);
            jPlate.put("normalizeBrand", normalizeBrand);
            jPlate.put("locale", locale);
            jPlate.put("wordsCount", wordsCount);
            jPlate.put("barcode", barcode);
            jPlate.put("date", date);
            // Servings are written only when the field is already filled; call getServings first
            // to include the database rows.
            if(servings != null){
                JSONArray servingsList = new JSONArray();

                for (NutritionFacts servingItem : servings) {
                    servingsList.put(servingItem.toJson());
                }

                jPlate.put("servings", servingsList);
            }
        } catch (JSONException e) {
            timber.log.Timber.e("Error convert search food to JSON. Message: " + e.getLocalizedMessage());
            e.printStackTrace();
            // On a JSON error the method logs and returns null, so callers must handle a null
            // result.
            jPlate = null;
        }
        return jPlate;
    }

    /**
     * opt* reads turn missing keys into "" or 0, and id, localId and wordsCount are not read. A
     * missing or non-array servings key, or a failing serving, throws inside the try; the error is
     * printed, the fields set so far are kept, and servings stays null.
     */
    public static Food fromJson(JSONObject item) {
        Food food = new Food();

        try {

            food.setTitle(item.optString("title"));
            food.setNormalizeTitle(item.optString("normalizeTitle"));
            food.setBrand(item.optString("brand"));
            food.setNormalizeBrand(item.optString("normalizeBrand"));
            food.setBarcode(item.optString("barcode"));
            food.setLocale(item.optString("locale"));
            food.setDate(item.optLong("date"));

            JSONArray servingsJson = item.getJSONArray("servings");
            List<NutritionFacts> servings = new ArrayList<>();

            for(int i = 0; i < servingsJson.length(); i++){

                servings.add(NutritionFacts.fromJson(servingsJson.getJSONObject(i)));

            }

            food.setServingList(servings);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return food;
    }

    @Override
    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public String getNormalizeTitle() {
        return normalizeTitle;
    }

    public void setNormalizeTitle(String normalizeTitle) {
        this.normalizeTitle = normalizeTitle;
    }

    public String getNormalizeBrand() {
        return normalizeBrand;
    }

    public void setNormalizeBrand(String normalizeBrand) {
        this.normalizeBrand = normalizeBrand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWordsCount() {
        return wordsCount;
    }

    public void setWordsCount(String wordsCount) {
        this.wordsCount = wordsCount;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public List<NutritionFacts> getServingList() {
        return servings;
    }

    public void setServingList(List<NutritionFacts> servings) {
        this.servings = servings;
    }

    @Override
    public boolean isSynced() {
        return dirty;
    }

    @Override
    public void setSynced(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public boolean isDirty() {
        return deleted;
    }

    @Override
    public void setDirty(boolean deleted) {
        this.deleted = deleted;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
