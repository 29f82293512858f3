/*
 * Shows a user's profile feed, with a MyProfileViewModel header item above that user's posts and
 * avatar replacement through the image picker base class. onActivityCreated injects services,
 * reads the user id, disables pull to refresh, installs UserFeedSpanSizeLookup, adds the view
 * model and loads the first page. showPosts and showEmpty clear the adapter on refresh and re-add
 * the view model, so the header stays at position 0. A cropped image is uploaded; on success, the
 * URL becomes the current user's avatar and the view model reloads.
 */
package com.drarerel.drarerel.ui.feed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapters.FeedAdapter;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.exercise.DietController;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.misc.HeaderSpacingDecoration;
import com.drarerel.drarerel.misc.SpacingItemDecoration;
import com.drarerel.drarerel.models.Installation;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.models.post.PostEvent;
import com.drarerel.drarerel.models.post.NewFollowerEvent;
import com.drarerel.drarerel.models.timeline.BannerItem;
import com.drarerel.drarerel.ui.base.BaseImagePickerFragment;
import com.drarerel.drarerel.viewModel.MyProfileViewModel;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class UserFeedFragment extends BaseImagePickerFragment {

    private static final String ARG_USER_ID = "arg_user_id";

    /**
     * Injected by UserFeedFragment_MembersInjector; used by the view model and when saving a new
     * avatar.
     */
    UserService userService2;

    private long userId;

    private MyProfileViewModel viewModel;

    public static UserFeedFragment newInstance(long userId) {

        UserFeedFragment fragment = new UserFeedFragment();

        Bundle args = new Bundle();
        args.putLong(ARG_USER_ID, userId);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected FeedAdapter createAdapter() {
        return new FeedAdapter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before the view model is built, because the view model receives userService2.
        getComponent(MainComponent.class).inject(this);

        ViewUtils.setSideMargin(binding.listPosts, getResources().getDimensionPixelSize(R.dimen.feed_side_margin));

        userId = getArguments().getLong(ARG_USER_ID);

        if (binding.swipeRefresh != null) {
            binding.swipeRefresh.setEnabled(false);
        }

        layoutManager.setSpanSizeLookup(new UserFeedSpanSizeLookup(this));

        // This later call sets the list's side margin to 0, replacing the feed_side_margin value
        // applied above.
        ViewUtils.setSideMargin(binding.listPosts, 0);

        // The view model's retry callback goes through onRetryClicked, which opens the image
        // picker.
        viewModel = new MyProfileViewModel(userService2, this::onRetryClicked);
        adapter.addItem(viewModel);

        loadPage(pageNumber);
    }

    private void onRetryClicked(View view) {
        pickImage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user on every resume, so the header reflects changes made while the fragment
        // was paused.
        viewModel.loadCurrentUser();
    }

    @Override
    protected void loadPage(int page) {
        super.loadPage(page);
        presenter.loadUserFeed(userId, page, 16);
    }

    @Override
    protected SpacingItemDecoration createItemDecoration() {
        return new HeaderSpacingDecoration(getContext(), R.dimen.grid_feed_item_decoration_size, R.dimen.list_feed_item_decoration_size);
    }

    @Override
    public void setLayoutMode(int mode) {
        // Calls the base implementation only when the requested mode differs from the adapter's
        // current one.
        if (mode != adapter.getFeedMode()) {
            super.setLayoutMode(mode);
        }
    }

    public void onEventMainThread(PostEvent event) {
        switch (event.type) {
            case DELETE_POST:
                FeedItem post = (FeedItem) event.payload;
                adapter.removeItem(post);
                break;
            case INSERT_POST:

                User currentUser = User.getCurrentUser();
                // A current user with no world set ends the event handling here, before the banner
                // is touched or a refresh happens.
                if (currentUser != null && TextUtils.isEmpty(currentUser.getWorld())) {
                    return;
                }

                // The new post replaces the banner shown at the top
                if (adapter.getItemCount() > 0 && adapter.getItem(0) instanceof BannerItem) {
                    BannerItem banner = (BannerItem) adapter.getItem(0);
                    adapter.removeItem(banner);
                    BannerItem.setNewPostBannerAvailable(false);
                }

                Installation installation = Installation.load();

                // Refreshes only when the user's world equals the installation locale; a null
                // installation or null user skips the refresh.
                if (installation != null && currentUser != null && currentUser.getWorld().equals(installation.getLocale())) {
                    resetScroll();
                    onRefresh();
                }

                break;
            default:
                break;
        }
    }

    public void onEventMainThread(NewFollowerEvent event) {
        viewModel.loadCurrentUser();
    }

    @Override
    protected boolean hasMore() {
        // True only while the adapter holds just the view model header item.
        return adapter.getItemCount() == 1;
    }

    @Override
    public void showPosts(List<Post> posts, boolean canPaginate) {
        loading = false;

        if (isAdded()) {
            // On refresh, the adapter is cleared and the view model is re-added, so the header
            // stays at position 0 ahead of the new posts.
            if (refreshing) {
                adapter.clear();

                adapter.addItem(viewModel);
                adapter.notifyDataSetChanged();

                hideRefresh();
            }

            // pageNumber advances once per delivered page, so the next loadPage call asks for the
            // following page.
            pageNumber++;

            // Compiles because Post is a FeedItem subtype, so the posts can be copied into a
            // FeedItem list.
            List<FeedItem> feedItems = new ArrayList<>(posts);

            adapter.addItems(feedItems);
        }
    }

    @Override
    public void showEmpty() {
        loading = false;

        // When the fragment is not added, only the refreshing flag is reset and no views are
        // touched.
        if (!isAdded()) {
            refreshing = false;
        } else {
            if (refreshing) {
                hideRefresh();

                if (adapter != null) {
                    adapter.clear();

                    adapter.addItem(viewModel);
                    adapter.notifyDataSetChanged();
                }
            }

            loadNextBatch();
            insertSummaryCard();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky registration also delivers, right away, the last sticky event posted for each
        // subscribed type, such as a NewFollowerEvent posted before this fragment started.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onImageCropped(Uri uri) {
        // The header shows progress from the crop until onUploadSuccess or onUploadFailed clears
        // it.
        viewModel.setLoading(true);
        uploadImage(uri);
    }

    @Override
    protected void showRefreshing() {
        viewModel.setLoading(false);
    }

    @Override
    protected void onUploadSuccess(String uploadedUrl) {

        viewModel.setLoading(false);


        User user = User.getCurrentUser();
        // The new URL is stored on the current user object, which DietController then sends
        // through userService2 before the header reloads.
        user.setAvatar(uploadedUrl);
        DietController.updateUser(userService2, user);

        viewModel.loadCurrentUser();
    }

    @Override
    protected void onUploadFailed() {
        viewModel.setLoading(false);
    }
}
