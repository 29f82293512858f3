/*
 * Shows a paged feed of posts for one hashtag inside a HashtagFeedActivity. The tag is stored in
 * the fragment arguments by newInstance. setupViews reads it back and then triggers a refresh.
 * Each page request passes that tag to the presenter with a page size of 16. While started, the
 * fragment listens on the default EventBus and drops deleted posts from its adapter.
 */
package com.drarerel.drarerel.ui.feed;

import android.app.Activity;
import android.os.Bundle;

import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.models.post.PostEvent;
import com.drarerel.drarerel.ui.base.BaseFeedFragment;

import de.greenrobot.event.EventBus;

@SuppressWarnings("unused")
public class HashtagFeedFragment extends BaseFeedFragment {

    private static final String ARG_HASHTAG = "arg_hashtag";

    private String hashtag;
    protected HashtagFeedActivity hashtagActivity;

    /**
     * Stores the tag in the arguments Bundle so that it survives fragment re-creation; setupViews
     * reads it back under the same key.
     */
    public static HashtagFeedFragment newInstance(String hashtag) {

        HashtagFeedFragment fragment = new HashtagFeedFragment();

        Bundle args = new Bundle();

        args.putString(ARG_HASHTAG, hashtag);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast fails at attach time with an IllegalArgumentException when any other activity
        // hosts this fragment.
        try {
            hashtagActivity = (HashtagFeedActivity) activity;
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(HashtagFeedFragment.class.getName() + " must be attached to " + HashtagFeedActivity.class.getName());
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // Read before onRefresh so that the first page request already carries the tag.
        hashtag = getArguments().getString(ARG_HASHTAG);

        onRefresh();
    }

    @Override
    protected void loadPage(int page) {
        super.loadPage(page);

        presenter.loadHashtagFeed(page, 16, hashtag);
    }

    public void onEventMainThread(PostEvent event) {
        switch (event.type) {
            case DELETE_POST:
                FeedItem post = (FeedItem) event.payload;
                adapter.removeItem(post);
                break;
            default:
                break;
        }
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
}
