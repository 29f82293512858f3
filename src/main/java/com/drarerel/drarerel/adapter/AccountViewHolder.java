/*
 * Holds a row's account binding, stored in the row view's tag by AccountAdapter.getView so reused
 * rows can be rebound without inflating.
 */
package com.drarerel.drarerel.adapter;

import com.drarerel.drarerel.databinding.ListItemAccountBinding;

class AccountViewHolder {
    public final ListItemAccountBinding binding;
    final AccountAdapter adapter;

    public AccountViewHolder(AccountAdapter accountAdapter, ListItemAccountBinding binding) {
        this.adapter = accountAdapter;
        this.binding = binding;
    }
}
