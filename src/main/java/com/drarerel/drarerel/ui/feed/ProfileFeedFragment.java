/*
 * Shows one user's posts in a grid below a profile header. onCreate inserts a header stub at
 * position 0 of the FeedHeaderAdapter. setupViews installs ProfileFeedSpanSizeLookup, turns off
 * pull to refresh and loads the current page. Pages of 16 come from the presenter for the user id
 * in the arguments. While started, the fragment listens on the EventBus; a deleted post is removed
 * and the hosting ProfileActivity is told to refresh.
 */
package com.drarerel.drarerel.ui.feed;

import android.os.Bundle;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapters.FeedAdapter;
import com.drarerel.drarerel.adapters.FeedHeaderAdapter;
import com.drarerel.drarerel.misc.HeaderSpacingDecoration;
import com.drarerel.drarerel.misc.SpacingItemDecoration;
import com.drarerel.drarerel.models.feed.ProfileHeaderStubFeedItem;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.models.post.PostEvent;
import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.base.BaseFeedFragment;

import de.greenrobot.event.EventBus;

@SuppressWarnings("unused")
public class ProfileFeedFragment extends BaseFeedFragment {

    private static final String ARG_USER_ID = "arg_user_id";

    private long userId;

    public static ProfileFeedFragment newInstance(long userId) {

        ProfileFeedFragment fragment = new ProfileFeedFragment();

        Bundle args = new Bundle();

        args.putLong(ARG_USER_ID, userId);

        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stub occupies position 0, which the span lookup widens to a full row and which
        // hasMore counts as the one expected item.
        adapter.insertItem(0, new ProfileHeaderStubFeedItem());
    }

    @Override
    protected FeedAdapter createAdapter() {
        return new FeedHeaderAdapter();
    }

    @Override
    protected int getDefaultLayoutMode() {
        return 0;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        layoutManager.setSpanSizeLookup(new ProfileFeedSpanSizeLookup(this));

        // Must be read before loadPage, which sends userId to the presenter.
        userId = getArguments().getLong(ARG_USER_ID);

        if (binding.swipeRefresh != null) {
            binding.swipeRefresh.setEnabled(false);
        }

        // Requests pageNumber directly, because pull to refresh is turned off on this screen.
        loadPage(pageNumber);
    }

    @Override
    protected SpacingItemDecoration createItemDecoration() {
        return new HeaderSpacingDecoration(getContext(), R.dimen.grid_feed_item_decoration_size, R.dimen.list_feed_item_decoration_size);
    }

    @Override
    protected boolean hasMore() {
        // True only while the adapter holds nothing but the header stub, as with 1 item before the
        // first page arrives; once posts are added it returns false.
        return adapter.getItemCount() == 1;
    }

    @Override
    protected void loadPage(int page) {
        super.loadPage(page);

        presenter.loadUserFeed(userId, page, 16);
    }

    public void onEventMainThread(PostEvent event) {
        switch (event.type) {
            case DELETE_POST:
                FeedItem post = (FeedItem) event.payload;
                adapter.removeItem(post);

                // Assumes the host is a ProfileActivity; any other host throws ClassCastException
                // here.
                ProfileActivity profileActivity = (ProfileActivity) activity;
                profileActivity.onRefresh();

                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
