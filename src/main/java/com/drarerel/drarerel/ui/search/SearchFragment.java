/*
 * One search tab that runs paged people or hashtag queries, chosen by the search type argument (0
 * users, 1 hashtags), and shows them in a RecyclerView. performSearch sends a page request through
 * the injected SearchService with a UsersCallback or HashtagsCallback, and these call back into
 * showResults or showError. page, endReached, loading and lastQuery are shared with
 * SearchScrollListener. When the list is scrolled to its end, that listener calls performSearch
 * with lastQuery to fetch the next page.
 */
package com.drarerel.drarerel.ui.search;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.SearchService;
import com.drarerel.drarerel.databinding.SearchBinding;
import com.drarerel.drarerel.ui.base.BaseFragment;

import java.util.Collection;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class SearchFragment extends BaseFragment {

    /**
     * Items asked for per request; a reply with fewer items marks the last page.
     */
    private static int PAGE_SIZE = 15;
    /**
     * Query of the most recent request; it starts empty, so any first non-empty query counts as
     * changed.
     */
    String lastQuery = "";
    @Inject
    SearchService searchService;
    protected SearchActivity activity;
    protected RecyclerView.OnScrollListener scrollListener = new SearchScrollListener(this);
    LinearLayoutManager layoutManager;
    /**
     * Written by SearchScrollListener: true when the last item is visible and no request is
     * running.
     */
    boolean loadMore;
    /**
     * Set when a request is sent; cleared by showResults or showError.
     */
    boolean loading;
    private SearchResultsAdapter adapter;
    private boolean endReached;
    /**
     * Zero-based index of the next page to request; reset to 0 for a new query and advanced once
     * per received page.
     */
    private int page;
    private int searchType;
    private SearchBinding binding;

    public SearchFragment() {
    }

    public static SearchFragment newInstance(int searchType) {
        Bundle args = new Bundle();
        args.putInt("arg_search_type", searchType);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onActivityCreated runs the first search through
        // searchService.
        App.get().getComponent().inject(this);
        adapter = new SearchResultsAdapter(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.activity = (SearchActivity) activity;
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("SearchFragment can be attached only to SearchActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        searchType = getArguments().getInt("arg_search_type");
        layoutManager = new LinearLayoutManager(activity);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        binding.list.addOnScrollListener(scrollListener);
        // Runs a search with the text the activity's SearchView holds; performSearch ignores the
        // null that getQuery returns before the menu exists.
        search(activity.getQuery());
    }

    /**
     * Skips the request when s equals lastQuery, so resubmitting the same text or returning to a
     * tab that already ran it does not reload page 0.
     */
    public void search(String s) {
        if (!lastQuery.equals(s)) {
            performSearch(s);
        }
    }

    /**
     * Handles both new queries and next pages. Blank text resets paging and empties the list
     * without a request. A new query resets to page 0 and passes queryChanged=true, so the reply
     * replaces the list. The same query, as sent by the scroll listener, requests the next page
     * and appends to the list. Nothing is sent once endReached is set.
     */
    void performSearch(@Nullable String s) {
        if (s == null) return;
        if (s.trim().isEmpty()) {
            page = 0;
            endReached = false;
            adapter.clear();
            adapter.notifyDataSetChanged();
        } else {
            final boolean queryChanged = !s.equals(lastQuery);
            if (queryChanged) {
                page = 0;
                endReached = false;
            }
            if (!endReached) {
                lastQuery = s;
                binding.progressBar.setVisibility(View.VISIBLE);
                loading = true;
                switch (searchType) {
                    case 0:
                        searchService.getUsers(s, page, PAGE_SIZE, new UsersCallback(this, queryChanged));
                        break;
                    case 1:
                        searchService.getHashtags(s, page, PAGE_SIZE, new HashtagsCallback(this, queryChanged));
                        break;
                }
            }
        }
    }

    /**
     * Counts each reply as one page. With PAGE_SIZE 15, a reply of 15 items leaves endReached
     * false and page 1 next; a reply of 9 sets endReached, so later performSearch calls for that
     * query send nothing. Returns early when the fragment is detached or has no view.
     */
    void showResults(Collection<?> data, boolean clearData) {
        if (!isAdded() || binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        loading = false;
        page++;
        // A short page means there is nothing more to load
        if (data.size() < PAGE_SIZE) {
            endReached = true;
        }
        if (clearData) {
            adapter.clear();
        }
        binding.list.stopScroll();
        final int oldSize = adapter.getItemCount();
        adapter.addItems(data);
        adapter.notifyDataSetChanged();
        if (!endReached) {
            // Scrolls to the last old item, or to the top when the list was empty; with 15 old
            // items it goes to position 14. This is skipped after the final page.
            final int newStart = oldSize != 0 ? oldSize - 1 : 0;
            binding.list.scrollToPosition(newStart);
        }
    }

    void showError(RetrofitError error) {
        binding.progressBar.setVisibility(View.GONE);
        loading = false;
        showMessage(R.string.error_unknown);
    }
}
