/*
 * Lists the current user's challenges with pull-to-refresh and endless scrolling. onCreate injects
 * through MainComponent plus a ScreenModule built for this fragment, records the user id and
 * creates the scroll listener. onActivityCreated wires the list and a pre-draw listener that runs
 * once to set layout offsets, and onResume starts the spinner and reloads page 0. Results arrive
 * in showUserChallenges, which replaces rows after a refresh or appends them otherwise and
 * advances the page counter that MyChallengesLoadMoreTask sends back.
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
import com.drarerel.drarerel.databinding.FragmentMyChallengesBinding;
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

import javax.inject.Inject;

public class MyChallengesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ChallengeListView {
    private ChallengeAdapter adapter;
    FragmentMyChallengesBinding binding;
    @Inject
    Toolbar toolbar;
    @Inject
    ChallengeListPresenter presenter;
    /**
     * Number of pages received since the last refresh; onRefresh sets it to 0 and
     * showUserChallenges increments it.
     */
    int page;

    private EndlessScrollListener endlessScrollListener;
    /**
     * Server id captured in onCreate and sent with every load.
     */
    long userId;

    public MyChallengesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onActivityCreated, which uses the injected toolbar, and before any load
        // uses presenter.
        injectDependencies();

        userId = User.getCurrentUser().getServerId();
        endlessScrollListener = new MyChallengesLoadMoreTask(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_challenges, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The toolbar has no height until it is laid out, so the list offsets are set in a
        // pre-draw callback.
        toolbar.getViewTreeObserver().addOnPreDrawListener(new MyChallengesPreDrawListener(this));

        // Default vertical layout that is not reversed, unlike the comments list.
        binding.listMyChallenges.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listMyChallenges.setHasFixedSize(true);

        adapter = new ChallengeAdapter();
        binding.listMyChallenges.setAdapter(adapter);

        binding.listMyChallenges.addOnScrollListener(endlessScrollListener);

        Drawable decorationDrawable = getResources().getDrawable(R.drawable.decoration_challenge_list);
        binding.listMyChallenges.addItemDecoration(new DividerItemDecoration(decorationDrawable));

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.orange_900));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner is set before onRefresh so showUserChallenges sees a refresh in progress and
        // clears the old rows first.
        binding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    private void injectDependencies() {
        getComponent(MainComponent.class)
                .plus(new ScreenModule(this))
                .inject(this);
    }

    @Override
    public void showChallenges(List<Challenge> challenges) {
    }

    @Override
    public void showEmpty() {
        // An empty result is reported with the unknown-error message.
        showMessage(R.string.error_unknown);
    }

    @Override
    public void setLoading(boolean loading) {
        endlessScrollListener.setLoadingEnabled(loading);
    }

    @Override
    public void showUserChallenges(List<Challenge> challenges) {
        // After a refresh, the old rows are replaced; results from scrolling are appended.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.clearItems();
        }

        // Example: the first result after a refresh moves page from 0 to 1, so the next scroll
        // load asks for page 1.
        page++;
        adapter.addItems(challenges);
        adapter.notifyDataSetChanged();
        binding.noResults.getRoot().setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        // Unlike the comments screen, there is no network check here; each call resets to page 0
        // and asks for 32 items.
        page = 0;
        presenter.loadUserChallenges(userId, page, 32);
    }
}
