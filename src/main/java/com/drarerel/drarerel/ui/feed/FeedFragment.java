/*
 * Shows a paged feed loaded through presenter.loadFollowingFeed at 16 items per page, and mixes ad
 * items into each page for non-premium users. Ads are counted on the adapter and go in after 3
 * posts while fewer than two are shown, after 5 later. When a refresh finishes, a banner goes to
 * the top on every fifth launch. An empty feed left with a single item gets an invite-friends card
 * instead, and clicking it opens the main menu through FeedMenuClickListener. Scroll-position
 * events arrive over EventBus while the fragment is started.
 */
package com.drarerel.drarerel.ui.feed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import de.greenrobot.event.EventBus;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.models.GoogleAdvertisement;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.post.PostPosition;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.models.feed.InviteFriendsFeedItem;
import com.drarerel.drarerel.models.timeline.TimelineBanners;
import com.drarerel.drarerel.ui.base.BaseFeedFragment;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.NetworkUtils;

import java.util.List;

public class FeedFragment extends BaseFeedFragment {
    RecyclerView.RecycledViewPool recycledViewPool;
    Toolbar toolbar;

    private int contentWidth;
    private int adWidth;

    public static FeedFragment showRefreshing() {
        FeedFragment feed = new FeedFragment();
        feed.setArguments(new Bundle());
        return feed;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Injection fills recycledViewPool, so it has to come before the setRecycledViewPool call
        // below.
        getComponent(MainComponent.class).inject(this);
        int margin = getResources().getDimensionPixelOffset(R.dimen.feed_side_margin);
        // Ad content width is the screen width minus both side margins, e.g. 720 px with 12 px
        // margins gives 696.
        contentWidth = NetworkUtils.getScreenWidth(activity) - (2 * margin);
        // Fixed width passed unchanged to every GoogleAdvertisement built below.
        adWidth = 290;
        binding.listPosts.setRecycledViewPool(recycledViewPool);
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
        // Paired with the unregister in onStop; the handler below receives events only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /* Events */

    public void onEventMainThread(PostPosition packet) {
        // The packet's index is taken as an adapter position, and the item there drives the scroll
        // adjustment.
        adjustScrollOffset(adapter.getItem(packet.index));
    }


    /* Feed */

    @Override
    protected void loadPage(int currentPage) {
        super.loadPage(currentPage);
        presenter.loadFollowingFeed(currentPage, 16);
    }

    /* Base implementation */

    // For non-premium users, places an ad after 3 posts while fewer than two ads are shown, after 5 posts later on.
    @Override
    protected void onFeedPrepared(List<FeedItem> items) {
        if (!User.getCurrentUser().isPremium()) {
            // n is fixed before inserting, so the loop covers only the first n slots of the list
            // as it grows; an ad at i pushes the current post to i+1, where the next pass counts
            // it.
            int n = items.size();
            for (int i = 0; i < n; i += 1) {
                if (adapter.getAdCount() < 2) {
                    // The counters sit on the adapter and span pages; i > 0 stops an ad from being
                    // the first entry of a batch.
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

    @Override
    public void showEmpty() {
        super.showEmpty();
        // A single remaining item is cleared first, so the invite card becomes the only entry.
        if (adapter.getItemCount() == 1) {
            adapter.clear();
            adapter.addItem(new InviteFriendsFeedItem(FeedMenuClickListener.create(this)));
        }
    }

    void openMainMenu(View view) {
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.openMainMenu();
    }

    // On every fifth launch, puts a banner at the top of a non-empty feed.
    @Override
    protected void hideRefresh() {
        super.hideRefresh();
        int launchCount = AppPreferences.getLaunchCount();
        // Needs at least one item; launch counts 5, 10 and 15, and also 0, pass the modulo test,
        // while 7 does not.
        if (adapter.getItemCount() > 0 && launchCount % 5 == 0) {
            adapter.insertItem(0, TimelineBanners.createBanner(7));
        }
    }
}
