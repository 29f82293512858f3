/*
 * Backs the profile header of a feed. Every getter reads the current user from
 * User.getCurrentUser() at call time, so notifyChange alone refreshes the header after the stored
 * user changes. loadCurrentUser starts a fetch whose callback replaces the stored user and then
 * notifies this view model. Click listeners open the follower and following lists for the current
 * user, and the caller supplies the header click.
 */
package com.drarerel.drarerel.viewModel;

import android.databinding.BaseObservable;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.ui.UserListActivity;

public class MyProfileViewModel extends BaseObservable implements FeedItem {
    private boolean loading;

    private final View.OnClickListener headerClickListener;
    private final UserService userService;

    /**
     * These lambda fields let data binding attach the static handlers below directly as click
     * listeners.
     */
    public final View.OnClickListener onFollowersClick = view -> onFollowersClick(view);

    public final View.OnClickListener onFollowingClick = view -> onFollowingClick(view);

    public MyProfileViewModel(UserService userService, View.OnClickListener clickListener) {
        this.userService = userService;
        headerClickListener = clickListener;
    }

    public String getImageUrl() {
        User user = User.getCurrentUser();
        // Without a stored user, the getters fall back to a null avatar, an empty bio and zero
        // counts.
        return user == null ? null : user.getAvatar();
    }

    public void loadCurrentUser() {
        userService.getCurrentUser(new UserFetchCallback(this));
    }

    public boolean isLoading() {
        return loading;
    }

    public View.OnClickListener getOnProfileClick() {
        return headerClickListener;
    }

    public void setLoading(boolean loading) { this.loading = loading; notifyPropertyChanged(72); }

    /*
    * Events
    * */

    static void onFollowersClick(View view) {
        User user = User.getCurrentUser();
        // Does nothing when no user is stored, because the list screen needs that user's server
        // id.
        if(user != null)
            UserListActivity.startFollowers(view.getContext(), user.getServerId());
    }

    static void onFollowingClick(View view) {
        User user = User.getCurrentUser();
        if(user != null)
            UserListActivity.startFollowings(view.getContext(), user.getServerId());
    }

    public String getBio() {
        User user = User.getCurrentUser();
        return user == null ? "" : user.getBio();
    }

    public long getFollowersCount() {
        User user = User.getCurrentUser();
        return user == null ? 0 : user.getFollowersCount();
    }

    public long getFollowingsCount() {
        User user = User.getCurrentUser();
        return user == null ? 0 : user.getFollowingCount();
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public int getLayoutId(int i) {
        // Ignores its argument and always uses the profile header layout, which spans the full
        // row.
        return R.layout.my_profile_header;
    }
}
