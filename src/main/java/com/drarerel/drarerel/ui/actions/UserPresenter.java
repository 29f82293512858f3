/*
 * Loads a user by id or by name and follows or unfollows a user. Each action makes one service
 * call whose callback reports to UserView, and the view field is package-visible so those
 * callbacks can reach it.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.FollowService;
import com.drarerel.drarerel.api.service.UserService;

public class UserPresenter {
    UserView view;
    private UserService userService;
    private FollowService followService;

    public UserPresenter(UserView view, UserService userService, FollowService followService) {
        this.view = view;
        this.userService = userService;
        this.followService = followService;
    }

    public void loadUser(long userId) {
        this.userService.getUser(userId, new UserByIdCallback(this));
    }

    /**
     * Calls the String overload of getUser, so only the argument type separates the name lookup
     * from the id lookup.
     */
    public void loadUserByName(String name) {
        this.userService.getUser(name, new UserByNameCallback(this));
    }

    public void follow(long userId) {
        this.followService.follow(userId, "", new FollowCallback(this));
    }

    public void unfollow(long userId) {
        this.followService.unfollow(userId, "", new UnfollowCallback(this));
    }
}
