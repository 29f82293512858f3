/*
 * Presents a User as a bindable list item. bindUser copies the counts, avatar, bio and celebrity
 * flag, then derives the display name and three flags by comparing the user with the signed-in
 * user. The getters expose these fields under other names that layouts bind to: the day number
 * returns the followers count, the goal day number returns the following count, the subtitle
 * returns the avatar, the title returns the bio, and active returns the celebrity flag. The update
 * methods recompute one flag from a fresh User and notify only that property's id.
 */
package com.drarerel.drarerel.viewModel;

import android.databinding.BaseObservable;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.User;

public class MemberItemViewModel extends BaseObservable {

    private String bio;
    private String avatar;
    private String displayName;
    private long followersCount;
    private long followingCount;
    private boolean celebrity;
    private boolean currentUser;
    private boolean editable;
    private boolean removable;
    private boolean followedByMe;

    public MemberItemViewModel(User user) {
        bindUser(user);
    }

    public void bindUser(User user) {
        followersCount = user.getFollowersCount();
        followingCount = user.getFollowingCount();
        followedByMe = user.isFollowedByMe();
        avatar = user.getAvatar();
        bio = user.getBio();
        celebrity = user.isCelebrity();
        // The signed-in user is shown with the localized "me" string instead of a full name.
        displayName = isSameUser(user) ? App.getContext().getResources().getString(R.string.me) : user.getFullName();
        // Editable and removable never hold together: one requires followedByMe and the other its
        // negation. Both are false for the signed-in user.
        editable = !isSameUser(user) && followedByMe;
        removable = !isSameUser(user) && !followedByMe;
        currentUser = isSameUser(user);
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getDayNumber() {
        return followersCount;
    }

    public void setDayNumber(long followersCount) {
        this.followersCount = followersCount;
        notifyPropertyChanged(35);
    }

    /**
     * These step the followers count by one with no lower or upper bound, so previousDay can take
     * it below zero.
     */
    public void nextDay() {
        followersCount++;
        notifyPropertyChanged(35);
    }

    public void previousDay() {
        followersCount--;
        notifyPropertyChanged(35);
    }

    public String getSubtitle() {
        return avatar;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Uses the fresh User's follow state rather than the stored followedByMe, which is left
     * unchanged.
     */
    public void updateEditable(User user) {
        editable = !isSameUser(user) && user.isFollowedByMe();
        notifyPropertyChanged(71);
    }

    public boolean isRemovable() {
        return removable;
    }

    public void updateRemovable(User user) {
        removable = !isSameUser(user) && !user.isFollowedByMe();
        notifyPropertyChanged(73);
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    public void updateCurrentUser(User user) {
        currentUser = isSameUser(user);
        notifyPropertyChanged(70);
    }

    /**
     * Compares server ids with User.getCurrentUser(), which must be non-null here or the call
     * throws.
     */
    public boolean isSameUser(User user) {
        return user.getServerId() == User.getCurrentUser().getServerId();
    }

    public long getGoalDayNumber() {
        return followingCount;
    }

    public void setGoalDayNumber(long followingCount) {
        this.followingCount = followingCount;
        notifyPropertyChanged(36);
    }

    public String getTitle() {
        return bio;
    }

    public boolean isActive() {
        return celebrity;
    }
}
