/*
 * Holds a mention row's data binding, so MentionAdapter can set a new user on a recycled row.
 */
package com.drarerel.drarerel.adapter;

import com.drarerel.drarerel.databinding.ListItemUserBinding;

class UserViewHolder {

    final MentionAdapter adapter;
    public final ListItemUserBinding binding;

    public UserViewHolder(MentionAdapter adapter, ListItemUserBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }
}
