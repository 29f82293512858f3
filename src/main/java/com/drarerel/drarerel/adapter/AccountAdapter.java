/*
 * Feeds a list or dropdown with device accounts, drawing each row from the list_item_account
 * data-binding layout. Rows and the count are read from filteredAccounts, which starts as the full
 * list and is replaced by AccountFilter after a filter run, while accounts stays the source the
 * filter searches. Each inflated row carries an AccountViewHolder in its tag, so recycled rows
 * skip inflation.
 */
package com.drarerel.drarerel.adapter;

import android.accounts.Account;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ListItemAccountBinding;

import java.util.List;

public class AccountAdapter extends ArrayAdapter implements Filterable {
    private LayoutInflater inflater;
    List<Account> accounts;
    List<Account> filteredAccounts;

    @Override
    public Object getItem(int position) {
        return getAccount(position);
    }

    public AccountAdapter(Context context, List<Account> accounts) {
        // ArrayAdapter gets resource id 0 and no items because getView, getItem and getCount are
        // all overridden to use the fields below.
        super(context, 0);
        this.accounts = accounts;
        this.filteredAccounts = accounts;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountViewHolder holder;
        if (convertView != null) {
            holder = (AccountViewHolder) convertView.getTag();
        } else {
            ListItemAccountBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_account, parent, false);
            convertView = binding.getRoot();
            holder = new AccountViewHolder(this, binding);
            convertView.setTag(holder);
        }
        holder.binding.setAccount(getAccount(position));

        return convertView;
    }

    public Account getAccount(int position) {
        return filteredAccounts.get(position);
    }

    @Override
    public int getCount() {
        return filteredAccounts.size();
    }

    @Override
    public Filter getFilter() {
        return new AccountFilter(this);
    }
}
