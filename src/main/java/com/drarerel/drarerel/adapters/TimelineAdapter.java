/*
 * Keeps timeline entries in a SortedList ordered by TimelineItemCallback, which calls back into
 * isSameSection. A DateHeaderItem is added the first time an item from a given calendar day
 * arrives. addItem decides how repeats are handled: clickable items are kept one per class and
 * refreshed on repeat, enabled items are kept one per class per day, and all others are always
 * added. Banners are tracked by type, so each type appears once until removeBannerType.
 * refreshForTimestamp swaps one day's fixed items for a new list, batching the changes.
 */
package com.drarerel.drarerel.adapters;

import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.CommentViewHolder;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.timeline.BannerItem;
import com.drarerel.drarerel.models.timeline.DateHeaderItem;
import com.drarerel.drarerel.models.timeline.MealItem;
import com.drarerel.drarerel.models.timeline.TimelineItem;
import com.drarerel.drarerel.ui.ArticleActivity;
import com.drarerel.drarerel.ui.CommentsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TimelineAdapter extends RecyclerView.Adapter<CommentViewHolder> {
    private LayoutInflater inflater;
    /**
     * Day keys for which a date header has already been added.
     */
    private Set<String> seenBannerKeys = new HashSet<>();
    /**
     * Set once at construction. Through withMillis only its zone matters, turning timestamps into
     * calendar fields.
     */
    private org.joda.time.DateTime timeUtil = org.joda.time.DateTime.now();
    /**
     * The adapter is passed twice: once as the owner for section checks, and once as the adapter
     * that receives SortedList change notifications.
     */
    private SortedList<TimelineItem> sortedItems = new SortedList<TimelineItem>(TimelineItem.class, new TimelineItemCallback(TimelineAdapter.this, this));
    /**
     * Types of the banners currently added through addBanner; removeBannerType and clear drop
     * them.
     */
    private List<Integer> bannerTypes = new ArrayList<>();
    /**
     * Keeps one entry per class for clickable items, so addItem can refresh an existing item
     * instead of adding a second one.
     */
    private Map<Class, TimelineItem> itemsByClass = new HashMap<>();

    public List<Integer> getBannerTypes() {
        return bannerTypes;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return CommentViewHolder.create(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position) {
        final TimelineItem item = sortedItems.get(position);
        holder.bind(item);
        // Posts open the comments screen from the comments button and from the row; articles open
        // ArticleActivity from the row and from the read more button.
        if (item instanceof Post) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TimelineAdapter.onCommentsClick(holder, item, v);
                }
            };
            holder.itemView.findViewById(R.id.btnComments).setOnClickListener(listener);
            holder.itemView.setOnClickListener(listener);
        }
        if (item instanceof com.drarerel.drarerel.models.Article) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TimelineAdapter.onArticleClick(holder, item, v);
                }
            };
            holder.itemView.setOnClickListener(listener);
            holder.itemView.findViewById(R.id.readMore).setOnClickListener(listener);
        }
    }

    static void onCommentsClick(final RecyclerView.ViewHolder holder, final TimelineItem item, View v) {
        View postImage = holder.itemView.findViewById(R.id.postImage);
        CommentsActivity.start(ViewUtils.getActivity(v), postImage, ((Post) item).getPostId());
    }

    static void onArticleClick(final RecyclerView.ViewHolder holder, final TimelineItem item, View v) {
        View postImage = holder.itemView.findViewById(R.id.postImage);
        // Articles are opened by their cached row id, with the post image view as shared view.
        ArticleActivity.start(ViewUtils.getActivity(v), postImage, ((com.drarerel.drarerel.models.Article) item).getCachedRowId());
    }

    @Override
    public int getItemCount() {
        return sortedItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id serves as the view type, so CommentViewHolder.create inflates it directly.
        return getItem(position).getLayoutId();
    }

    public TimelineItem getItem(int position) {
        if (position >= 0 && position < sortedItems.size()) {
            return sortedItems.get(position);
        }
        return null;
    }

    public void clear() {
        sortedItems.clear();
        seenBannerKeys.clear();
        bannerTypes.clear();
        itemsByClass.clear();
    }

    public int removeItem(TimelineItem item) {
        for (int i = 0; i < getItemCount(); i++) {
            // Matches by identity rather than equals, and returns the removed position or -1.
            if (getItem(i) == item) {
                sortedItems.removeItemAt(i);
                return i;
            }
        }
        return -1;
    }

    public void removeBannerType(int type) {
        int index = findBannerPosition(type);
        if (index >= 0) {
            sortedItems.removeItemAt(index);
            //noinspection RedundantCast
            bannerTypes.remove((Integer) type);
        }
    }

    public int findBannerPosition(int type) {
        for (int i = 0; i < getItemCount(); i++) {
            TimelineItem item = getItem(i);
            if (item instanceof BannerItem && ((BannerItem) item).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    public void removeAll(List<TimelineItem> items) {
        int len = items.size();
        sortedItems.beginBatchedUpdates();
        try {
            for (int i = 0; i < len; i++) {
                sortedItems.remove(items.get(i));
            }
        } finally {
            sortedItems.endBatchedUpdates();
        }
    }

    /**
     * Removes only the first item of exactly this class, since subclasses don't match, and returns
     * its former position or -1.
     */
    public int removeByClass(Class clazz) {
        int index = indexOfClass(clazz);
        if (index >= 0) {
            sortedItems.removeItemAt(index);
            itemsByClass.remove(clazz);
        }
        return index;
    }

    public int indexOfClass(Class clazz) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getClass() == clazz) {
                return i;
            }
        }
        return -1;
    }

    public void addBanner(BannerItem item) {
        int type = item.getType();
        if (!bannerTypes.contains(type)) {
            bannerTypes.add(type);
            addItem(item);
        } else {
            timber.log.Timber.i("banner with type: " + type + "already contained");
        }
    }

    /**
     * Every new item first goes through addKeyedItem, so the date header for its day is in place
     * before the item itself.
     */
    public void addItem(TimelineItem item) {
        if (item.isClickable()) {
            TimelineItem existing = itemsByClass.get(item.getClass());
            if (existing != null) {
                existing.refresh();
            } else {
                addKeyedItem(item);
                sortedItems.add(item);
                itemsByClass.put(item.getClass(), item);
            }
        } else if (item.isEnabled()) {
            for (int i = 0; i < getItemCount(); i++) {
                TimelineItem other = getItem(i);
                // An enabled item is skipped when an item of the same class already exists on the
                // same calendar day. A second one from later that day is dropped, while one from
                // the next day is added.
                if (other.getClass() == item.getClass() && isSameSection(item, other)) {
                    return;
                }
            }
            addKeyedItem(item);
            sortedItems.add(item);
        } else {
            addKeyedItem(item);
            sortedItems.add(item);
        }
    }

    // Adds a date header the first time an item of that date is added.
    private void addKeyedItem(TimelineItem item) {
        String key = bannerKey(item);
        if (!seenBannerKeys.contains(key)) {
            seenBannerKeys.add(key);
            sortedItems.add(new DateHeaderItem(item.getTimestamp()));
        }
    }

    private String bannerKey(TimelineItem item) {
        org.joda.time.DateTime time = timeUtil.withMillis(item.getTimestamp());
        // Day and month are not zero padded, so the key for day 5 of month 3 starts with "5.3.".
        return time.getDayOfMonth() + "." + time.getMonthOfYear() + "." + time.getYear();
    }

    /**
     * Batching makes SortedList group the change notifications for the whole list; each item still
     * goes through the repeat checks in addItem.
     */
    public void addAllUnique(List<TimelineItem> items) {
        int len = items.size();
        sortedItems.beginBatchedUpdates();
        try {
            for (int i = 0; i < len; i++) {
                addItem(items.get(i));
            }
        } finally {
            sortedItems.endBatchedUpdates();
        }
    }

    /**
     * True for the same calendar day in timeUtil's zone, meaning equal year and equal day of year.
     */
    boolean isSameSection(TimelineItem a, TimelineItem b) {
        return timeUtil.withMillis(a.getTimestamp()).getYear() == timeUtil.withMillis(b.getTimestamp()).getYear() &&
                (timeUtil.withMillis(a.getTimestamp()).getDayOfYear() == timeUtil.withMillis(b.getTimestamp()).getDayOfYear());
    }

    public void refreshForTimestamp(long timestamp, List<TimelineItem> newItems) {
        org.joda.time.DateTime now = org.joda.time.DateTime.now();
        // Start of the target day in milliseconds; each item is matched by comparing its own start
        // of day with this value.
        long day = now.withMillis(timestamp).withTimeAtStartOfDay().getMillis();
        List<TimelineItem> oldItems = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            TimelineItem existing = getItem(i);
            // Only items that are neither enabled nor removable are replaced; all others, on any
            // day, are refreshed in place.
            if (!existing.isEnabled() && !existing.isRemovable()) {
                if (now.withMillis(existing.getTimestamp()).withTimeAtStartOfDay().getMillis() == day) {
                    oldItems.add(existing);
                    // The class entry is dropped only when it points at this exact item, so a
                    // clickable item from the new list can take its place.
                    if (itemsByClass.get(existing.getClass()) == existing) {
                        itemsByClass.remove(existing.getClass());
                    }
                } //add existing that match the day
            } else {
                existing.refresh();
            }
        }
        removeAll(oldItems); // the items of that day are replaced by the new ones
        addAllUnique(newItems);
    }

    public int findHeaderIndex() {
        for (int i = 0; i < getItemCount(); i++) {
            // Returns the position of the first MealItem, or -1 when there is none.
            if (getItem(i) instanceof MealItem) {
                return i;
            }
        }
        return -1;
    }
}
