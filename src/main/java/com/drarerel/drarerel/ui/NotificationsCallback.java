package com.drarerel.drarerel.ui;

import java.util.ArrayList;
import java.util.List;

import com.drarerel.drarerel.models.PostItemViewModel;
import com.drarerel.drarerel.models.activity.ActivityItem;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback that applies a notifications response to MyNotificationsActivity. It stops the
 * pull-to-refresh spinner, then shows either the list or the empty state, based on the response
 * and on what the adapter already holds.
 */
class NotificationsCallback implements Callback<List<ActivityItem>> {
    final MyNotificationsActivity activity;

    NotificationsCallback(MyNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<ActivityItem> activityItems, Response response) {
        onNotificationsLoaded(activityItems, response);
    }

    public void onNotificationsLoaded(List<ActivityItem> activityItems, Response response) {
        activity.binding.swipeRefreshLayout.setRefreshing(false);
        // A null or empty response shows the empty state only when the adapter holds nothing, so
        // items loaded earlier stay visible.
        if (activityItems != null && !activityItems.isEmpty()) {
            activity.showList();
            // Each ActivityItem is wrapped one to one in a PostItemViewModel, keeping the response
            // order.
            List<PostItemViewModel> posts = new ArrayList<>();
            for (ActivityItem item : activityItems) {
                posts.add(new PostItemViewModel(item));
            }
            activity.adapter.addNotifications(posts);
            activity.adapter.notifyDataSetChanged();
        } else if (activity.adapter.getItemCount() == 0) {
            activity.showEmpty();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.binding.swipeRefreshLayout.setRefreshing(false);
        // On failure with three items already loaded the list stays shown; with zero items the
        // empty state appears.
        if (activity.adapter.getItemCount() == 0) {
            activity.showEmpty();
        } else {
            activity.showList();
        }
        timber.log.Timber.e("Error getting following notifications. Message: " +
                (error == null ? "no message" : error.getMessage()));
    }
}
