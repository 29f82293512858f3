/*
 * Drop-down adapter for user mentions. MentionFilter searches for the word being typed, stores the
 * found users in the users field and notifies this adapter. getView then shows each user through a
 * ListItemUserBinding. MentionInput supplies the text and cursor, and SearchService performs the
 * lookup.
 */
package com.drarerel.drarerel.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.SearchService;
import com.drarerel.drarerel.databinding.ListItemUserBinding;
import com.drarerel.drarerel.models.User;

import java.util.List;

public class MentionAdapter extends ArrayAdapter implements Filterable {

    /**
     * Null until the filter first publishes results; getCount treats that as an empty list.
     */
    List<User> users;
    MentionInput input;
    private LayoutInflater inflater;
    SearchService searchService;

    @Override
    public Object getItem(int position) {
        return getUser(position);
    }

    public MentionAdapter(Context context, MentionInput input, SearchService searchService) {
        // The resource id 0 goes unused, because getView inflates its own layout.
        super(context, 0);
        this.input = input;
        inflater = LayoutInflater.from(context);
        this.searchService = searchService;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final UserViewHolder holder;
        // A recycled row carries its UserViewHolder as tag, so its binding is reused instead of
        // being inflated again.
        if (view != null) {
            holder = (UserViewHolder) view.getTag();
        } else {
            ListItemUserBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.list_item_user, parent, false);
            view = binding.getRoot();
            holder = new UserViewHolder(this, binding);
            view.setTag(holder);
        }

        holder.binding.setUser(getUser(position));
        return view;
    }

    public User getUser(int position) {
        return users.get(position);
    }

    @Override
    public int getCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public Filter getFilter() {
        return new MentionFilter(this);
    }
}
