/*
 * Shows a paged list of users in one of three modes chosen by the int extra "extra_type": 0 for
 * likers of a Post, 1 for followers of a user id, 2 for followings of a user id. onCreate builds
 * the RecyclerView and a FollowListPresenter and requests the first page of 16. The presenter
 * answers through the FollowListView callbacks, where showUsers appends a batch and advances page.
 * loadNextPage repeats the request for the current mode and page. The loading flag is set by each
 * request and cleared by the results, empty and error callbacks.
 */
package com.drarerel.drarerel.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView.OnScrollListener;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.FollowAdapter;
import com.drarerel.drarerel.api.service.FollowService;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.databinding.UsersListBinding;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.actions.FollowListPresenter;
import com.drarerel.drarerel.ui.actions.FollowListView;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.widget.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class UserListActivity extends BaseActivity implements FollowListView {

    private UsersListBinding binding;
    private FollowAdapter adapter;
    private FollowListPresenter presenter;
    /**
     * Index of the next page to request; it starts at 0 and grows by one per batch delivered to
     * showUsers.
     */
    private int page = 0;
    private long userId;
    /**
     * Holds 0, 1 or 2 from the extra; any other value makes the switches in onCreate and
     * loadNextPage request nothing.
     */
    private int listType;
    private Post post;

    /**
     * Type 1; the user id travels in extra_user_id.
     */
    public static void startFollowers(Context context, long userId) {
        Intent starter = new Intent(context, UserListActivity.class)
                .putExtra("extra_user_id", userId)
                .putExtra("extra_type", 1);
        context.startActivity(starter);
    }

    /**
     * Type 2; the user id travels in extra_user_id.
     */
    public static void startFollowings(Context context, long userId) {
        Intent starter = new Intent(context, UserListActivity.class)
                .putExtra("extra_user_id", userId)
                .putExtra("extra_type", 2);
        context.startActivity(starter);
    }

    /**
     * Type 0 selects the likers of the post.
     */
    public static void startLikers(Context context, Post post) {
        context.startActivity(new Intent(context, UserListActivity.class)
                .putExtra("extra_feed_item", post)
                .putExtra("extra_type", 0));
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_users_list);

        binding.listUsers.addOnScrollListener(scrollListener);

        presenter = new FollowListPresenter(this, postService, followService);

        applyFullscreenLayout(binding.includedToolbar.toolbar);
        setupBackToolbar(binding.includedToolbar.toolbar);

        Bundle args = getIntent().getExtras();
        // With no extras the mode is unknown, so the screen reports an error and closes before the
        // adapter or the layout manager exist.
        if (args == null) {
            showError(R.string.error_unknown);
            finish();
            return;
        }

        // Bundle.getInt returns 0 for a missing key, so extras without a type fall into likers
        // mode and then need a post.
        listType = args.getInt("extra_type");
        loading = true;
        adapter = new FollowAdapter(followService);

        layoutManager = new LinearLayoutManager(this);
        binding.listUsers.setHasFixedSize(true);
        binding.listUsers.setLayoutManager(layoutManager);

        binding.listUsers.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(
                R.drawable.users_list_decoration)));

        binding.listUsers.setAdapter(adapter);

        switch (listType) {
            case 0:
                binding.includedToolbar.toolbarTitle.setText(R.string.title_likers);

                post = args.getParcelable("extra_feed_item");
                // A likers request needs the post, so a missing parcelable closes the screen
                // instead of loading.
                if (post == null) {
                    showError(R.string.error_unknown);
                    finish();
                    return;
                }

                // The first likers request passes 0 literally, while the other modes pass page,
                // which is also 0 at this point.
                presenter.loadLikers(post, 0, 16);

                break;
            case 1:
                binding.includedToolbar.toolbarTitle.setText(R.string.social_followers);

                // Bundle.getLong returns 0 when the id is missing, so the request then runs for
                // user id 0.
                userId = args.getLong("extra_user_id");

                loading = true;
                presenter.loadFollowers(userId, page, 16);
                break;
            case 2:
                binding.includedToolbar.toolbarTitle.setText(R.string.social_followings);

                userId = args.getLong("extra_user_id");

                loading = true;
                presenter.loadFollowings(userId, page, 16);
                break;
        }
    }

    final void loadNextPage() {
        // Uses page as showUsers last left it, so after two batches this asks for page 2 with size
        // 16.
        loading = true;
        switch (listType) {
            case 0:
                presenter.loadLikers(post, page, 16);
                break;
            case 1:
                presenter.loadFollowers(userId, page, 16);
                break;
            case 2:
                presenter.loadFollowings(userId, page, 16);
                break;
        }
    }

    @Override
    public void showUsers(List<User> feed) {
        loading = false;
        binding.listUsers.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);

        // page advances per delivered batch, even when the batch holds fewer than 16 users.
        page++;
        int previousCount = adapter.getItemCount();
        adapter.addItems(feed);
        adapter.notifyDataSetChanged();
        // Scrolls to the last row shown before the append. With 16 rows already shown it goes to
        // index 15, so the new rows start just below it; the first batch scrolls to 0.
        binding.listUsers.scrollToPosition(previousCount == 0 ? 0 : previousCount - 1);
    }

    @Override
    public void showEmpty() {
        loading = false;
        hideLoading();
        // The empty view replaces the list only when nothing has loaded yet, so an empty later
        // page keeps existing rows. The null check covers a call before onCreate has created the
        // adapter.
        if (adapter == null || adapter.getItemCount() == 0) {
            binding.listUsers.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        loading = false;
        // The message is skipped while the activity is finishing, for example after onCreate's own
        // error path has already shown one.
        if (!isFinishing()) {
            showError(R.string.error_unknown);
        }
    }

    @Inject
    PostService postService;

    @Inject
    FollowService followService;

    /**
     * Assigned in onCreate and used by the list only after setLayoutManager.
     */
    LinearLayoutManager layoutManager;

    /**
     * loading is true from each request until showUsers, showEmpty or showError clears it.
     */
    boolean loading, reachedEnd;

    /**
     * Built during field initialization, before onCreate runs, and attached to the list in
     * onCreate.
     */
    protected final OnScrollListener scrollListener = new UserListScrollListener(this);
}
