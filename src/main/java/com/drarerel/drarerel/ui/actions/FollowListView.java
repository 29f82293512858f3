/*
 * Receives user lists, empty and error states, and loading toggles from FollowListCallback.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.User;

import java.util.List;

public interface FollowListView {
    void showUsers(List<User> users);
    void showEmpty();
    void showLoading();
    void hideLoading();
    void showError();
}
