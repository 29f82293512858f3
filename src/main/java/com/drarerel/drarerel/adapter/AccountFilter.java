/*
 * Filters the adapter's accounts by name prefix and hands the matches back to the adapter.
 * performFiltering builds the match list from adapter.accounts, then publishResults swaps it into
 * adapter.filteredAccounts and refreshes the view.
 */
package com.drarerel.drarerel.adapter;

import android.accounts.Account;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class AccountFilter extends Filter {
    final AccountAdapter adapter;

    AccountFilter(AccountAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if (constraint != null) {
            int size = adapter.accounts.size();
            List<Account> filtered = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                Account user = adapter.accounts.get(i);
                // The prefix test is case-sensitive: with accounts "ana@x" and "bob@x", constraint
                // "a" keeps only the first, while "A" keeps neither.
                if (user.name.startsWith(constraint.toString())) {
                    filtered.add(user);
                }
            }
            results.count = filtered.size();
            results.values = filtered;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // When nothing matches, or the constraint was null so count stayed 0, filteredAccounts is
        // left as it was and the adapter is only invalidated.
        if (results != null && results.count > 0) {
            adapter.filteredAccounts = (List<Account>) results.values;
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((Account) resultValue).name;
    }
}
