/*
 * Event carrying one TimelineItem in a final field set at construction.
 */
package com.drarerel.drarerel.models.post;

import com.drarerel.drarerel.models.timeline.TimelineItem;

public class PostItemEvent {
    public final TimelineItem item;

    public PostItemEvent(TimelineItem item) {
        this.item = item;
    }
}
