/*
 * Hosts the two-tab search screen: a ViewPager of SearchFragment pages (people at 0, hashtags at
 * 1) under a toolbar SearchView. A submitted query is stored in currentQuery and sent to the
 * fragment of the current page, which is found by the tag the pager adapter gave it. currentTab
 * and currentQuery survive recreation through the saved-state bundle. SearchPageChangeListener
 * updates currentTab and reruns the stored query when the page changes. Fragments read the typed
 * text back through getQuery when they start.
 */
package com.drarerel.drarerel.ui.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ActivitySearchBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.ui.base.BaseActivity;

public class SearchActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    /**
     * Index of the selected page. It restores the pager position and picks the query hint, and
     * SearchPageChangeListener writes it.
     */
    int currentTab;
    /**
     * Last submitted query, kept for restore and for rerunning on the other tab; null until a
     * search or a restore sets it.
     */
    String currentQuery;
    /**
     * Null until onCreateOptionsMenu builds the menu; getQuery returns null and the page listener
     * skips its work while it is null.
     */
    SearchView searchView;
    private ActivitySearchBinding binding;
    private SearchPagerAdapter pagerAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.grey_200);
        // Created before setupTabs, which attaches it to the pager; getCurrentFragment returns
        // null while it is unset.
        pagerAdapter = new SearchPagerAdapter(this, getSupportFragmentManager());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        // The saved tab and query are read before setupTabs, so the pager opens on the same page
        // and setupSearchView can put the query back.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt("out_state_current_tab_position");
            currentQuery = savedInstanceState.getString("out_state_current_query");
        }

        setupTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_people_hashtags, menu);
        setupSearchView(menu.findItem(R.id.action_search));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to SearchView's default handling; searches run only on
        // submit.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true tells SearchView the submit was handled here.
        search(query);
        return true;
    }

    private void setupTabs() {
        applyFullscreenLayout(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);
        binding.pager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while either one is shown.
        binding.pager.setOffscreenPageLimit(2);
        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.setTabsFromPagerAdapter(pagerAdapter);
        // Restores the saved page; currentTab is 0 on a fresh start. The listener is added after
        // this call, so restoring the page does not rerun a search through
        // SearchPageChangeListener.
        binding.pager.setCurrentItem(currentTab);
        binding.pager.addOnPageChangeListener(new SearchPageChangeListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString("out_state_current_query", currentQuery);
            outState.putInt("out_state_current_tab_position", currentTab);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkUtils.hideKeyboard(searchView);
    }

    private void setupSearchView(MenuItem searchItem) {
        // Without the menu item nothing is set up and searchView stays null, which getQuery
        // and the page listener check for.
        if (searchItem == null) return;

        // Expanding the action view opens the search field as soon as the menu is built.
        searchItem.expandActionView();

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        searchView.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        final ImageView magIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        final ImageView closeIcon = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageResource(R.drawable.ic_clear_white_24dp);
        // Hide the magnifier icon inside the search field
        magIcon.setAdjustViewBounds(true);
        magIcon.setMaxWidth(0);
        magIcon.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        magIcon.setImageDrawable(null);
        final EditText edtSearch = (EditText) searchView.findViewById(R.id.search_src_text);
        edtSearch.setTextColor(Color.WHITE);
        edtSearch.setGravity(Gravity.CENTER_VERTICAL);
        edtSearch.setHint(getString(R.string.hint_search));
        edtSearch.setCompoundDrawables(null, null, null, null);
        edtSearch.setHintTextColor(getResources().getColor(R.color.white_50));
        edtSearch.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        final View plate = searchView.findViewById(R.id.search_plate);
        plate.setBackgroundColor(getResources().getColor(R.color.orange_800));

        // The hint names the tab: 0 gives people, 1 gives hashtags; other values keep the plain
        // hint set on the text field above.
        switch (currentTab) {
            case 0:
                searchView.setQueryHint(getString(R.string.hint_search) + " " + getString(R.string.people));
                break;
            case 1:
                searchView.setQueryHint(getString(R.string.hint_search) + " " + getString(R.string.hashtags));
                break;
        }

        // Puts a restored query back into the field without submitting it.
        if (!TextUtils.isEmpty(currentQuery)) {
            searchView.setQuery(currentQuery, false);
        }
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    @Nullable
    public String getQuery() {
        if (searchView != null) {
            final String query = searchView.getQuery().toString();
            return query;
        }
        return null;
    }

    /**
     * Records the query before delegating, so a later page change can rerun it on the other tab
     * through SearchPageChangeListener.
     */
    void search(String query) {
        final SearchFragment fragment = getCurrentFragment();
        currentQuery = query;
        fragment.search(query);
    }

    /**
     * Rebuilds the tag that FragmentPagerAdapter gives each page from the pager view id and the
     * item id of the current position; getItemId defaults to the position, so pager id P on page 1
     * gives "android:switcher:P:1". Returns null when the adapter is unset or no fragment has that
     * tag.
     */
    @Nullable
    public SearchFragment getCurrentFragment() {
        if (pagerAdapter == null) return null;
        final FragmentManager fm = getSupportFragmentManager();
        // FragmentPagerAdapter tags its pages as "android:switcher:<pager id>:<item id>"
        final SearchFragment fragment =
                (SearchFragment) fm.findFragmentByTag("android:switcher:" + binding.pager.getId() + ":" + pagerAdapter.getItemId(binding.pager.getCurrentItem()));
        return fragment;
    }
}
