/*
 * Shows the app's "more" menu and routes each entry to its screen. Leaderboard, feedback and
 * settings each start an activity from the clicked view's context, while challenges asks the host
 * MainActivity to switch its content. The layout is inflated in onCreateView, bound in
 * onViewCreated and wired in onActivityCreated, which the lifecycle calls after the binding
 * exists.
 */
package com.drarerel.drarerel.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentMoreBinding;
import com.drarerel.drarerel.ui.base.BaseFragment;
import com.drarerel.drarerel.ui.navigation.LeaderboardActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.drarerel.drarerel.ui.settings.SettingsActivity;

/**
 * Fragment with all more utils of the app
 */
public class MoreFragment extends BaseFragment {

    /**
     * Null until onViewCreated binds the inflated layout.
     */
    private FragmentMoreBinding binding;

    public static MoreFragment newInstance() {
        // The bundle is empty; callers pass no options.
        Bundle args = new Bundle();
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs binding from onViewCreated, which the fragment lifecycle always calls before this
        // method.
        binding.leaderboard.setOnClickListener(MoreFragment::onLeaderboardClick);
        binding.feedback.setOnClickListener(MoreFragment::onFeedbackClick);
        binding.settings.setOnClickListener(MoreFragment::onSettingsClick);
        binding.challenges.setOnClickListener(this::onChallengesClick);
    }

    /**
     * Throws ClassCastException if the host is any activity other than MainActivity; it is the one
     * handler needing the fragment instance, so it is not static.
     */
    void onChallengesClick(View view) {
        ((MainActivity) getActivity()).showChallenges();
    }

    static void onLeaderboardClick(View view) {
        LeaderboardActivity.start(view.getContext());
    }

    static void onFeedbackClick(View view) {
        FeedbackActivity.start(view.getContext());
    }

    private static void onSettingsClick(View view) {
        SettingsActivity.start(view.getContext());
    }
}
