/*
 * Shows the community feed for the current user's world and splices ad items between posts for
 * non-premium users. setupViews injects dependencies, sizes ads to the screen width and shares a
 * recycled view pool. It then refreshes if a network is available, or resets the feed if not.
 * While started, the fragment takes post insert, delete and position events from EventBus, and
 * onResume reloads whenever the user's world changes. loadPage requests pages of 16 items from the
 * presenter, and onFeedPrepared inserts ads into each page before it is shown.
 */
package com.drarerel.drarerel.ui.feed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.GoogleAdvertisement;
import com.drarerel.drarerel.models.Installation;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.models.post.PostEvent;
import com.drarerel.drarerel.models.post.PostPosition;
import com.drarerel.drarerel.models.timeline.BannerItem;
import com.drarerel.drarerel.ui.base.BaseFeedFragment;

import java.util.List;

import javax.inject.Inject;

public class FeedFooterViewHolder extends BaseFeedFragment {
    /**
     * Both fields are filled by the inject call in setupViews and are null before it runs.
     */
    @Inject RecyclerView.RecycledViewPool feedRecyclerPool;
    @Inject Toolbar toolbar;

    private int adWidth;
    private int adHeight;
    private String lastWorld;

    /**
     * Creates an instance with an empty arguments bundle; no refresh is started here.
     */
    public static FeedFooterViewHolder showRefreshing() {
        FeedFooterViewHolder viewHolder = new FeedFooterViewHolder();
        viewHolder.setArguments(new Bundle());
        return viewHolder;
    }

    @Override protected void setupViews() {
        super.setupViews();
        getComponent(MainComponent.class).inject(this);
        int adSideMargin = getResources().getDimensionPixelOffset(R.dimen.feed_side_margin);
        // The ad width in dp is the screen width minus the side margin on both sides. For example,
        // a 1080 px screen with 24 px margins gives pxToDp(1032).
        adWidth = NetworkUtils.pxToDp(NetworkUtils.getScreenWidth(activity) - (adSideMargin * 2));
        // Fixed height, passed with the width into every advertisement item.
        adHeight = 290;
        binding.listPosts.setRecycledViewPool(feedRecyclerPool);
        insertSummaryCard();
        // With a network, refreshLater and then onRefresh start loading. Without one, onFeedReset
        // runs instead.
        if (NetworkUtils.isNetworkAvailable()) {
            refreshLater();
            onRefresh();
        } else
            onFeedReset();
    }

    @Override public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events reach this fragment only
        // while it is started. The second argument is the subscriber priority.
        de.greenrobot.event.EventBus.getDefault().register(this, 0);
    }

    @Override public void onStop() {
        super.onStop();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    @Override public void onResume() {
        super.onResume();
        User user = User.getCurrentUser();
        String world = user != null ? user.getWorld() : null;
        // lastWorld starts as null, so the first resume with a known world clears the list and
        // refreshes. Later resumes reload only when the world differs.
        if (world != null && !world.equals(lastWorld)) {
            lastWorld = world;
            adapter.clear();
            onRefresh();
        }
    }

    public void onEventMainThread(PostEvent event) {
        switch (event.type) {
            case INSERT_POST:
                User user = User.getCurrentUser();
                // Goes on when there is no current user, or when the user's world is non-empty.
                if (user == null || !TextUtils.isEmpty(user.getWorld())) {
                    // Removing the sticky event keeps it from being delivered again on the next
                    // registration.
                    de.greenrobot.event.EventBus.getDefault().removeStickyEvent(event);
                    // A banner at the top of the list is removed and its new-post availability
                    // flag is cleared.
                    if (adapter.getItemCount() > 0 && adapter.getItem(0) instanceof BannerItem) {
                        BannerItem item = (BannerItem) adapter.getItem(0);
                        adapter.removeItem(item);
                        BannerItem.setNewPostBannerAvailable(false);
                    }
                    Installation installation = Installation.load();
                    // Scroll is reset and the feed refreshed only when a user exists and the
                    // user's world equals the installation locale.
                    if (installation != null && user != null && user.getWorld().equals(installation.getLocale())) {
                        resetScroll();
                        onRefresh();
                    }
                }
                break;
            case DELETE_POST:
                de.greenrobot.event.EventBus.getDefault().removeStickyEvent(event);
                // The scroll offset is adjusted while the deleted item is still in the adapter,
                // then the item is removed.
                adjustScrollOffset((FeedItem) event.payload);
                adapter.removeItem((FeedItem) event.payload);
                break;
        }
    }

    public void onEventMainThread(PostPosition event) {
        de.greenrobot.event.EventBus.getDefault().removeStickyEvent(event);
        // event.index must be a valid adapter position, because it is passed straight to getItem.
        adjustScrollOffset(adapter.getItem(event.index));
    }

    @Override protected void hideRefresh() {
        super.hideRefresh();
        // Puts the summary card back each time the refresh indicator is hidden.
        insertSummaryCard();
    }

    @Override protected void onFeedPrepared(List<FeedItem> data) {
        // getCurrentUser must be non-null here, because isPremium is called on it directly.
        if (!User.getCurrentUser().isPremium()) {
            int listCount = data.size();
            // listCount is taken before the loop, so inserted ads lengthen data but the loop still
            // covers only the original count of indices.
            for (int i = 0; i < listCount; i++) {
                // The first two ads need at least 3 items since the last ad, later ones at least
                // 5. Index 0 never gets an ad, and an iteration that inserts an ad does not call
                // markItemAdded.
                if (adapter.getAdCount() < 2) { // we have first 2 ads spaced by 3 posts
                    if (i > 0 && adapter.getItemsSinceLastAd() >= 3) {
                        adapter.markAdInserted();
                        // Inserting at i puts the ad in front of the current item and shifts the
                        // later items one place right.
                        data.add(i, new GoogleAdvertisement(0l, adWidth, adHeight, getString(R.string.admob_unit_id_community)));
                    } else
                        adapter.markItemAdded();
                } else { // following ads spaced by 5 posts
                    if (i > 0 && adapter.getItemsSinceLastAd() >= 5) {
                        adapter.markAdInserted();
                        data.add(i, new GoogleAdvertisement(0l, adWidth, adHeight, getString(R.string.admob_unit_id_community)));
                    } else
                        adapter.markItemAdded();
                }
            }
        }
    }

    @Override protected void loadPage(int page) {
        super.loadPage(page);
        User user = User.getCurrentUser();
        if (user != null) {
            String world = user.getWorld();
            // Requests page number page of the user's world with 16 items per page. Nothing loads
            // when there is no current user.
            presenter.loadCommunityFeed(world, page, 16);
        }
    }
}
