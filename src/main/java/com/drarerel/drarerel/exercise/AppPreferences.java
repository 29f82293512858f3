/*
 * Static accessors over the application's default SharedPreferences. There are generic typed get,
 * put and remove helpers, plus named getters and setters that each fix one key, a default and
 * sometimes a clamp. Every write goes through edit() and commit(), so it is written synchronously
 * before the call returns, and the boolean result is ignored. For an absent key the default
 * carries the meaning: -1 marks an unset date or weight, 0 means never synced, and true means a
 * first launch or a feature not yet switched off. Some keys are shared between methods; the
 * food-sync key is written both as a boolean and as a long.
 */
package com.drarerel.drarerel.exercise;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.utils.CalorieCalculator;

import java.util.Set;

import org.joda.time.DateTime;

public class AppPreferences {

    /**
     * Resolves the preferences from the App singleton's application context on every call, so each
     * method here depends on App.getInstance() returning an instance.
     */
    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance().getApplicationContext());
    }

    public static int getInt(String preference, int defaultValue) {
        return getPreferences().getInt(preference, defaultValue);
    }

    public static void putInt(String preference, int value) {
        getPreferences().edit().putInt(preference, value).commit();
    }

    public static long getLong(String preference, long defaultValue) {
        return getPreferences().getLong(preference, defaultValue);
    }

    public static void putLong(String preference, long value) {
        getPreferences().edit().putLong(preference, value).commit();
    }

    public static float getFloat(String preference, float defaultValue) {
        return getPreferences().getFloat(preference, defaultValue);
    }

    public static void putFloat(String preference, float value) {
        getPreferences().edit().putFloat(preference, value).commit();
    }

    public static boolean getBoolean(String preference, boolean defaultValue) {
        return getPreferences().getBoolean(preference, defaultValue);
    }

    public static void putBoolean(String preference, boolean value) {
        getPreferences().edit().putBoolean(preference, value).commit();
    }

    public static String getString(String preference, String defaultValue) {
        return getPreferences().getString(preference, defaultValue);
    }

    public static void putString(String preference, String value) {
        getPreferences().edit().putString(preference, value).commit();
    }

    /**
     * Passing null removes the key, as with putString.
     */
    public static void putStringSet(String preference, Set<String> value) {
        getPreferences().edit().putStringSet(preference, value).commit();
    }

    public static Set<String> getStringSet(String preference) {
        // Returns null, not an empty set, when the key is absent.
        return getPreferences().getStringSet(preference, null);
    }

    public static void remove(String preference) {
        getPreferences().edit().remove(preference).commit();
    }

    public static int getAvailableCalories() {
        return getInt("preferences_available_calories", 0);
    }

    public static void setAvailableCalories(int availableCalories) {
        // Negative values are clamped, so setAvailableCalories(-150) stores 0.
        availableCalories = availableCalories < 0 ? 0 : availableCalories;

        putInt("preferences_available_calories", availableCalories);
    }

    public static void resetShoppingBoughtList() {
        // Resets the stored available calories to CalorieCalculator.calculateCurrentGoal(true); no
        // other key is written.
        setAvailableCalories(CalorieCalculator.calculateCurrentGoal(true));
    }

    public static void setToken(String token) {
        putString("preferences_token", token);
    }

    public static void clearToken() {
        // Writing null through putString removes the key, so getToken then falls back to its null
        // default.
        putString("preferences_token", null);
    }

    public static String getToken() {
        return getString("preferences_token", null);
    }

    public static void setGcmToken(String gcmToken) {
        putString("gcm_token", gcmToken);
    }

    public static String getGcmToken() {
        return getString("gcm_token", null);
    }

    public static void setWeightDataSynced(boolean synced) {
        putBoolean("preferences_weight_data_synced", synced);
    }

    public static boolean isWeightDataSynced() {
        return getBoolean("preferences_weight_data_synced", false);
    }

    public static void setMyFoodDataSynced(boolean synced) {
        putBoolean("my_food_data_synced", synced);
    }

    public static boolean isMyFoodDataSynced() {
        // setMyFoodDataSyncedTime stores a long under this same key, and getBoolean throws when
        // reading it, so any stored timestamp is reported as synced.
        try {
            return getBoolean("my_food_data_synced", false);
        } catch (ClassCastException e) {
            // the key may still hold a long value
            return true;
        }

    }

    public static boolean canShowRating() {
        return getBoolean("preferences_rating_can_be_shown", true);
    }

    public static void setCanShowRating(boolean value) {
        putBoolean("preferences_rating_can_be_shown", value);
    }

    public static void incrementLaunchCount() {
        // The read and the write are two separate preference accesses; the first call stores 1
        // because the count defaults to 0.
        putInt("preferences_launch_count", getLaunchCount() + 1);
    }

    public static int getLaunchCount() {
        return getInt("preferences_launch_count", 0);
    }

    public static void setDiarySynced(boolean synced) {
        putBoolean("preferences_diary_synced", synced);
    }

    public static boolean isDiarySynced() {
        return getBoolean("preferences_diary_synced", false);
    }

    public static Set<String> getShoppingBoughtList() {
        return getStringSet("preferences_shopping_bought_list");
    }

    public static void setShoppingBoughtList(Set<String> boughtList) {
        // The key is removed and committed, then the new set is written in a second commit; a null
        // set leaves the key absent, and getShoppingBoughtList then returns null.
        remove("preferences_shopping_bought_list");
        putStringSet("preferences_shopping_bought_list", boughtList);
    }

    public static void setStepsGoalReachBannerShownDate(DateTime date) {
        putLong("steps_goal_reach_banner_shown_date",
                date.getMillis());
    }

    public static DateTime getStepsGoalReachBannerShownDate() {
        long counter =
                getLong("steps_goal_reach_banner_shown_date", -1L);
        // -1 is the unset sentinel, so a stored DateTime whose millis are exactly -1 would also
        // read back as null.
        return counter == -1L ? null : new DateTime(counter);
    }

    public static void setBestGoalWeight(float weight) {
        putFloat("best_goal_weight", weight);
    }

    public static float getBestGoalWeight() {
        // Returns -1.0 when no weight has been stored.
        return getFloat("best_goal_weight", -1.0F);
    }

    /**
     * A new weight has been entered, so the timeline's update-weight banner is no longer offered.
     */
    public static void onWeightUpdated() {
        putBoolean("pref_weight_banner_is_available", false);
    }

    public static void savePostDraft(String text, String imageFile) {
        // Null or whitespace-only text is not written, so an earlier saved text survives;
        // savePostDraft("  ", "img") keeps the old text and replaces only the image path.
        if (text != null && text.trim().length() > 0) {
            putString("saved_post_text", text);
        }
        // TextUtils.isEmpty is true for both null and "", so either one leaves the previous image
        // path in place.
        if (!TextUtils.isEmpty(imageFile)) {
            putString("saved_post_image_file", imageFile);
        }
    }

    public static void clearPostDraft() {
        // Both keys are removed, so getSavedPostText and getSavedPostImageFile return null
        // afterwards.
        putString("saved_post_text", null);
        putString("saved_post_image_file", null);
    }

    public static String getSavedPostText() {
        return getString("saved_post_text", null);
    }

    public static String getSavedPostImageFile() {
        return getString("saved_post_image_file", null);
    }

    public static long getTracksLastSyncDate() {
        // 0 means no sync yet, so DesyncedItemSync then asks the server for tracks since the
        // epoch.
        return getLong("tracks_last_sync_date", 0L);
    }

    public static void setTracksLastSyncDate(long lastSyncDate) {
        putLong("tracks_last_sync_date", lastSyncDate);
    }

    public static long getWeightTracksLastSyncDate() {
        return getLong("weight_tracks_last_sync_date", 0L);
    }

    public static void setWeightTracksLastSyncDate(long lastSyncDate) {
        putLong("weight_tracks_last_sync_date", lastSyncDate);
    }

    public static void markTutorialShown(long priority) {
        // The priority is both part of the key and the stored value; markTutorialShown(3) stores 3
        // under "tutorial_shown3".
        putLong("tutorial_shown" + priority, priority);
    }

    public static void setLastRunningFitnessActivity(String activity) {
        putString("last_running_fitness_activity", activity);
    }

    public static String getLastRunningFitnessActivity() {
        return getString("last_running_fitness_activity", null);
    }

    public static boolean shouldShowTutorial(long priority) {
        long longValue = getLong("tutorial_shown" + priority,
                -1L);

        // A missing key (default -1) or a negative stored value shows the tutorial, so a tutorial
        // marked with a negative priority keeps showing.
        return longValue < 0L;
    }

    public static int getUnreadNotificationsCount() {
        return getInt("unread_notifications_count", 0);
    }

    public static void setUnreadNotificationsCount(int count) {
        // Clamped at zero, like the available calories.
        count = count < 0 ? 0 : count;

        putInt("unread_notifications_count", count);
    }

    public static void incrementUnreadNotifications() {
        // There is no upper clamp; the count grows by one per call.
        putInt("unread_notifications_count",
                getUnreadNotificationsCount() + 1);
    }

    public static void decrementUnreadNotifications() {
        int count = getUnreadNotificationsCount() - 1;
        // Floored at zero, so decrementing from 0 computes -1 and stores 0.
        count = count < 0 ? 0 : count;

        putInt("unread_notifications_count", count);
    }

    public static void setMyFoodDataSyncedTime(long now) {
        // Shares its key with setMyFoodDataSynced; after this call isMyFoodDataSynced takes its
        // ClassCastException branch and returns true.
        putLong("my_food_data_synced", now);
    }

    public static void setFirstLaunch(boolean value) {
        putBoolean("is_first_launch", value);
    }

    public static boolean isFirstLaunch() {
        // Defaults to true, so a fresh install reports a first launch until setFirstLaunch(false)
        // is written.
        return getBoolean("is_first_launch", true);
    }

    public static void setCanShowDietSuggestions(boolean value) {
        putBoolean("can_show_diet_suggestions", value);
    }

    public static boolean canShowDietSuggestions() {
        return getBoolean("can_show_diet_suggestions", true);
    }

    public static void setShowDietSuggestionsPeriodically(boolean value) {
        putBoolean("show_diet_suggestions_periodically", value);
    }

    public static boolean isShowDietSuggestionsPeriodically() {
        return getBoolean("show_diet_suggestions_periodically", false);
    }

    public static long getLastLaunchDate() {
        return getLong("last_launch_date", 0L);
    }

    public static void setLastLaunchDate(long time) {
        putLong("last_launch_date", time);
    }

    public static boolean hasHelpshiftToken() {
        return getBoolean("HELPSHIFT_HAS_TOKEN", false);
    }

    public static void setHelpshiftHasToken(boolean has) {
        putBoolean("HELPSHIFT_HAS_TOKEN", has);
    }
}
