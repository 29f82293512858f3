/*
 * Shows a challenge's comments in a list whose position 0 sits at the bottom, and lets the current
 * user post comments with @-mention suggestions. The challenge id goes into the arguments bundle
 * in newInstance. onActivityCreated reads it back, builds a CommentsPresenter and wires the list,
 * adapter, scroll loader, refresh control and input box. onCreate must run first, because it
 * injects the services and creates the scroll listener that onActivityCreated attaches. The
 * presenter reports back through the ItemListView methods: showItems appends a page and advances
 * the page counter that onRefresh and CommentsLoadMoreTask send back, and setLoading toggles the
 * scroll listener.
 */
package com.drarerel.drarerel.ui.challenges;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.MentionAdapter;
import com.drarerel.drarerel.adapter.MentionInput;
import com.drarerel.drarerel.api.service.ChallengesService;
import com.drarerel.drarerel.api.service.SearchService;
import com.drarerel.drarerel.databinding.FragmentChallengeCommentsBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.misc.EndlessScrollListener;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.activity.CommentItem;
import com.drarerel.drarerel.ui.actions.CommentsPresenter;
import com.drarerel.drarerel.ui.actions.ItemListView;
import com.drarerel.drarerel.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class ChallengeCommentsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MentionInput, ItemListView {
    /**
     * Bundle key that newInstance writes and onActivityCreated reads for the challenge id.
     */
    private static final String ARG_CHALLENGE_ID = "arg_challenge_id";

    private CommentsAdapter adapter;
    CommentsPresenter presenter;
    private EndlessScrollListener endlessScrollListener;
    FragmentChallengeCommentsBinding binding;
    @Inject
    SearchService searchService;
    @Inject
    ChallengesService challengesService;
    /**
     * Server id of the user captured in onCreate; CommentsAdapter compares each comment's author
     * with it to pick delete or reply.
     */
    long userId;
    /**
     * Number of pages received since the last refresh: onRefresh sets it to 0 and showItems
     * increments it, so after two pages it is 2 and the next load asks for page 2 of size 24.
     */
    int page;

    public ChallengeCommentsFragment() {

    }

    /**
     * Stores the id in the arguments bundle rather than a field, so the id is still in the bundle
     * when the system recreates the fragment through the empty constructor.
     */
    public static ChallengeCommentsFragment newInstance(long challengeId) {
        Bundle args = new Bundle();
        args.putLong(ARG_CHALLENGE_ID, challengeId);

        ChallengeCommentsFragment fragment = new ChallengeCommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills searchService and challengesService; onActivityCreated passes both on, so
        // injection has to happen here first.
        App.getInstance().getComponent().inject(this);

        userId = User.getCurrentUser().getServerId();
        // Created here so the same listener instance exists before onActivityCreated attaches it
        // and before the presenter calls setLoading.
        endlessScrollListener = new CommentsLoadMoreTask(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_challenge_comments, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding is kept in a package field because CommentTextWatcher and CommentsAdapter
        // reach into it directly.
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        // With no arguments nothing is wired and presenter stays null.
        if (arguments != null) {
            long challengeId = arguments.getLong(ARG_CHALLENGE_ID);
            presenter = new CommentsPresenter(challengeId, this, challengesService);

            // The third argument reverses the layout so position 0 is drawn at the bottom, which
            // is where CommentsAdapter.addItem puts a new comment.
            binding.listComments.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true));
            binding.listComments.setHasFixedSize(true);

            adapter = new CommentsAdapter(this);
            binding.listComments.setAdapter(adapter);

            MentionAdapter mentionAdapter = new MentionAdapter(getActivity(), this, searchService);
            binding.etMessage.setAdapter(mentionAdapter);

            binding.listComments.addOnScrollListener(endlessScrollListener);

            binding.swipeRefreshLayout.setOnRefreshListener(this);
            binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.orange_900));

            // Starts disabled; CommentTextWatcher enables it once the box holds text.
            binding.btnSendMessage.setEnabled(false);
            binding.etMessage.addTextChangedListener(new CommentTextWatcher(this));

            // Any touch on the input scrolls the list to its newest item.
            binding.etMessage.setOnTouchListener((v, event) -> onCommentTouch(v, event));

            binding.btnSendMessage.setOnClickListener((v) -> onSendClicked(v));
        }
    }

    private boolean onCommentTouch(View v, MotionEvent event) {
        // Scroll to the first item because the comments list is inverted
        binding.listComments.smoothScrollToPosition(0);
        // Returning false leaves the touch unconsumed, so the text box still takes focus and
        // places the cursor.
        return false;
    }

    private void onSendClicked(View view) {
        sendComment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 0, including the first one after creation.
        onRefresh();
    }

    private void sendComment() {
        // The text is sent exactly as typed, without trimming.
        String commentText = binding.etMessage.getText().toString();

        CommentItem comment = new CommentItem();
        comment.setContent(commentText);
        comment.setUser(User.getCurrentUser());
        comment.setDate(System.currentTimeMillis());
        // The comment is added locally with rating -2 before the presenter sees it;
        // CommentsAdapter's dialogs test this rating field to decide whether to act.
        comment.setRating(-2);

        // The list now holds at least this comment, so the empty-state view is hidden without
        // waiting for the server.
        binding.noResults.getRoot().setVisibility(View.GONE);
        adapter.addItem(comment);
        binding.listComments.smoothScrollToPosition(0);

        presenter.addComment(comment);

        // Clearing the box fires CommentTextWatcher, which disables the send button again.
        binding.etMessage.setText("");
    }

    @Override
    public void setLoading(boolean loading) {
        endlessScrollListener.setLoadingEnabled(loading);
    }

    @Override
    public void showItems(List<CommentItem> comments) {
        // If a refresh is running, this result is page 0 and replaces the old rows; load-more
        // results are appended instead.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.clearItems();
        }

        page++;
        adapter.addItems(comments);
        adapter.notifyDataSetChanged();
        // The empty view follows the adapter's contents, so a refresh that returns no comments
        // shows it.
        binding.noResults.getRoot().setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showItem(CommentItem item) {
        // The index is read before removal because notifyItemRemoved needs the old position; an
        // item not in the adapter is ignored.
        int index = adapter.indexOf(item);
        if (index >= 0) {
            adapter.removeItem(item);
            adapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void reset() {
        showMessage(R.string.error_unknown);
    }

    @Override
    public void onRefresh() {
        // Offline, only a message is shown: the spinner is not started and page keeps its value.
        if (!NetworkUtils.isNetworkAvailable()) {
            showMessage(R.string.error_no_internet_connection_available);
        } else {
            page = 0;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Page size 24 matches CommentsLoadMoreTask so refresh and paging use the same page
            // size.
            presenter.loadComments(page, 24);
        }
    }

    @Override
    public int getCursorPosition() {
        // Lets the mention adapter find the word at the cursor; this is the selection start, not
        // its end.
        return binding.etMessage.getSelectionStart();
    }

    @Override
    public String getText() {
        Editable input = binding.etMessage.getText();
        // A null or empty Editable yields "" so callers never receive null.
        String s = TextUtils.isEmpty(input) ? "" : input.toString();
        return s;
    }
}
