/*
 * Turns the posts from DiaryPresenter.loadTimeline into the list the view shows, preferring copies
 * found in the presenter's post store, then saves the server's posts to that store.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.timeline.BannerItem;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TimelineCallback implements Callback<List<Post>> {
    final DiaryPresenter presenter;

    TimelineCallback(DiaryPresenter diaryPresenter) {
        this.presenter = diaryPresenter;
    }

    @Override
    public void success(List<Post> posts, Response response) {
        onPosts(posts, response);
    }

    public void onPosts(List<Post> posts, Response response) {
        // A null body leaves the view unchanged, while an empty list still reaches saveItems and
        // showPostList.
        if (posts != null) {
            int size = posts.size();
            // Any returned post clears the new-post banner flag; an empty list leaves the flag as
            // it was.
            if (size > 0)
                BannerItem.setNewPostBannerAvailable(false);

            Post original, saved;
            List<Post> result = new ArrayList<>();
            // prefer the stored copy of each post where one exists
            for (int i = 0; i < size; i++) {
                original = posts.get(i);
                saved = presenter.postStore.getStoredPost(original);
                if (saved == null)
                    result.add(original);
                else
                    result.add(saved);
            }
            // This stores the server posts, not the result. It comes after the lookups, so
            // getStoredPost sees the state from before this response.
            presenter.postStore.saveItems(new ArrayList<com.drarerel.drarerel.models.feed.FeedItem>(posts));
            presenter.view.showPostList(result);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Failures are only logged; the view is not told.
        timber.log.Timber.e("Error loading timeline posts. Message: " + error.getLocalizedMessage());
    }
}
