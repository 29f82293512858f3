/*
 * Screen contract for UserPresenter's callbacks: a loaded user plus lookup, follow and unfollow
 * outcomes.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.User;

public interface UserView {
    void showUser(User user);

    void showUserError();

    void showFollowSuccess();

    void showUnfollowSuccess();

    void showFollowError();

    void showUnfollowError();
}
