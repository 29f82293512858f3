/*
 * Orders timeline items for the SortedList and forwards its change notifications to the adapter.
 * It uses the owning TimelineAdapter to tell whether two items fall on the same calendar day.
 */
package com.drarerel.drarerel.adapters;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;

import com.drarerel.drarerel.models.timeline.TimelineItem;

class TimelineItemCallback extends SortedListAdapterCallback<TimelineItem> {
    final TimelineAdapter owner;

    TimelineItemCallback(TimelineAdapter owner, RecyclerView.Adapter adapter) {
        super(adapter);
        this.owner = owner;
    }

    @Override
    public int compare(TimelineItem a, TimelineItem b) {
        if (a.equals(b)) {
            return 0;
        } else {
            // Negated comparisons sort in descending order. A view type of 3 comes before 1,
            // because compareTo gives 1 and the negation turns it into -1.
            int type = -Integer.valueOf(a.getViewType()).compareTo(b.getViewType());
            if (type == 0) {
                // Within one day, larger span sizes come first and then newer timestamps; across
                // days, only the timestamp decides, newest first.
                if (owner.isSameSection(a, b)) {
                    int span = -Integer.valueOf(a.getSpanSize()).compareTo(b.getSpanSize());
                    if (span == 0) {
                        return -Long.valueOf(a.getTimestamp()).compareTo(b.getTimestamp());
                    } else {
                        return span;
                    }
                } else {
                    return -Long.valueOf(a.getTimestamp()).compareTo(b.getTimestamp());
                }
            } else {
                return type;
            }
        }
    }

    @Override
    public boolean areItemsTheSame(TimelineItem item1, TimelineItem item2) {
        // Identity and content both fall back to equals, so any equal item counts as the same,
        // unchanged entry.
        return item1.equals(item2);
    }

    @Override
    public boolean areContentsTheSame(TimelineItem oldItem, TimelineItem newItem) {
        return oldItem.equals(newItem);
    }
}
