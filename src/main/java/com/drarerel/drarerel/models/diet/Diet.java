/*
 * Maps a diet record both to JSON, through Gson field names, and to a local table through DBFlow's
 * BaseModel, keeping a local row id alongside the server id. Static helpers queue DBFlow
 * transactions: loadByCategory selects rows by category and hands the list to a listener, while
 * saveAll queues a batch save. saveAllAsync starts a thread running DietSaveTask, which calls back
 * into saveAllFromTask and so into saveAll. findById queries directly on the calling thread. The
 * shopping list arrives as a JSON array string and is parsed on demand into a cached list.
 */
package com.drarerel.drarerel.models.diet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class Diet extends com.raizlabs.android.dbflow.structure.BaseModel implements Serializable {

    /**
     * Local row id, kept apart from serverId; the JSON key "id" fills serverId, not this field.
     */
    public long localId;
    @com.google.gson.annotations.SerializedName("id")
    public long serverId;

    @com.google.gson.annotations.SerializedName("category")
    public long categoryId;

    @com.google.gson.annotations.SerializedName("calories")
    private int calories;

    @com.google.gson.annotations.SerializedName("days")
    private int days;

    @com.google.gson.annotations.SerializedName("descr")
    private String descr;

    @com.google.gson.annotations.SerializedName("imageUrl")
    private String imageUrl;

    @com.google.gson.annotations.SerializedName("priority")
    private int priority;

    @com.google.gson.annotations.SerializedName("shoppingList")
    private String shoppingList;

    @com.google.gson.annotations.SerializedName("subscribers")
    private int subscribers;

    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @com.google.gson.annotations.SerializedName("locale")
    private String locale;


    /**
     * Parsed form of shoppingList; being transient, both Java serialization and Gson skip it, so
     * after deserialization it is null and getShoppingItems rebuilds it.
     */
    private transient List<String> shoppingItems;

    /**
     * Runs asynchronously through the transaction queue; the listener receives every row whose
     * categoryId equals the argument, which may be an empty list.
     */
    public static void loadByCategory(long categoryId, com.raizlabs.android.dbflow.runtime.transaction.TransactionListener<List<Diet>> listener) {
        com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance().addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.SelectListTransaction(
                new com.raizlabs.android.dbflow.sql.language.Select().from(Diet.class).where(DietTable.categoryId.is(categoryId)), listener));
    }

    /**
     * Only queues the save; the transaction manager writes the rows later, so callers cannot count
     * on reading them back as soon as this returns.
     */
    public static void saveAll(List<Diet> items) {
        com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo transaction = com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo.withModels(items);

        com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance().addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.process.SaveModelTransaction(transaction));
    }

    /**
     * Each call starts a new thread whose only work is to queue the same save transaction as
     * saveAll.
     */
    public static void saveAllAsync(List<Diet> items) {
        new Thread(DietSaveTask.create(items)).start();
    }

    /**
     * Package-private, raw-typed entry used by DietSaveTask; the list goes to saveAll unchecked,
     * so it must hold only Diet objects.
     */
    static void saveAllFromTask(List items) {
        saveAll(items);
    }

    /**
     * Runs synchronously on the caller's thread and matches on serverId, not localId; when no row
     * matches, the single-result query yields null.
     */
    public static Diet findById(long serverId) {
        com.raizlabs.android.dbflow.sql.language.Select query = new com.raizlabs.android.dbflow.sql.language.Select();
        Diet diet = (Diet) query.from(Diet.class).where(DietTable.serverId.is(serverId)).querySingle();

        return diet;
    }

    /**
     * Parses lazily and caches: the first call turns a shoppingList such as ["milk","eggs"] into
     * [milk, eggs], and a null shoppingList becomes an empty list. Later calls return the same
     * list object, so a value passed to setShoppingList afterwards is not reflected in it.
     */
    public List<String> getShoppingItems() {
        if (shoppingItems == null) {
            shoppingItems = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(shoppingList == null ? "[]" : shoppingList);
                for(int i = 0; i < array.length(); i++) {
                    shoppingItems.add(array.optString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return shoppingItems;
    }

    public String getShoppingList() {
        return shoppingList;
    }

    public long getServerId() {
        return serverId;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setShoppingList(String shoppingList) {
        this.shoppingList = shoppingList;
    }

    public int getSubscribers() {
        return subscribers;
    }

    public void setSubscribers(int subscribers) {
        this.subscribers = subscribers;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
