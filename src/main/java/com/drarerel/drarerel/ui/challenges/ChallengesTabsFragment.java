/*
 * Hosts the My and All challenge tabs in a ViewPager, with a button that opens the
 * create-challenge screen. In onActivityCreated it injects the toolbar, builds the pager and
 * registers a one-shot pre-draw listener that moves the content down by the toolbar height. While
 * resumed it registers with the toolbar's ScrollAwareToolbarBehavior as a DialogCallback. The
 * accept and dismiss callbacks then slide the content down or up by the toolbar height.
 */
package com.drarerel.drarerel.ui.challenges;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentChallengesListBinding;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.ui.DialogCallback;
import com.drarerel.drarerel.ui.base.BaseFragment;
import com.drarerel.drarerel.ui.behavior.ScrollAwareToolbarBehavior;

public class ChallengesTabsFragment extends BaseFragment implements DialogCallback {

    /**
     * One interpolator instance, shared by both slide animations.
     */
    private static final Interpolator interpolator = new LinearOutSlowInInterpolator();

    Toolbar toolbar;

    FragmentChallengesListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_challenges_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection fills the toolbar field that the pre-draw listener and onResume use, so it
        // must run before them.
        getComponent(MainComponent.class).inject(this);
        ChallengesPagerAdapter adapter = new ChallengesPagerAdapter(this, getChildFragmentManager());
        binding.pager.setAdapter(adapter);
        // With the limit equal to the tab count (2), both tab fragments stay alive when the user
        // switches tabs.
        binding.pager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setupWithViewPager(binding.pager);
        binding.fabCreateChallenge.setOnClickListener(ChallengesTabsFragment::onCreateChallengeClick);

        toolbar.getViewTreeObserver().addOnPreDrawListener(new ToolbarPreDrawListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast expects CoordinatorLayout params carrying a ScrollAwareToolbarBehavior; other
        // params throw ClassCastException, and a missing behavior throws NullPointerException on
        // addListener.
        ScrollAwareToolbarBehavior behavior = (ScrollAwareToolbarBehavior)
                ((CoordinatorLayout.LayoutParams) toolbar.getLayoutParams()).getBehavior();
        behavior.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ScrollAwareToolbarBehavior behavior = (ScrollAwareToolbarBehavior)
                ((CoordinatorLayout.LayoutParams) toolbar.getLayoutParams()).getBehavior();
        // Pairs with onResume so the behavior stops calling back into this fragment while it is
        // paused.
        behavior.removeListener(this);
    }

    static void onCreateChallengeClick(View view) {
        CreateChallengeActivity.start(view.getContext());
    }

    /*
     * DialogCallback methods
     */
    @Override
    public void onAccept() {
        slideContentDown();
    }

    @Override
    public void onDismiss() {
        slideContentUp();
    }

    /*
     * Helper methods
     */
    private void slideContentDown() {
        // translationY is an absolute offset: with a 56-pixel toolbar the container ends at y = 56
        // after 300 ms.
        binding.containerLayout.animate()
                .translationY(toolbar.getHeight())
                .setInterpolator(interpolator)
                .setDuration(300L)
                .start();
    }

    private void slideContentUp() {
        // Because the target is -height, a 56-pixel toolbar moves the container from 56 to -56, a
        // shift of 112 pixels that ends above its layout position.
        binding.containerLayout.animate()
                .setInterpolator(interpolator)
                .translationY(-toolbar.getHeight())
                .setDuration(300L)
                .start();
    }
}
