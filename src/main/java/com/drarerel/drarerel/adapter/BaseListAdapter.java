/*
 * Keeps a list of items for a RecyclerView and turns each position into a layout resource. That
 * resource doubles as the view type and is handed to CommentViewHolder.create when a row is built.
 * Subclasses supply getLayoutRes and may extend bindHolder, which by default passes the item at
 * that position to CommentViewHolder.bind. The add, insert, remove and clear methods only change
 * the list and never notify the RecyclerView, so callers must call a notify method themselves.
 */
package com.drarerel.drarerel.adapter;

import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends Adapter {

    /**
     * The list constructor stores the caller's list as is, so later changes to that list show up
     * here.
     */
    protected List<T> items;
    protected LayoutInflater inflater;

    public BaseListAdapter() {
        items = new ArrayList<>();
    }

    public BaseListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void removeItem(T item) {
        items.remove(item);
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    public void insertItem(int position, T item) {
        items.add(position, item);
    }

    public void clearItems() {
        items.clear();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the layout id as view type gives each layout its own pool of recycled holders.
        return getLayoutRes(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder, which returns a
        // CommentViewHolder.
        bindHolder((CommentViewHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    protected abstract int getLayoutRes(int position);

    public CommentViewHolder createHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return CommentViewHolder.create(inflater, parent, viewType);
    }

    public void bindHolder(CommentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
