/*
 * Shows PostItemViewModel notifications in a RecyclerView, with every row using the
 * notification_my layout. That layout id also serves as the view type passed to
 * CommentViewHolder.create. Rows are bound by handing the model at that position to
 * CommentViewHolder.bind.
 */
package com.drarerel.drarerel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.PostItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends Adapter {

    private List<PostItemViewModel> notifications = new ArrayList<>();
    private LayoutInflater inflater;

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.notification_my;
    }

    public void addNotifications(List<PostItemViewModel> notifications) {
        // Only appends to the list; the caller must notify the adapter before the new rows appear.
        this.notifications.addAll(notifications);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder((CommentViewHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CommentViewHolder createHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (inflater == null) {
            // The inflater is fetched once from the first parent's context and reused for all
            // later rows.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return CommentViewHolder.create(inflater, parent, viewType);
    }

    public void bindHolder(CommentViewHolder holder, int position) {
        holder.bind(notifications.get(position));
    }
}
