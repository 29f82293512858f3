/*
 * Fills the diary screen one day at a time from local records, then asks the server for timeline
 * posts over the span it walked. syncDays counts the days down and loadDay reads one day on a
 * worker thread, posting the result to App.handler. applyDayEntries then shows that day and calls
 * syncDays with one day fewer. Diet suggestions and today's articles load separately.
 */
package com.drarerel.drarerel.ui.actions;

import android.text.format.DateUtils;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.exercise.ApiConfig;
import com.drarerel.drarerel.models.Article;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TipColumns;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.timeline.ExerciseItem;
import com.drarerel.drarerel.models.timeline.MealItem;
import com.drarerel.drarerel.models.timeline.TimelineItem;
import com.drarerel.drarerel.models.timeline.TimelineWaterItem;
import com.drarerel.drarerel.models.timeline.TimelineWeightItem;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

public class DiaryPresenter {
    private final PostService postService;
    private final DietService dietService;
    private final FeedService feedService;
    /**
     * These are cursors for the walk: loadDay reads weights by startTime and food by endTime,
     * buildEntries lowers endTime, and applyDayEntries lowers startTime.
     */
    private long startTime;
    private long endTime;
    /**
     * These are the bounds of the timeline request. After each request lastSyncTime takes that
     * request's lower bound, so the next request covers the span just before it.
     */
    private long syncTime;
    private long lastSyncTime;
    private String dietKey;
    final ApiConfig postStore;
    final DashboardView view;

    public DiaryPresenter(DashboardView view, PostService postService, DietService dietService, FeedService feedService,
                          ApiConfig postStore) {
        this.postService = postService;
        this.dietService = dietService;
        this.feedService = feedService;
        this.postStore = postStore;
        this.view = view;
    }

    /**
     * Points both cursors and the timeline's upper bound at the current time; until this runs,
     * they are zero.
     */
    public void resetTimes() {
        startTime = System.currentTimeMillis();
        endTime = System.currentTimeMillis();
        syncTime = 0;
        lastSyncTime = System.currentTimeMillis();
    }

    /**
     * Each nonzero call reads one day and leads, through applyDayEntries, to a call with days - 1.
     * For example, syncDays(3) reads three days and then runs the zero branch. Counting stops only
     * at zero or at loadDay's early exit.
     */
    public void syncDays(final int days) {
        if (days == 0) {
            syncTime = Math.min(endTime, startTime);
            loadTimeline(syncTime, lastSyncTime);
            lastSyncTime = syncTime;
            view.setLoading(false);
        } else {
            view.setLoading(true);
            Thread loadDayThread = new Thread(() -> loadDay(days));
            loadDayThread.start();
        }
    }

    /**
     * The day shown is the one holding whichever is newer: the latest food entry found from
     * endTime, or the first of startTime's two weight entries.
     */
    final void loadDay(final int day) {
        final FoodEntry latestEntry = FoodEntry.findLatest(endTime);

        List<DiaryEntry> weightEntries = DiaryEntry.getEntriesForDay(startTime);
        // With neither source present, the chain stops here and syncDays(0) never runs, so no
        // timeline request is made.
        if (latestEntry == null && weightEntries == null) {
            App.handler.post(() -> view.setLoading(false));
        } else {
            // An absent source, or a weight list without exactly two entries, counts as 0. If both
            // count as 0, timestamp is 0 and the epoch's day is read.
            long timestamp = Math.max(latestEntry != null ? latestEntry.getDate() : 0,
                    weightEntries != null && weightEntries.size() == 2 ?
                            weightEntries.get(0).getDate() : 0);

            long start, end;
            // Day bounds are in the default time zone: a timestamp at 14:30 gives 00:00:00.000 and
            // 23:59:59.999 of that day.
            start = new DateTime(timestamp).withTimeAtStartOfDay().getMillis();
            end = new DateTime(timestamp).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999).getMillis();

            final List<FoodEntry> foodEntries = FoodEntry.findInRange(start, end, false);
            final List<TimelineItem> items = buildEntries(foodEntries, start);

            // add the articles stored for that day
            if (!DateUtils.isToday(start)) {
                // Today is skipped. TodayArticlesCallback saves articles stamped with the time of
                // saving, and they are read back here once their day has passed.
                List<Article> articlesList = new com.raizlabs.android.dbflow.sql.language.Select()
                        .from(Article.class)
                        .where(TipColumns.dateColumn.between(start).and(end)).queryList();
                if (articlesList != null && !articlesList.isEmpty()) {
                    items.addAll(articlesList);
                }
            }

            final long finalStart = start;
            App.handler.post(() -> applyDayEntries(items, foodEntries, finalStart, day));
        }
    }

    /**
     * Called through App.handler. A weight item moves startTime to 23:59:59.999 of the day before
     * it, so the next weight lookup reads that day. The countdown goes on even for an empty day.
     */
    final void applyDayEntries(List<TimelineItem> items, List<FoodEntry> entries, long timestamp, int day) {
        if (!items.isEmpty()) {
            view.showFeed(items, entries, timestamp);
            for (TimelineItem item : items) {
                if (item instanceof TimelineWeightItem) {
                    startTime = new DateTime(item.getTimestamp()).minusDays(1).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999).getMillis();
                    break;
                }
            }
        }
        syncDays(day - 1);
    }

    public void loadDietSuggestions() {
        User user = User.getCurrentUser();
        if (user != null) {
            if (dietKey == null)
                this.dietKey = user.getWorld();

            dietService.getSuggestionDiets(dietKey, new DietSuggestionsCallback(this));
        }
    }

    public void loadTodayArticles() {
        postService.getTodayArticles(new TodayArticlesCallback(this));
    }

    public void loadTimeline(long fromDate, long toDate) {
        feedService.getUserTimelinePosts(fromDate, toDate, new TimelineCallback(this));
    }

    /**
     * Groups a day's food entries into items in order of first appearance. Type 2 merges into one
     * MealItem per dayTime 1 to 4, type 3 gives one ExerciseItem per entry, type 1 merges into one
     * water item, and other values are dropped. Example: type 1, then type 2 with dayTime 2, then
     * type 1 again gives a water item holding two logs, followed by MealItem(2).
     */
    public List<TimelineItem> buildEntries(List<FoodEntry> entries, long timestamp) {
        int count = entries.size();
        List<TimelineItem> items = new ArrayList<>();

        FoodEntry entry;
        MealItem breakfast = null, lunch = null, dinner = null, snack = null;
        TimelineWaterItem waterItem = null;

        for (int i = 0; i < count; i++) {
            entry = entries.get(i);
            if (entry.getDate() < endTime)
                endTime = entry.getDate();

            switch (entry.getType()) {
                case 2:
                    switch (entry.getDayTime()) {
                        case 1:
                            if (breakfast == null) {
                                breakfast = new MealItem(1);
                                items.add(breakfast);
                            }
                            breakfast.addEntry(entry);
                            break;
                        case 2:
                            if (lunch == null) {
                                lunch = new MealItem(2);
                                items.add(lunch);
                            }
                            lunch.addEntry(entry);
                            break;
                        case 3:
                            if (dinner == null) {
                                dinner = new MealItem(3);
                                items.add(dinner);
                            }
                            dinner.addEntry(entry);
                            break;
                        case 4:
                            if (snack == null) {
                                snack = new MealItem(4);
                                items.add(snack);
                            }
                            snack.addEntry(entry);
                            break;
                    }
                    break;
                case 3:
                    items.add(new ExerciseItem(entry));
                    break;
                case 1:
                    if (waterItem == null) {
                        waterItem = new TimelineWaterItem();
                        items.add(waterItem);
                    }
                    waterItem.onWaterLogged(entry);
                    break;
            }
        }

        // The weight item is appended last, and only when the day has exactly two diary entries.
        List<DiaryEntry> weightEntries = DiaryEntry.getEntriesForDay(timestamp);
        if (weightEntries != null && weightEntries.size() == 2)
            items.add(new TimelineWeightItem(weightEntries.get(0), weightEntries.get(1)));

        return items;
    }
}
