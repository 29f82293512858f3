/*
 * Shows the signed-in user's own feed by hosting a UserFeedFragment in a child container and
 * wiring the toolbar and menu to it. The toolbar is injected from MainComponent in
 * onActivityCreated; tapping it refreshes the child feed, and the menu switches the feed between
 * list and grid. The toolbar click listener is set again whenever the fragment resumes or becomes
 * visible.
 */
package com.drarerel.drarerel.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.base.BaseFragment;
import com.drarerel.drarerel.ui.feed.UserFeedFragment;

/**
 * Fragment showing the logged user profile
 */
public class MyProfileFragment extends BaseFragment {

    /**
     * Injected in onActivityCreated, which comes before onResume, so it is set by the time a click
     * listener is attached.
     */
    Toolbar toolbar;

    public static MyProfileFragment newInstance() {
        Bundle args = new Bundle();
        MyProfileFragment fragment = new MyProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The returned binding is not kept; nothing here reads views through it.
        DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(MainComponent.class).inject(this);
        // After recreation the child fragment manager restores the existing feed, so a new one is
        // added only when the container is empty, which avoids a duplicate.
        if (getChildFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            // The feed is keyed on the current user's server id.
            UserFeedFragment fragment = UserFeedFragment.newInstance(
                    User.getCurrentUser().getServerId());
            replaceFragment(fragment, R.id.fragmentContainer, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the listener on every resume puts this fragment's handler back on the toolbar
        // when it returns to the foreground.
        toolbar.setOnClickListener(this::onResumeClick);
    }

    final void onResumeClick(View view) {
        refreshFeed();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment toggled with show and hide gets onHiddenChanged but not onResume, so the
        // listener is set here as well.
        if (!hidden) {
            //this fragment is resumed
            toolbar.setOnClickListener(this::onHiddenClick);
        }
    }

    private void onHiddenClick(View view) {
        refreshFeed();
    }

    private void refreshFeed() {
        // Null when no child feed has been added yet, and the refresh is then skipped.
        UserFeedFragment fragment = (UserFeedFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        if (fragment != null)
            fragment.onRefresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.my_profile, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The list action passes 0 and the grid action passes 1 to the child, which must be a
            // UserFeedFragment.
            case R.id.action_switch_to_list:
                ((UserFeedFragment) getChildFragmentManager()
                        .findFragmentById(R.id.fragmentContainer))
                        .setLayoutMode(0);
                handled = true;
                break;

            case R.id.action_switch_to_grid:
                ((UserFeedFragment) getChildFragmentManager()
                        .findFragmentById(R.id.fragmentContainer))
                        .setLayoutMode(1);
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
}
