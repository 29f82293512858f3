/*
 * Represents an account both as a DBFlow row and as a Gson-mapped JSON object, with static helpers
 * that treat the first row of the User table as the signed-in user. isLoggedIn needs a stored
 * token plus a User, a NotificationSettings and a UserParameters row; logout empties these tables
 * and several more, resets preferences and opens LoginActivity while the server call is still
 * pending. follow and unfollow flip followedByMe at once through setFollowedByMe, which also
 * drives followedByMeObservable, and their callbacks flip it back if the request fails.
 * isInDietPeriod combines the access flags, the diet id, dietStart and the matching Diet's day
 * count.
 */
package com.drarerel.drarerel.models;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import com.drarerel.drarerel.api.service.FollowService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.Followable;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.NutritionFacts;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.services.NotificationsService;
import com.drarerel.drarerel.services.SyncService;
import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.login.LoginActivity;

import java.io.Serializable;

public class User extends com.raizlabs.android.dbflow.structure.BaseModel implements Followable, Serializable {

    public long localId;

    /**
     * The JSON key id lands here; follow and unfollow send this value to the service.
     */
    @com.google.gson.annotations.SerializedName("id")
    private long serverId;
    @com.google.gson.annotations.SerializedName("email")
    private String email;
    @com.google.gson.annotations.SerializedName("password")
    private String password;
    @com.google.gson.annotations.SerializedName("username")
    private String username;
    @com.google.gson.annotations.SerializedName("bio")
    private String bio;
    @com.google.gson.annotations.SerializedName("avatar")
    private String avatar;
    @com.google.gson.annotations.SerializedName("diary")
    private boolean diary;
    @com.google.gson.annotations.SerializedName("dietAccess")
    private boolean dietAccess;
    @com.google.gson.annotations.SerializedName("premium")
    private boolean premium;
    @com.google.gson.annotations.SerializedName("celebrity")
    private boolean celebrity;

    @com.google.gson.annotations.SerializedName("world")
    private String world;

    @com.google.gson.annotations.SerializedName("device")
    private String device;

    @com.google.gson.annotations.SerializedName("fullName")
    private String fullName;

    @com.google.gson.annotations.SerializedName("phone")
    private String phone;

    /**
     * Looked up through Diet.findById in isInDietPeriod, which also requires it to be 0 or more.
     */
    @com.google.gson.annotations.SerializedName("diet")
    private long diet;

    @com.google.gson.annotations.SerializedName("stepDataEnabled")
    private boolean stepDataEnabled;

    /**
     * Read by getDaysSinceDietStart as epoch milliseconds; isInDietPeriod treats 0 or less as no
     * diet started.
     */
    @com.google.gson.annotations.SerializedName("dietStart")
    private long dietStart;

    @com.google.gson.annotations.SerializedName("proDate")
    private long proDate;

    @com.google.gson.annotations.SerializedName("followersCount")
    private long followersCount;
    @com.google.gson.annotations.SerializedName("followingCount")
    private long followingCount;

    /**
     * Has no key annotation. It is set only through setUpdated and setFollowingLoaded.
     */
    private boolean followingLoaded;
    @com.google.gson.annotations.SerializedName("followedByMe")
    private boolean followedByMe;

    /**
     * Changes only through setFollowedByMe, which writes it together with followedByMe; anything
     * that assigns that field another way leaves this flag out of step.
     */
    public final ObservableBoolean followedByMeObservable = new ObservableBoolean();


    /**
     * querySingle yields the first row of the User table, or null when the table is empty; with
     * several rows only the first one is ever seen.
     */
    public static User getCurrentUser() {
        return (User) new com.raizlabs.android.dbflow.sql.language.Select().from(User.class).querySingle();
    }

    /**
     * Does nothing when no user is stored.
     */
    public static void deleteCurrentUser() {
        User currentUser = getCurrentUser();
        if (currentUser != null) {
            currentUser.delete();
        }
    }

    /**
     * Only the server logout is asynchronous, answered through LogoutCallback, and the token is
     * cleared only if that call succeeds. Every other step runs right away in order: sync tasks
     * are cancelled, scheduleMealReminder gets false for slots 0 through 4, the Facebook and
     * Branch sessions end, the local tables are emptied and the preferences reset. So isLoggedIn
     * turns false without waiting for the server.
     */
    public static void logout(UserService service, Context context) {
        service.logout(Installation.load().getInstallationId(), "", new LogoutCallback());
        com.google.android.gms.gcm.GcmNetworkManager.getInstance(context).cancelAllTasks(SyncService.class);
        NotificationsService.scheduleMealReminder(false, 0, -1);
        NotificationsService.scheduleMealReminder(false, 1, -1);
        NotificationsService.scheduleMealReminder(false, 2, -1);
        NotificationsService.scheduleMealReminder(false, 3, -1);
        NotificationsService.scheduleMealReminder(false, 4, -1);
        com.facebook.login.LoginManager.getInstance().logOut();
        io.branch.referral.Branch.getInstance(context).logout();
        // With the User table empty, getCurrentUser returns null and isLoggedIn is false from here
        // on.
        com.raizlabs.android.dbflow.sql.language.Delete.table(UserParameters.class, new com.raizlabs.android.dbflow.sql.language.SQLCondition[0]);
        com.raizlabs.android.dbflow.sql.language.Delete.table(NotificationSettings.class, new com.raizlabs.android.dbflow.sql.language.SQLCondition[0]);
        com.raizlabs.android.dbflow.sql.language.Delete.table(StepData.class, new com.raizlabs.android.dbflow.sql.language.SQLCondition[0]);
        com.raizlabs.android.dbflow.sql.language.Delete.table(User.class, new com.raizlabs.android.dbflow.sql.language.SQLCondition[0]);
        com.raizlabs.android.dbflow.sql.language.Delete.table(FoodEntry.class, new com.raizlabs.android.dbflow.sql.language.SQLCondition[0]);
        com.raizlabs.android.dbflow.sql.language.Delete.table(DiaryEntry.class, new com.raizlabs.android.dbflow.sql.language.SQLCondition[0]);
        com.raizlabs.android.dbflow.sql.language.Delete.table(NutritionFacts.class, new com.raizlabs.android.dbflow.sql.language.SQLCondition[0]);
        com.raizlabs.android.dbflow.sql.language.Delete.table(Food.class, new com.raizlabs.android.dbflow.sql.language.SQLCondition[0]);
        // These preferences are reset here at once; the token itself waits for LogoutCallback.
        AppPreferences.setDiarySynced(false);
        AppPreferences.setWeightDataSynced(false);
        AppPreferences.setMyFoodDataSynced(false);
        AppPreferences.setGcmToken(null);
        AppPreferences.setAvailableCalories(0);
        Intent i = new Intent(context, LoginActivity.class);
        // NEW_TASK lets startActivity work from a context that is not an Activity, and CLEAR_TASK
        // finishes the task's current activities so LoginActivity starts as its root.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);

    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isDiary() {
        return diary;
    }

    public void setDiary(boolean diary) {
        this.diary = diary;
    }

    public String getWorld() {
        return world;
    }

    public void setWorld(String world) {
        this.world = world;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isCelebrity() {
        return celebrity;
    }

    public void setCelebrity(boolean celebrity) {
        this.celebrity = celebrity;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public long getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(long followersCount) {
        this.followersCount = followersCount;
    }

    public long getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(long followingCount) {
        this.followingCount = followingCount;
    }

    public boolean isFollowingLoaded() {
        return followingLoaded;
    }

    public void setFollowingLoaded(boolean followingLoaded) {
        this.followingLoaded = followingLoaded;
    }

    public boolean isDietAccess() {
        return dietAccess;
    }

    public void setDietAccess(boolean dietAccess) {
        this.dietAccess = dietAccess;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getDiet() {
        return diet;
    }

    public void setDiet(long diet) {
        this.diet = diet;
    }



    public boolean isStepDataEnabled() {
        return stepDataEnabled;
    }

    public void setStepDataEnabled(boolean stepDataEnabled) {
        this.stepDataEnabled = stepDataEnabled;
    }

    public long getProDate() {
        return proDate;
    }

    public void setProDate(long proDate) {
        this.proDate = proDate;
    }

    /**
     * True only for dietAccess or premium users with diet >= 0, dietStart > 0 and a diet found by
     * id. With start 10 and days 7, days 10 to 16 pass and day 17 (start + days) already
     * fails.
     */
    public boolean isInDietPeriod() {
        if ((isDietAccess() || isPremium()) && getDiet() >= 0 && getDietStart() > 0) {
            int daysSinceStart = getDaysSinceDietStart();
            Diet diet = Diet.findById(getDiet());
            if (diet != null) {
                int days = diet.getDays();
                // A Diet whose days is 0 or less gives false on every day, since the upper bound
                // falls below 0; a start after today gives a negative count and also false.
                return daysSinceStart >= 0 && daysSinceStart <= days - 1;
            }
        }
        return false;
    }

    /**
     * Whole days from the diet's start day to today: 0 on the start day, across a year's end too.
     */
    public int getDaysSinceDietStart() {
        // LocalDate(long) reads dietStart as milliseconds in the default time zone, so day
        // boundaries follow the device's zone; a start after today gives a negative result.
        return org.joda.time.Days.daysBetween(
                new org.joda.time.LocalDate(getDietStart()), org.joda.time.LocalDate.now()).getDays();
    }

    public boolean isFollowedByMe() {
        return followedByMe;
    }

    /**
     * Writes the field and the observable together; follow, unfollow and both callbacks all go
     * through here, so bound views see each change.
     */
    public void setFollowedByMe(boolean followedByMe) {
        this.followedByMe = followedByMe;
        followedByMeObservable.set(followedByMe);
    }

    public long getDietStart() {
        return dietStart;
    }

    public void setDietStart(long dietStart) {
        this.dietStart = dietStart;
    }

    public void openProfile(View v) {
        Activity activity = ViewUtils.getActivity(v);
        ProfileActivity.start(activity, this, v);
    }

    /**
     * Clears the flag before the request, so the view changes at once; UnfollowCallback sets it
     * back to true only on failure.
     */
    public void unfollow(FollowService service) {
        setFollowedByMe(false);
        service.unfollow(serverId, "", new UnfollowCallback(this));
    }

    /**
     * Sets the flag before the request; FollowCallback resets it to false only on failure, and
     * success leaves it as it is.
     */
    public void follow(FollowService service) {
        setFollowedByMe(true);
        service.follow(serverId, "", new FollowCallback(this));
    }

    /**
     * Followable's setUpdated stores into followingLoaded, not followedByMe, and touches no
     * observable.
     */
    @Override
    public void setUpdated(boolean following) {
        setFollowingLoaded(following);
    }

    /**
     * All four checks must hold. They run left to right and stop at the first failure, so no
     * database query runs when the token is null or empty, both of which TextUtils.isEmpty
     * catches.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppPreferences.getToken()) &&
                getCurrentUser() != null &&
                NotificationSettings.loadFirst() != null &&
                UserParameters.loadFirst() != null;
    }
}
