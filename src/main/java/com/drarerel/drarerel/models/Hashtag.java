/*
 * A hashtag and its count, parsed from the JSON keys "hashTag" and "count". openFeed takes a View,
 * so it can serve as a click handler, and opens HashtagFeedActivity for this tag using the view's
 * context.
 */
package com.drarerel.drarerel.models;

import android.view.View;

import com.drarerel.drarerel.ui.feed.HashtagFeedActivity;

public class Hashtag {

    @com.google.gson.annotations.SerializedName("hashTag")
    private String tag;

    @com.google.gson.annotations.SerializedName("count")
    private int count;

    public Hashtag() {

    }

    public String getTag() {
        return tag;
    }

    public int getCount() {
        return count;
    }

    public void openFeed(View view) {
        HashtagFeedActivity.start(view.getContext(), tag);
    }
}
