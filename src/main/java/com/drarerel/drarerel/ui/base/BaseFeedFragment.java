/*
 * Shows a paged feed in a RecyclerView. The fragment keeps one GridLayoutManager, FeedAdapter and
 * FeedLoader from onCreate onward, and reattaches them each time its view is created.
 * Pull-to-refresh and onClick reset pageNumber to 0 and call loadPage. FeedScrollListener calls
 * loadPage(pageNumber) when scrolling stops near the bottom. The result callbacks showPosts,
 * showEmpty and showError clear the loading flag, stop the refresh spinner and append items or a
 * full-width placeholder. The loading, refreshing, canLoadMore and scrollOffset fields are shared
 * with FeedScrollListener, and FeedSpanSizeLookup reads the adapter and the span count.
 */
package com.drarerel.drarerel.ui.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.RecyclerView.OnScrollListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapters.FeedAdapter;
import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.databinding.FragmentFeedBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.misc.EmptyStateSpacingDecoration;
import com.drarerel.drarerel.misc.SpacingItemDecoration;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.feed.EmptyFeedItem;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.models.feed.NoInternetFeedItem;
import com.drarerel.drarerel.models.timeline.BannerItem;
import com.drarerel.drarerel.models.timeline.TimelineBanners;
import com.drarerel.drarerel.ui.actions.FeedLoader;
import com.drarerel.drarerel.ui.actions.FeedView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFeedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, FeedView {
    /**
     * Created once in the constructor and added to the list in setupViews; it writes scrollOffset,
     * reachedEnd and canLoadMore back into this fragment.
     */
    protected final OnScrollListener scrollListener;
    public FeedAdapter adapter;
    public GridLayoutManager layoutManager;
    protected FragmentFeedBinding binding;
    protected SpacingItemDecoration itemDecoration;
    /**
     * Set by FeedScrollListener on every scroll event; read when scrolling goes idle to decide
     * whether to request the next page.
     */
    protected boolean canLoadMore;
    /**
     * True from the start of a pull-to-refresh until hideRefresh; while set, showPosts clears the
     * adapter before adding the first page, and scroll-triggered loads are suppressed.
     */
    protected boolean refreshing;
    protected boolean reachedEnd;
    protected boolean loading;
    /**
     * Next page to request: reset to 0 by onRefresh and incremented once per successful showPosts.
     */
    protected int pageNumber;
    /**
     * Running total of vertical scroll in pixels, accumulated from dy in FeedScrollListener,
     * zeroed by resetScroll and reduced by adjustScrollOffset.
     */
    protected float scrollOffset;
    protected int gridColumnCount;
    protected int listColumnCount;
    /**
     * Package-private so the member injector can assign it; must be set before the FeedLoader is
     * built in onCreate.
     */
    FeedService feedService;
    /**
     * Layout state captured in onPause and restored in setupViews, so the scroll position survives
     * the view being destroyed and recreated.
     */
    private Parcelable savedLayoutState;
    private int listDecorationSize;
    private int gridDecorationSize;
    protected FeedLoader presenter;

    public BaseFeedFragment() {
        super();
        pageNumber = 0;
        scrollListener = new FeedScrollListener(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridColumnCount = getResources().getInteger(R.integer.grid_feed_column_count);
        listColumnCount = getResources().getInteger(R.integer.list_feed_column_count);
        // Starts with the grid column count; setLayoutMode later switches the span count between
        // list and grid.
        layoutManager = new GridLayoutManager(context, gridColumnCount);

        listDecorationSize = getResources().getDimensionPixelSize(R.dimen.list_feed_item_decoration_size);
        gridDecorationSize = getResources().getDimensionPixelSize(R.dimen.grid_feed_item_decoration_size);
        itemDecoration = createItemDecoration();
        adapter = createAdapter();

        // Injection must happen before the presenter is constructed, otherwise FeedLoader would
        // receive a null feedService.
        App.getInstance().getAppComponent().inject(this);
        presenter = new FeedLoader(this, feedService);
    }

    protected SpacingItemDecoration createItemDecoration() {
        return new EmptyStateSpacingDecoration(getContext(), R.dimen.list_feed_item_decoration_size);
    }

    protected FeedAdapter createAdapter() {
        return new FeedAdapter();
    }

    protected int getDefaultLayoutMode() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the already-inflated view rather than inflating through data binding, because
        // onCreateView inflates it plainly.
        binding = android.databinding.DataBindingUtil.bind(view);
        // The layout manager outlives the view, so it is detached again in onDestroyView before a
        // recreated view attaches it.
        binding.listPosts.setLayoutManager(layoutManager);
        binding.listPosts.addItemDecoration(itemDecoration);

        // Lets placeholder items span the whole row while posts take one column each.
        layoutManager.setSpanSizeLookup(new FeedSpanSizeLookup(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    /**
     * Only raises the loading flag here, which stops FeedScrollListener from offering more pages
     * until a result callback clears it; subclasses override this to issue the request.
     */
    protected void loadPage(int page) {
        if (!loading) {
            loading = true;
        }
    }

    public void resetScroll() {
        binding.listPosts.scrollToPosition(0);
        this.scrollOffset = 0;
    }

    public int getViewMode() {
        return adapter.getFeedMode();
    }

    /**
     * Mode 0 is list and mode 1 is grid. Any other value leaves spacing and span count untouched
     * but is still stored in the adapter. Nothing happens if the adapter already reports the
     * requested mode, so the span count then stays as it was set in onCreate.
     */
    public void setLayoutMode(int viewMode) {
        if (adapter.getFeedMode() != viewMode) {
            switch (viewMode) {
                // list
                case 0:
                    itemDecoration.setSpacing(listDecorationSize);
                    layoutManager.setSpanCount(listColumnCount);
                    break;
                // grid
                case 1:
                    itemDecoration.setSpacing(gridDecorationSize);
                    layoutManager.setSpanCount(gridColumnCount);
                    break;
            }
            adapter.setFeedMode(viewMode);
            // A full rebind is needed because every item's layout and span depend on the mode.
            adapter.notifyDataSetChanged();
        }
    }

    protected void setupViews() {
        // When offline, loadNextBatch also finds no network, so an empty adapter gets a
        // NoInternetFeedItem straight away.
        if (!NetworkUtils.isNetworkAvailable()) {
            loadNextBatch();
        }

        // Restoring before the adapter is set lets the layout manager apply the saved position on
        // its first layout.
        if (savedLayoutState != null) {
            layoutManager.onRestoreInstanceState(savedLayoutState);
        }

        binding.listPosts.setAdapter(adapter);
        binding.listPosts.setItemViewCacheSize(12);
        binding.listPosts.setHasFixedSize(true);
        binding.listPosts.addOnScrollListener(scrollListener);

        setLayoutMode(getDefaultLayoutMode());

        if (binding != null) {
            binding.swipeRefresh.setOnRefreshListener(this);
            binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.orange_900));
        }

        // An empty feed shows the spinner at once, because the first page has not yet arrived.
        if (adapter.isEmpty()) {
            binding.swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the layout manager frees it for the next view: RecyclerView refuses a
        // LayoutManager that is still attached to another RecyclerView.
        binding.swipeRefresh.setOnRefreshListener(null);
        binding.listPosts.setLayoutManager(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Saves the layout manager's state and immediately restores it, round-tripping its
        // position on every start.
        Parcelable temp = layoutManager.onSaveInstanceState();
        layoutManager.onRestoreInstanceState(temp);
    }

    @Override
    public void onPause() {
        super.onPause();
        savedLayoutState = layoutManager.onSaveInstanceState();
    }

    @Override
    public void onRefresh() {
        // Offline: only the placeholder is added when the feed is empty, and the spinner is
        // stopped right away. Online: a refresh already in progress is not restarted.
        if (!NetworkUtils.isNetworkAvailable()) {
            loadNextBatch();
            binding.swipeRefresh.setRefreshing(false);
        } else if (!this.refreshing) {
            binding.swipeRefresh.setRefreshing(true);
            refreshing = true;
            pageNumber = 0;
            loadPage(pageNumber);
        }
    }

    protected void refreshLater() {
        // Posting defers the spinner until the layout has been laid out, since setRefreshing on an
        // unmeasured SwipeRefreshLayout may not show.
        binding.swipeRefresh.post(() -> {
            showRefreshing();
        });
    }

    private void showRefreshing() {
        if (!refreshing) {
            binding.swipeRefresh.setRefreshing(true);
        }
    }

    protected void onFeedReset() {

    }

    /**
     * Drops results if the fragment is detached. On a refresh, old items are cleared first, so the
     * new page replaces the feed instead of extending it.
     */
    public void showPosts(List<Post> posts, boolean endOfFeed) {
        loading = false;

        if (isAdded()) {
            if (refreshing) {
                adapter.clear();
                adapter.notifyDataSetChanged();
                hideRefresh();
            }

            pageNumber += 1;
            // Copies posts into a FeedItem list so the onFeedPrepared hook can insert other item
            // types before they reach the adapter.
            ArrayList<FeedItem> clone = new ArrayList<>(posts);
            onFeedPrepared(clone);
            adapter.addItems(clone);
        }
    }

    protected void onFeedPrepared(List<FeedItem> prepared) {}

    public void showError() {
        loading = false;

        // Adds a placeholder only if the adapter is still empty, so an error on a later page keeps
        // the items already shown.
        loadNextBatch();

        if (refreshing) {
            hideRefresh();
        }
    }

    protected void hideRefresh() {
        if (isAdded()) {
            refreshing = false;
            if (binding.swipeRefresh != null) {
                binding.swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void showEmpty() {
        loading = false;

        // When detached, the refreshing flag is still cleared so a later refresh is not blocked,
        // but the view is not touched.
        if (!isAdded()) {
            refreshing = false;
            return;
        }

        if (refreshing) {
            hideRefresh();
            if (adapter != null)
                adapter.clear();
        }

        // Once the adapter is cleared, this adds the empty or no-internet placeholder.
        loadNextBatch();
    }

    /**
     * True only when the adapter holds no items, so loadNextBatch adds a placeholder to an empty
     * feed and never appends one after real items.
     */
    protected boolean hasMore() {
        return adapter.isEmpty();
    }

    protected void loadNextBatch() {
        if (adapter != null && hasMore()) {
            if (NetworkUtils.isNetworkAvailable()) {
                adapter.addItem(new EmptyFeedItem(this));
            } else {
                adapter.addItem(new NoInternetFeedItem(this));
            }
        }
    }

    protected void insertSummaryCard() {
        final User user = User.getCurrentUser();
        // Needs the banner to be available, a signed-in user and a non-empty world. The ad is
        // removed before the banner goes to the top.
        if (BannerItem.isNewPostBannerAvailable() && user != null && !TextUtils.isEmpty(user.getWorld())) {
            adapter.removeAd();
            adapter.insertItem(0, TimelineBanners.createBanner(5));
        }
    }

    /**
     * Subtracts the on-screen height of the item (including decorations) from scrollOffset,
     * clamped at 0. For example, an offset of 300 and an item 120 pixels tall give 180; an offset
     * of 100 gives -20, which becomes 0. Items that are not laid out change nothing.
     */
    protected void adjustScrollOffset(FeedItem item) {
        if (binding == null)
            return;

        final int index = adapter.indexOfItem(item);

        if (index < 0)
            return;

        final LayoutManager manager = binding.listPosts.getLayoutManager();
        final View view = manager.findViewByPosition(index);
        if (view != null) {
            final int height = manager.getDecoratedBottom(view) - manager.getDecoratedTop(view);
            scrollOffset -= height;

            if (scrollOffset < 0)
                scrollOffset = 0;
        }
    }

    @Override
    public void onClick(View v) {
        onRefresh();
    }
}
