/*
 * Gathers timeline entry values through chained with* calls and copies them into a new FoodEntry
 * in build. Each with* method stores its value and returns the same builder, so calling one twice
 * keeps the last value. Fields that are never set keep Java defaults: 0 for numbers, null for
 * strings and false for autorecord. This means an entry built without withType has type 0. A
 * builder keeps its values after build, so calling build again gives a new entry with the same
 * contents.
 */
package com.drarerel.drarerel.models;

public class TimelineItemBuilder
{
    private float calories;
    private float count;
    private int dayTime;
    private String title;
    private String itemData;
    private String measure;
    private String sport;
    private String path;
    private boolean autorecord;
    private long date;
    /**
     * Stays 0 unless withType is called; TimelineItemFactory always sets it.
     */
    private int type;

    public TimelineItemBuilder withType(int type)
    {
        this.type = type;
        return this;
    }

    public TimelineItemBuilder withDayTime(int dayTime)
    {
        this.dayTime = dayTime;
        return this;
    }

    public TimelineItemBuilder withTitle(String title)
    {
        this.title = title;
        return this;
    }

    public TimelineItemBuilder withItemData(String itemData)
    {
        this.itemData = itemData;
        return this;
    }

    public TimelineItemBuilder withMeasure(String measure)
    {
        this.measure = measure;
        return this;
    }

    public TimelineItemBuilder withSport(String sport)
    {
        this.sport = sport;
        return this;
    }

    public TimelineItemBuilder withPath(String path)
    {
        this.path = path;
        return this;
    }

    public TimelineItemBuilder withAutorecord(boolean autorecord)
    {
        this.autorecord = autorecord;
        return this;
    }

    public TimelineItemBuilder withCount(float count)
    {
        this.count = count;
        return this;
    }

    public TimelineItemBuilder withCalories(float calories)
    {
        this.calories = calories;
        return this;
    }

    public TimelineItemBuilder withDate(long date)
    {
        this.date = date;
        return this;
    }

    /**
     * New entries get -1 for both localId and id. For example, withCount(250).withCalories(100)
     * yields an entry with getCount() 250 and getCalories() 100.
     */
    public FoodEntry build()
    {
        FoodEntry foodEntry = new FoodEntry();

        // Null strings are skipped, and a new FoodEntry already holds null for these fields, so
        // the entry gets null either way.
        if (title != null)
            foodEntry.setTitle(title);

        if (itemData != null)
            foodEntry.setItemData(itemData);

        if (measure != null)
            foodEntry.setMeasure(measure);

        if (sport != null)
            foodEntry.setSport(sport);

        if (path != null)
            foodEntry.setPath(path);

        // The primitive fields are always copied, so unset ones reach the entry as 0 or false.
        foodEntry.setAutorecord(autorecord);
        foodEntry.setDayTime(dayTime);
        foodEntry.setDate(date);
        foodEntry.setCount(count);
        foodEntry.setType(type);
        foodEntry.setLocalId(-1L);
        foodEntry.setId(-1L);
        foodEntry.setCalories(calories);

        return foodEntry;
    }
}
