/*
 * Holds one banner card for both the feed and the timeline: a type code, five int resource fields,
 * a visibility flag and two click listeners, plus static on/off switches kept in AppPreferences.
 * The type code alone picks the layout. The view reads the resource ids back through accessors
 * whose names differ from the fields they touch. Each availability getter reads a boolean key that
 * defaults to true, so a banner counts as available until its setter has stored false.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.feed.FeedItem;

/**
 * Timeline and feed banner. type picks the layout; titleRes, bodyRes and the other resource ids
 * are plain holders the view reads back.
 */
public class BannerItem implements FeedItem, TimelineItem {

    /**
     * Set only in the constructor and never changed afterwards, so a banner's layout is fixed once
     * it is built.
     */
    private int type;

    /**
     * These five ints are read and written only through the progress, goal, remaining, total and
     * consumed accessors below, not through accessors named after them.
     */
    private int titleRes, bodyRes, actionTextRes;
    private int iconRes, actionColorRes;
    private boolean visible;
    /**
     * Public as well as wrapped by getters and setters, so callers may assign them directly; both
     * start out null.
     */
    public View.OnClickListener actionClickListener, closeClickListener;

    /**
     * Protected, so banners are created from subclasses or from within this package, each with its
     * type code.
     */
    protected BannerItem(int type) {
        this.type = type;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public int getLayoutId(int position) {
        return getLayoutId();
    }

    public int getType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        // Type 7 maps to the invite-friends layout; every other value, including unknown ones,
        // falls through to the simple banner layout.
        int layoutId;
        switch (type) {
            case 7:
                layoutId = R.layout.invite_friends_banner;
                break;
            default:
                layoutId = R.layout.simple_timeline_banner;
        }
        return layoutId;
    }

    @Override
    public long getTimestamp() {
        return System.currentTimeMillis();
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
        return true;
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public int getSpanSize() {
        return -1;
    }

    /**
     * Backed by titleRes; likewise getGoal uses bodyRes, getRemaining actionTextRes, getTotal
     * iconRes and getConsumed actionColorRes.
     */
    public int getProgress() {
        return titleRes;
    }

    public void setProgress(int p) {
        titleRes = p;
    }

    public int getGoal() {
        return bodyRes;
    }

    public void setGoal(int r) {
        bodyRes = r;
    }

    public int getRemaining() {
        return actionTextRes;
    }

    public void setRemaining(int actionTextRes) {
        this.actionTextRes = actionTextRes;
    }

    public int getTotal() {
        return iconRes;
    }

    public void setTotal(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getConsumed() {
        return actionColorRes;
    }

    public void setConsumed(int actionColorRes) {
        this.actionColorRes = actionColorRes;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public View.OnClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public View.OnClickListener getCloseClickListener() {
        return closeClickListener;
    }

    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    /**
     * Writes the flag at once; isInviteFriendsBannerAvailable reads the same key and returns true
     * if it was never written.
     */
    public static void setInviteFriendsBannerAvailable(boolean available) {
        AppPreferences.putBoolean("pref_banner_invite_friends_is_available", available);
    }

    public static boolean isInviteFriendsBannerAvailable() {
        return AppPreferences.getBoolean("pref_banner_invite_friends_is_available", true);
    }

    /**
     * The water, food, photo, reminders, exercise, weight and new-post pairs follow the same
     * pattern, each with its own key and a default of true.
     */
    public static void setWaterBannerAvailable(boolean available) {
        AppPreferences.putBoolean("pref_water_banner_is_available", available);
    }

    public static boolean isWaterBannerAvailable() {
        return AppPreferences.getBoolean("pref_water_banner_is_available", true);
    }

    public static void setFoodBannerAvailable(boolean available) {
        AppPreferences.putBoolean("pref_food_banner_is_available", available);
    }

    public static boolean isFoodBannerAvailable() {
        return AppPreferences.getBoolean("pref_food_banner_is_available", true);
    }

    public static void setPhotoBannerAvailable(boolean available) {
        AppPreferences.putBoolean("pref_photo_banner_is_available", available);
    }

    public static boolean isPhotoBannerAvailable() {
        return AppPreferences.getBoolean("pref_photo_banner_is_available", true);
    }

    public static void setRemindersBannerAvailable(boolean available) {
        AppPreferences.putBoolean("pref_reminders_banner_is_available", available);
    }

    public static boolean isRemindersBannerAvailable() {
        return AppPreferences.getBoolean("pref_reminders_banner_is_available", true);
    }

    public static void setExerciseBannerAvailable(boolean available) {
        AppPreferences.putBoolean("pref_exercise_banner_is_available", available);
    }

    public static boolean isExerciseBannerAvailable() {
        return AppPreferences.getBoolean("pref_exercise_banner_is_available", true);
    }

    public static void setWeightBannerAvailable(boolean available) {
        AppPreferences.putBoolean("pref_weight_banner_is_available", available);
    }

    public static boolean isWeightBannerAvailable() {
        return AppPreferences.getBoolean("pref_weight_banner_is_available", true);
    }

    public static void setNewPostBannerAvailable(boolean available) {
        AppPreferences.putBoolean("pref_new_post_banner_is_available", available);
    }

    public static boolean isNewPostBannerAvailable() {
        return AppPreferences.getBoolean("pref_new_post_banner_is_available", true);
    }

    public static void setStepperBannerAvailable(boolean available) {
        AppPreferences.putBoolean("pref_stepper_banner_is_available", available);
    }

    public static void setCreatePlanBannerAvailable(boolean available) {
        AppPreferences.putBoolean("pref_create_plan_banner_is_available", available);
    }

}
