/*
 * Holds one article that Gson fills from the JSON keys named on its fields, and stores it through
 * the DBFlow base model when it is marked shown. As a timeline entry it uses the article layout
 * and its date as the timestamp. Its flags are fixed: not clickable, not enabled, not removable,
 * view type 0 and span 2.
 */
package com.drarerel.drarerel.models;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.timeline.TimelineItem;
import com.google.gson.annotations.SerializedName;

public class Article extends com.raizlabs.android.dbflow.structure.BaseModel implements TimelineItem {

    /**
     * Local row id returned by getCachedRowId; nothing in this class assigns it.
     */
    long cachedRowId;
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("image")
    private String image;
    @SerializedName("locale")
    private String locale;
    @SerializedName("day")
    private int day;
    @SerializedName("date")
    private long date;

    public Article() {
    }

    public long getCachedRowId() {
        return cachedRowId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public long getTimestamp() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * Stores the article locally, so its notification can open it by the local row id.
     */
    public void markShown() {
        save();
    }

    @Override
    public int getLayoutId() {
        return R.layout.timeline_article;
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize() {
        return 2;
    }
}
