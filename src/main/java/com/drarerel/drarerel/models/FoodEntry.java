/*
 * Holds one logged entry (food, sport or water) as a DBFlow row that is also converted with Gson
 * and tracked for sync through the Syncable flags. TimelineItemFactory builds entries through
 * TimelineItemBuilder as type 2 for food, 3 for sport and 1 for water; food and sport entries
 * carry the food or exercise as a JSON string in itemData, which parseItemData turns into a Food.
 * The static helpers read the table through TrackProperties conditions. findById, findInRange,
 * findLatest and loadPending query on the caller's thread, while saveAll and loadPage queue
 * transactions on DBFlow's TransactionManager and report through a TransactionListener. Entries
 * sort by date through compareTo.
 */
package com.drarerel.drarerel.models;

import com.drarerel.drarerel.models.food.Food;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo;
import com.raizlabs.android.dbflow.runtime.transaction.process.SaveModelTransaction;
import com.raizlabs.android.dbflow.runtime.transaction.TransactionListener;
import com.raizlabs.android.dbflow.runtime.TransactionManager;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FoodEntry extends com.raizlabs.android.dbflow.structure.BaseModel implements Syncable, Serializable, Comparable
{
    /**
     * Package-private, unlike the other fields; TimelineItemBuilder sets it to -1 for a new entry
     * and saveAll sets it to 0 before saving.
     */
    @SerializedName("localId")
    long localId;
    @SerializedName("id")
    private long id;
    @SerializedName("calories")
    private float calories;
    @SerializedName("count")
    private float count;
    @SerializedName("date")
    private long date;
    @SerializedName("dayTime")
    private int dayTime;
    @SerializedName("title")
    private String title;
    @SerializedName("itemData")
    private String itemData;
    @SerializedName("measure")
    private String measure;
    @SerializedName("sport")
    private String sport;
    @SerializedName("path")
    private String path;
    @SerializedName("autorecord")
    private boolean autorecord;
    @SerializedName("type")
    private int type;
    private boolean synced;
    private boolean dirty;

    @Override
    public int compareTo(Object another)
    {
        // The argument is cast without a check, so comparing with anything but a FoodEntry throws
        // ClassCastException.
        return compareByDate((FoodEntry) another);
    }

    @Override
    public String toString()
    {
        return "id = " + localId + " title = " + getTitle() + " measure = " + getMeasure() + " itemData = " + itemData;
    }

    /**
     * Orders by date alone, so two entries with the same date compare as 0 even when equals
     * returns false for them.
     */
    public int compareByDate(FoodEntry other)
    {
        // Long.compareTo is used instead of subtracting, which cannot overflow; for dates 100 and
        // 200 the result is negative, so the earlier entry sorts first.
        return Long.valueOf(this.date).compareTo(other.date);
    }

    /**
     * Filters the list into a new one and queues a single save transaction for it. The method
     * returns before anything is written, and an empty or fully filtered list still queues a
     * transaction with no models.
     */
    public static void saveAll(List<FoodEntry> items, TransactionListener<List<FoodEntry>> callback)
    {
        List<FoodEntry> foodEntries = new ArrayList<>();
        FoodEntry foodEntry;
        // food entries without item data are skipped
        int i = 0, len = items.size();
        while (i < len)
        {
            foodEntry = items.get(i);
            // An entry is kept when its type is anything but 2 or when it has item data: a type 3
            // entry with null item data is saved, while a type 2 entry with null item data is
            // dropped.
            if (foodEntry.getType() != 2 || foodEntry.getItemData() != null)
            {
                // This changes the caller's own objects, so after the call every kept entry in the
                // passed list reports localId 0.
                foodEntry.setLocalId(0);
                foodEntries.add(foodEntry);
            }
            i++;
        }

        ProcessModelInfo<FoodEntry> foodEntryIModelSaveTransaction = ProcessModelInfo.withModels(foodEntries);
        // The listener is attached only when given; with null the save still runs, but no result
        // is reported.
        if (callback != null)
        {
            foodEntryIModelSaveTransaction.result(callback);
        }
        TransactionManager.getInstance().addTransaction(new SaveModelTransaction(foodEntryIModelSaveTransaction));
    }


    public int getType()
    {
        return type;
    }

    /**
     * Gson returns null when itemData is null, so callers must check the result, as
     * TodayInfoViewModel.findFoodItem does.
     */
    public Food parseItemData(Gson gson)
    {
        return gson.fromJson(itemData, Food.class);
    }

    /**
     * Selects rows flagged deleted or updated, or whose server id column holds -1. The three
     * conditions are joined with OR, so any one of them is enough.
     */
    public static List<FoodEntry> loadPending()
    {
        return new Select().from(FoodEntry.class).where(TrackProperties.deletedProperty.is(true)).or(TrackProperties.updatedProperty.is(true)).or(TrackProperties.serverIdProperty.eq(-1L)).queryList();
    }

    /**
     * Matches on the local id column, not the server id, and returns a single row.
     */
    public static FoodEntry findById(long entityId)
    {
        return new Select().from(FoodEntry.class).where(TrackProperties.localIdProperty.is(entityId)).querySingle();
    }

    /**
     * BETWEEN includes both bounds, so entries dated exactly startTime or endTime are returned.
     * Rows of type 4 and rows flagged deleted are left out.
     */
    public static List<FoodEntry> findInRange(long startTime, long endTime, boolean asc)
    {
        return new Select().from(FoodEntry.class).where(TrackProperties.dateProperty.between(startTime).and(endTime)).and(TrackProperties.typeProperty.notEq(4)).and(TrackProperties.deletedProperty.eq(false)).orderBy(TrackProperties.dateProperty, asc).queryList();
    }

    /**
     * Runs the query as a queued SelectListTransaction, so the results arrive later through the
     * callback instead of being returned. It matches the exact type and time of day and skips
     * deleted rows.
     */
    public static void loadPage(final int type, final int timeOfDay, long startTime, long endTime, boolean asc, TransactionListener<List<FoodEntry>> callback)
    {
        TransactionManager.getInstance().addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.SelectListTransaction<>(
                new Select().from(FoodEntry.class)
                        .where(TrackProperties.dateProperty.between(startTime).and(endTime))
                        .and(TrackProperties.typeProperty.eq(type))
                        .and(TrackProperties.timeOfDayProperty.eq(timeOfDay))
                        .and(TrackProperties.deletedProperty.eq(false)).orderBy(TrackProperties.dateProperty, asc), callback));
    }

    public static FoodEntry findLatest(long timestamp)
    {
        // Sorting by date descending makes the single returned row the most recent non-deleted
        // entry whose date is strictly earlier than timestamp, with type 4 excluded.
        return new Select().from(FoodEntry.class).orderBy(TrackProperties.dateProperty, false).and(TrackProperties.typeProperty.notEq(4)).and(TrackProperties.deletedProperty.eq(false)).and(TrackProperties.dateProperty.lessThan(timestamp)).querySingle();
    }

    /**
     * Compares every serialized field but ignores synced and dirty. The string fields are
     * compared so that two null values count as equal and a null never equals a non-null
     * value. Water entries built by the factory leave measure, sport, path
     * and item data null.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FoodEntry that = (FoodEntry) o;

        return localId == that.localId
                && id == that.id
                && Float.compare(that.calories, calories) == 0
                && Float.compare(that.count, count) == 0
                && date == that.date
                && dayTime == that.dayTime
                && autorecord == that.autorecord
                && type == that.type
                && (title != null ? title.equals(that.title) : that.title == null)
                && (itemData != null ? itemData.equals(that.itemData) : that.itemData == null)
                && (measure != null ? measure.equals(that.measure) : that.measure == null)
                && (sport != null ? sport.equals(that.sport) : that.sport == null)
                && (path != null ? path.equals(that.path) : that.path == null);
    }

    @Override
    public int hashCode()
    {
        // Uses the same fields as equals, so entries that are equal get equal hashes; synced and
        // dirty change neither.
        int result = (int) (localId ^ (localId >>> 32));
        result = 31 * result + (int) (id ^ (id >>> 32));
        // Both +0.0f and -0.0f compare equal to +0.0f here, so either zero adds 0. Any other value
        // adds its raw bits, so calories 1.0f adds 1065353216.
        result = 31 * result + (calories != +0.0f ? Float.floatToIntBits(calories) : 0);
        result = 31 * result + (count != +0.0f ? Float.floatToIntBits(count) : 0);
        result = 31 * result + (int) (date ^ (date >>> 32));
        result = 31 * result + dayTime;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (itemData != null ? itemData.hashCode() : 0);
        result = 31 * result + (measure != null ? measure.hashCode() : 0);
        result = 31 * result + (sport != null ? sport.hashCode() : 0);
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (autorecord ? 1 : 0);
        result = 31 * result + type;
        return result;
    }

    /**
     * TimelineItemBuilder.build creates entries through this no-argument constructor and then
     * fills them with setters.
     */
    public FoodEntry()
    {
    }

    @Override
    public long getLocalId()
    {
        return localId;
    }

    public void setLocalId(long localId)
    {
        this.localId = localId;
    }

    @Override
    public long getId()
    {
        return this.id;
    }

    @Override
    public void setId(long id)
    {
        this.id = id;
    }

    public float getCalories()
    {
        return calories;
    }

    public void setCalories(float calories)
    {
        this.calories = calories;
    }

    public float getCount()
    {
        return count;
    }

    public void setCount(float cost)
    {
        this.count = cost;
    }

    public long getDate()
    {
        return date;
    }

    public void setDate(long date)
    {
        this.date = date;
    }

    public int getDayTime()
    {
        return dayTime;
    }

    public void setDayTime(int dayTime)
    {
        this.dayTime = dayTime;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getItemData()
    {
        return itemData;
    }

    public void setItemData(String itemData)
    {
        this.itemData = itemData;
    }

    public String getMeasure()
    {
        return measure;
    }

    public void setMeasure(String measure)
    {
        this.measure = measure;
    }

    public String getSport()
    {
        return sport;
    }

    public void setSport(String sport)
    {
        this.sport = sport;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public boolean isAutorecord()
    {
        return autorecord;
    }

    public void setAutorecord(boolean autorecord)
    {
        this.autorecord = autorecord;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    @Override
    public boolean isSynced()
    {
        return synced;
    }

    @Override
    public void setSynced(boolean synced)
    {
        this.synced = synced;
    }

    @Override
    public boolean isDirty()
    {
        return dirty;
    }

    @Override
    public void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    }
}
