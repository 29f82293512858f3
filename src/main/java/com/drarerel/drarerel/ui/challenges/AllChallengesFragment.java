/*
 * Shows every challenge for the current user's world in a paged RecyclerView with pull-to-refresh.
 * Dependencies are injected in onCreate, the binding is taken in onViewCreated, and the list,
 * divider and refresh listener are wired in onActivityCreated. That order matters because
 * onActivityCreated uses the binding and scroll listener set up earlier. Every resume starts a
 * refresh that resets page to 0 and asks the presenter for 32 challenges. The presenter answers
 * through showChallenges, which replaces the list during a refresh and otherwise appends to it.
 */
package com.drarerel.drarerel.ui.challenges;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.ChallengeAdapter;
import com.drarerel.drarerel.databinding.FragmentAllChallengesBinding;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.di2.ScreenModule;
import com.drarerel.drarerel.misc.EndlessScrollListener;
import com.drarerel.drarerel.models.Challenge;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.actions.ChallengeListPresenter;
import com.drarerel.drarerel.ui.actions.ChallengeListView;
import com.drarerel.drarerel.ui.base.BaseFragment;
import com.drarerel.drarerel.ui.widget.DividerItemDecoration;

import java.util.List;

public class AllChallengesFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ChallengeListView {

    FragmentAllChallengesBinding binding;

    Toolbar toolbar;

    ChallengeListPresenter presenter;

    private ChallengeAdapter adapter;

    private EndlessScrollListener scrollListener;

    /**
     * Number of result batches shown since the last refresh: onRefresh sets it to 0 and
     * showChallenges adds 1 for each batch.
     */
    int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        // Created here so it already exists when onActivityCreated attaches it to the list and
        // when the presenter calls setLoading.
        scrollListener = new ChallengeDetailsRefreshTask(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_challenges, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        toolbar.getViewTreeObserver().addOnPreDrawListener(new ChallengeDetailsPreDrawListener(this));

        binding.listAllChallenges.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listAllChallenges.setHasFixedSize(true);
        binding.listAllChallenges.setAdapter(adapter = new ChallengeAdapter());
        binding.listAllChallenges.addOnScrollListener(scrollListener);
        Drawable divider = getResources().getDrawable(R.drawable.decoration_challenge_list);
        binding.listAllChallenges.addItemDecoration(new DividerItemDecoration(divider));

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.orange_900));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marking the layout as refreshing before onRefresh makes the first showChallenges call
        // clear the old rows instead of appending to them.
        binding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    private void injectDependencies() {
        getComponent(MainComponent.class)
                .plus(new ScreenModule(this))
                .inject(this);
    }

    @Override
    public void showEmpty() {
        // An empty result reuses the generic unknown-error message rather than the no-results
        // view.
        showError(R.string.error_unknown);
    }
    @Override
    public void setLoading(boolean loading) {
        // The loading flag goes straight to the endless scroll listener, which decides from it
        // whether scrolling may ask for more.
        scrollListener.setLoadingEnabled(loading);
    }

    @Override
    public void showChallenges(List<Challenge> list) {
        // Trace: after a resume, refreshing is true, so the first batch clears the adapter, stops
        // the spinner and takes page from 0 to 1. Later batches find refreshing false and are
        // appended, taking page to 2, 3 and so on.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.clearItems();
        }
        page++;
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
        // The no-results view shows only when the adapter is still empty after the new items are
        // added.
        binding.noResults.getRoot().setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUserChallenges(List<Challenge> challenges) {

    }

    @Override
    public void onRefresh() {
        page = 0;
        // The world comes from the current user; the request always starts at page 0 with a batch
        // size of 32.
        String world = User.getCurrentUser().getWorld();
        presenter.loadChallenges(world, page, 32);
    }
}
