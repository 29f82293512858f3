/*
 * Builds a paged feed for the current user's getWorld() id through presenter.loadTrendingFeed, and
 * puts ad items into each loaded page for non-premium users. setupViews injects dependencies,
 * measures the ad width and starts the first load. loadPage requests 16 items per page, and
 * onFeedPrepared edits each batch in place using ad counters kept on the adapter across pages.
 * EventBus handlers, live only between onStart and onStop, remove deleted posts and adjust the
 * scroll offset. onResume reloads from scratch when the world id changes.
 */
package com.drarerel.drarerel.ui.feed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import de.greenrobot.event.EventBus;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.models.GoogleAdvertisement;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.post.PostEvent;
import com.drarerel.drarerel.models.post.PostPosition;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.ui.base.BaseFeedFragment;
import com.drarerel.drarerel.exercise.NetworkUtils;

import java.util.List;

public class AdFeedFragment extends BaseFeedFragment {
    RecyclerView.RecycledViewPool recycledViewPool;
    Toolbar toolbar;

    private int contentWidth;
    private int adWidth;
    /**
     * World id the feed was last loaded for; it starts null, so the first onResume with a non-null
     * id clears and refreshes.
     */
    private String currentUserId;

    /**
     * Returns a new fragment with an empty argument Bundle; nothing here reads from it.
     */
    public static AdFeedFragment showRefreshing() {
        AdFeedFragment feed = new AdFeedFragment();
        feed.setArguments(new Bundle());
        return feed;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Injection must run before the pool is attached below, because only the injector fills
        // recycledViewPool.
        getComponent(MainComponent.class).inject(this);
        int margin = getResources().getDimensionPixelOffset(R.dimen.feed_side_margin);
        // Ad content width is the screen width less the side margin on both sides, e.g. 1080 px
        // with a 16 px margin gives 1048.
        contentWidth = NetworkUtils.getScreenWidth(activity) - (2 * margin);
        adWidth = 290;

        binding.listPosts.setRecycledViewPool(recycledViewPool);
        insertSummaryCard();
        // With a network the feed refreshes now; without one it goes straight to onFeedReset and
        // loads nothing.
        if (NetworkUtils.isNetworkAvailable()) {
            refreshLater();
            onRefresh();
        } else {
            onFeedReset();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so the onEventMainThread handlers below get no events
        // after onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        User currentUser = User.getCurrentUser();
        String newUserId = currentUser != null ? currentUser.getWorld() : null;
        // A null user or a null id leaves the feed untouched; only a change to a different
        // non-null id clears and reloads.
        if (newUserId != null && !newUserId.equals(currentUserId)) {
            currentUserId = newUserId;
            adapter.clear();
            onRefresh();
        }
    }


    /* Events */

    public void onEventMainThread(PostEvent event) {
        switch (event.type) {
            case DELETE_POST:
                // The scroll offset is adjusted while the deleted item is still in the adapter,
                // and only then is it removed; other event types are ignored.
                adjustScrollOffset((FeedItem) event.payload);
                adapter.removeItem((FeedItem) event.payload);
                break;
        }
    }

    public void onEventMainThread(PostPosition packet) {
        // packet.index is used directly as an adapter position.
        adjustScrollOffset(adapter.getItem(packet.index));
    }


    /* Feed */

    @Override
    protected void loadPage(int currentPage) {
        super.loadPage(currentPage);
        User currentUser = User.getCurrentUser();
        String userId = currentUser.getWorld();
        // Pages are requested 16 items at a time.
        presenter.loadTrendingFeed(userId, currentPage, 16);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Puts the summary card back only when the adapter exists and holds nothing, so an empty
        // feed still shows it.
        if (adapter != null && adapter.isEmpty()) {
            insertSummaryCard();
        }
    }


    /* Base implementation */

    // For non-premium users, places an ad after 3 posts while fewer than two ads are shown, after 5 posts later on.
    @Override
    protected void onFeedPrepared(List<FeedItem> items) {
        if (!User.getCurrentUser().isPremium()) {
            // n is taken before any insert, so the loop walks only the first n positions of the
            // growing list; after an ad goes in at i, the post that was there moves to i+1 and is
            // counted on the next pass.
            int n = items.size();
            for (int i = 0; i < n; i += 1) {
                if (adapter.getAdCount() < 2) {
                    // i > 0 keeps an ad from opening a batch; the counters live on the adapter, so
                    // a run of posts carries over from the previous page.
                    if (i > 0 && adapter.getItemsSinceLastAd() >= 3) {
                        adapter.markAdInserted();
                        items.add(i, new GoogleAdvertisement(0L, contentWidth, adWidth, getString(R.string.admob_unit_id_community)));
                    } else {
                        adapter.markItemAdded();
                    }
                } else {
                    if (i > 0 && adapter.getItemsSinceLastAd() >= 5) {
                        adapter.markAdInserted();
                        items.add(i, new GoogleAdvertisement(0L, contentWidth, adWidth, getString(R.string.admob_unit_id_community)));
                    } else {
                        adapter.markItemAdded();
                    }
                }
            }
        }
    }
}
