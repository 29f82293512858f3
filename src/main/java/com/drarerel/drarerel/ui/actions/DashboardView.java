/*
 * Screen contract for a dashboard that shows diets, a feed, a loading state, article history and
 * posts.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Article;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.timeline.TimelineItem;

import java.util.List;

public interface DashboardView {
    void showDiets(List<Diet> diets);

    /**
     * The timeline items and food entries arrive together with the date they belong to, so both
     * lists can be drawn for one day.
     */
    void showFeed(List<TimelineItem> items, List<FoodEntry> entries, long date);

    void setLoading(boolean loading);

    void showHistory(List<Article> articles);

    void showPostList(List<Post> posts);
}
