/*
 * Backs a feed of FeedItem objects in a RecyclerView, creating rows through CommentViewHolder from
 * the layout id each item picks for the current feed mode. Pages arrive through addItems, which
 * swaps each Post for a stored copy from ApiConfig when one exists, saves the incoming items, and
 * counts GoogleAdvertisement entries. Callers that place ads keep a count of items since the last
 * ad through markItemAdded, getItemsSinceLastAd and markAdInserted. clear resets both counters
 * along with the list. Only Posts in feed mode 0 get tap handlers, and both handlers open the
 * comments screen.
 */
package com.drarerel.drarerel.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.CommentViewHolder;
import com.drarerel.drarerel.exercise.ApiConfig;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.GoogleAdvertisement;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.feed.EmptyFeedItem;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.models.feed.NoInternetFeedItem;
import com.drarerel.drarerel.models.timeline.BannerItem;
import com.drarerel.drarerel.ui.CommentsActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items added since the last ad; it changes only through markItemAdded, markAdInserted and
     * clear.
     */
    protected int pageItemCount;
    /**
     * Number of GoogleAdvertisement items seen by addItems since the last clear, exposed through
     * getAdCount.
     */
    protected int page;
    protected LayoutInflater inflater;
    /**
     * Passed to each item to pick its layout. It stays -1 until setFeedMode is called, and only
     * mode 0 wires the post tap handlers.
     */
    protected int feedMode = -1;
    protected ApiConfig settings = App.getInstance().getComponent().getApiConfig();
    protected ArrayList<FeedItem> items = new ArrayList<>();

    public int getFeedMode() {
        return feedMode;
    }

    public void setFeedMode(int feedMode) {
        this.feedMode = feedMode;
    }

    public int getAdCount() {
        return page;
    }

    /**
     * An ad was placed: restarts the count of items since the last ad. addItems counts the ad itself.
     */
    public void markAdInserted() {
        pageItemCount = 0;
    }

    public int getItemsSinceLastAd() {
        return pageItemCount;
    }

    public void markItemAdded() {
        this.pageItemCount++;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder receives it and
        // CommentViewHolder.create inflates that layout directly.
        return items.get(position).getLayoutId(feedMode);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The inflater is made once from the first parent and then reused.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return CommentViewHolder.create(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final FeedItem item = items.get(position);
        if (item.isFullSpan()) {
            ((CommentViewHolder) holder).bind(item);
            // Both the comments button and the whole row open CommentsActivity for the post, with
            // the post image as shared view.
            if (item instanceof Post && feedMode == 0) {
                holder.itemView.findViewById(R.id.btnComments).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FeedAdapter.onCommentsClick(holder, item, v);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FeedAdapter.onImageClick(holder, item, v);
                    }
                });
            }
        }
    }

    static void onCommentsClick(final RecyclerView.ViewHolder holder, final FeedItem item, View v) {
        ImageView postImage = (ImageView) holder.itemView.findViewById(R.id.postImage);
        CommentsActivity.start(ViewUtils.getActivity(v), postImage, ((Post) item).getPostId());
    }

    static void onImageClick(final RecyclerView.ViewHolder holder, final FeedItem item, View v) {
        ImageView postImage = (ImageView) holder.itemView.findViewById(R.id.postImage);
        CommentsActivity.start(ViewUtils.getActivity(v), postImage, ((Post) item).getPostId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public FeedItem getItem(int position) {
        // A position out of range, including a negative one, gives null instead of throwing.
        if (items != null && position >= 0 && position < items.size()) {
            return items.get(position);
        } else {
            return null;
        }
    }

    public void clear() {
        // Resets both ad counters together with the items; the caller still has to notify the
        // view.
        page = pageItemCount = 0;
        items.clear();
    }

    public int indexOfItem(FeedItem item) {
        return items.indexOf(item);
    }

    public void addItems(List<FeedItem> newItems) {
        List<FeedItem> dbPosts = new ArrayList<>();
        for (int i = 0, count = newItems.size(); i < count; i++) {
            FeedItem post = newItems.get(i);
            if (post instanceof Post) {
                // When ApiConfig has a stored copy of the post, that copy takes the incoming
                // post's place in the list, so the number of items added stays the same.
                Post retrieved = settings.getStoredPost((Post) post);
                if (retrieved != null) {
                    dbPosts.add(retrieved);
                } else {
                    dbPosts.add(post);
                }
            } else {
                dbPosts.add(post);
            }
            if (post instanceof GoogleAdvertisement) {
                page++;
            }
        }
        items.addAll(dbPosts);
        // The incoming items are passed to saveItems, not the stored replacements.
        settings.saveItems(newItems);
        notifyDataSetChanged();
    }

    public void insertItem(int position, final FeedItem item) {
        items.add(position, item);
        // An insert at the top refreshes the whole list instead of animating a single insert.
        if (position == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(position);
        }
    }

    public void addItem(final FeedItem item) {
        items.add(item);
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeItem(final FeedItem item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            // remove(Object) drops the first equal element, which matches the index found by
            // indexOf.
            items.remove(item);
            notifyItemRemoved(index);
        }
    }

    public FeedItem removeBanner(int type) {
        for (int i = 0; i < getItemCount(); i++) {
            FeedItem item = getItem(i);
            if (item instanceof BannerItem) {
                if (((BannerItem) item).getType() == type) {
                    FeedItem removed = items.remove(i);
                    notifyItemRemoved(i);
                    return removed;
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    public void removeAd() {
        for (int i = 0, c = getItemCount(); i < c; i++) {
            FeedItem item = getItem(i);
            // Removes only the first EmptyFeedItem or NoInternetFeedItem found and returns at
            // once, so the loop bound read before the loop never outlives the removal.
            if (item instanceof EmptyFeedItem || item instanceof NoInternetFeedItem) {
                removeItem(item);
                return;
            }
        }
    }

    public boolean isEmpty() {
        return items.size() == 0;
    }
}
