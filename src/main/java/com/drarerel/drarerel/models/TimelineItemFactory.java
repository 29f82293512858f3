/*
 * Builds the three kinds of timeline entries with fixed types through TimelineItemBuilder: 2 for
 * food, 3 for sport and 1 for water.
 */
package com.drarerel.drarerel.models;

public class TimelineItemFactory
{
    /**
     * Sets type 2; when itemData is null, FoodEntry.saveAll drops the entry, and
     * TodayInfoViewModel counts it as no food.
     */
    public static FoodEntry createFoodEntry(String title, String measure, float count, float calories, int dayTime, long date, String itemData)
    {
        return new TimelineItemBuilder().withType(2).withTitle(title).withMeasure(measure).withCount(count).withCalories(calories).withDayTime(dayTime).withDate(date).withItemData(itemData).build();
    }

    // Callers pass the minutes, then the calories.
    public static FoodEntry createSportEntry(String title, float duration, float calories, long date, String sport, String path, boolean autorecord, String itemData)
    {
        // The measure is always "min" and the day time is always 0.
        return new TimelineItemBuilder().withType(3).withTitle(title).withMeasure("min").withCount(duration).withCalories(calories).withDayTime(0).withDate(date).withSport(sport).withPath(path).withAutorecord(autorecord).withItemData(itemData).build();
    }

    public static FoodEntry createWaterEntry(float amount, long date)
    {
        // The amount is the entry's count, and calories stays 0.
        return new TimelineItemBuilder().withType(1).withTitle("water").withCount(amount).withDayTime(0).withDate(date).build();
    }
}
