/*
 * Hosts the three-tab main feed: a ViewPager filled by MainFeedPagerAdapter, a TabLayout and
 * Toolbar injected from MainComponent, and an options menu with a notifications badge. Views are
 * bound in onViewCreated, while injection and pager setup happen in onActivityCreated.
 * setupViewPager therefore depends on both the binding and the injected tabLayout.
 * MainFeedPageListener writes the selected index into currentPage, which getCurrentFragment uses
 * to find the live child page by its pager tag. The badge is refreshed on resume, on menu creation
 * and on each UnreadNotificationsChangedEvent received while started.
 */
package com.drarerel.drarerel.ui.feed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentMainFeedContainerBinding;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.post.UnreadNotificationsChangedEvent;
import com.drarerel.drarerel.ui.MyNotificationsActivity;
import com.drarerel.drarerel.ui.base.BaseFeedFragment;
import com.drarerel.drarerel.ui.base.BaseFragment;
import com.drarerel.drarerel.ui.search.SearchActivity;

import de.greenrobot.event.EventBus;

public class MainFeedFragment extends BaseFragment {

    Toolbar toolbar;
    TabLayout tabLayout;

    private FragmentMainFeedContainerBinding binding;
    /**
     * Index of the selected tab, 0 until a page is selected. MainFeedPageListener writes it,
     * setupViewPager restores it with setCurrentItem, and the scroll-to-top actions read it.
     */
    int currentPage;

    private TextView notificationsBadge;

    private MainFeedPagerAdapter pagerAdapter;

    public static MainFeedFragment newInstance() {
        return new MainFeedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_feed_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = android.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection fills toolbar and tabLayout, so it must come before setupViewPager, which uses
        // tabLayout.
        getComponent(MainComponent.class).inject(this);

        // Uses the child fragment manager so the pages are owned by this fragment, and
        // getFragmentAt looks them up in the same manager.
        pagerAdapter = new MainFeedPagerAdapter(this, getChildFragmentManager());

        setupViewPager();
    }

    private void setupViewPager() {
        binding.pager.setAdapter(pagerAdapter);
        // With 3 tabs, a limit of 3 keeps every page alive, so switching tabs does not rebuild
        // them.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.addOnPageChangeListener(new MainFeedPageListener(this));

        // setupWithViewPager builds the tabs from the adapter's page titles, which is why the
        // typeface is applied only afterwards.
        tabLayout.setupWithViewPager(binding.pager);

        binding.pager.setCurrentItem(currentPage);

        applyTabTypeface();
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

    @Override
    public void onResume() {
        super.onResume();

        updateNotificationsBadge();

        // Set on every resume; a toolbar click scrolls the visible page back to the top.
        toolbar.setOnClickListener(view -> onToolbarClicked(view));
    }

    final void onToolbarClicked(View view) {
        scrollSelectedFragmentToTop();
    }

    private void scrollSelectedFragmentToTop() {
        BaseFeedFragment fragment = getCurrentFragment();

        if (fragment != null) {
            fragment.resetScroll();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment becomes visible again, the selected page returns to the top.
        if (!hidden) {
            scrollSelectedFragmentToTop();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.community, menu);

        MenuItem notifications = menu.findItem(R.id.action_notifications);
        // If the menu lacks this item or its action view, notificationsBadge stays null and
        // updateNotificationsBadge does nothing.
        if (notifications != null && notifications.getActionView() != null) {
            notificationsBadge = (TextView) notifications.getActionView()
                .findViewById(R.id.unreadNotificationsCount);

            notifications.getActionView().setOnClickListener(view -> openNotifications(view));
        }

        updateNotificationsBadge();
    }

    private void openNotifications(View clickedView) {
        // The launch origin is taken from the item view found in the activity, not from the
        // clicked view; if that view is not found, nothing opens.
        View notificationsView = getActivity().findViewById(R.id.action_notifications);
        if (notificationsView != null) {

            int[] location = new int[2];
            notificationsView.getLocationOnScreen(location);

            // Center of the notifications icon on screen
            int x = location[0] + notificationsView.getWidth() / 2;
            int y = location[1] + notificationsView.getHeight() / 2;

            // For example, an icon at screen position (1000, 50) that is 96 by 96 pixels starts
            // the activity from (1048, 98).
            MyNotificationsActivity.start(getActivity(), x, y);
        }
    }

    public void onEventMainThread(UnreadNotificationsChangedEvent event) {
        updateNotificationsBadge();
    }

    private void updateNotificationsBadge() {
        if (notificationsBadge != null) {
            // A count of 0 hides the badge, 1 to 99 shows the number, and anything higher, such as
            // 150, shows "99+". The text is set even while the badge is hidden.
            int unreadNotificationsCount = AppPreferences.getUnreadNotificationsCount();

            if (unreadNotificationsCount == 0) {
                notificationsBadge.setVisibility(View.GONE);
            } else {
                notificationsBadge.setVisibility(View.VISIBLE);
            }

            if (unreadNotificationsCount <= 99) {
                notificationsBadge.setText(String.valueOf(unreadNotificationsCount));
            } else {
                notificationsBadge.setText("99+");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true; any other item returns whatever the superclass decides.
        boolean result = true;

        int itemId = item.getItemId();
        switch (itemId) {
        case R.id.action_invite_friends:
            activity.inviteFriends();
            break;
        case R.id.action_open_search:
            SearchActivity.start(getActivity());
            break;
        default:
            result = super.onOptionsItemSelected(item);
            break;
        }

        return result;
    }

    private void applyTabTypeface() {
        Typeface robotoMedium = Typeface.createFromAsset(getActivity().getAssets(),
                getString(R.string.roboto_medium));

        // Walks the tab strip, which is the first child of the TabLayout, and then each tab's
        // children, setting the typeface on every TextView it finds.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);

        int vgTabCount = vg.getChildCount();

        for (int z = 0; z < vgTabCount; z++) {

            ViewGroup vgTab = (ViewGroup) vg.getChildAt(z);

            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {

                View tabChild = vgTab.getChildAt(i);

                if (tabChild instanceof TextView) {
                    ((TextView) tabChild).setTypeface(robotoMedium);
                }
            }
        }
    }

    public BaseFeedFragment getCurrentFragment() {
        return getFragmentAt(currentPage);
    }

    public BaseFeedFragment getFragmentAt(int position) {
        // Returns null until both onViewCreated and onActivityCreated have run, or when no page
        // has been created yet under that tag. A found page is cast to BaseFeedFragment.
        if (pagerAdapter != null && binding != null) {
            int id = binding.pager.getId();
            // This adapter does not override getItemId, so FragmentPagerAdapter returns the
            // position; tab 1 in a pager with id 42 is therefore tagged android:switcher:42:1.
            long itemId = pagerAdapter.getItemId(position);

            // Tag under which FragmentPagerAdapter stores its pages
            String tag = "android:switcher:" + id + ":" + itemId;
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);

            return (BaseFeedFragment) fragment;
        } else {
            return null;
        }
    }
}
