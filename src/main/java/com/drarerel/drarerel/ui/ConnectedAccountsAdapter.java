/*
 * List adapter of social login providers for ConnectedAccountsActivity. Every view type inflates
 * the same list_item_connected_account layout, and the activity reference is only stored here.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.BaseListAdapter;
import com.drarerel.drarerel.models.connected.SocialLoginProvider;

class ConnectedAccountsAdapter extends BaseListAdapter<SocialLoginProvider> {

	final ConnectedAccountsActivity activity;

	ConnectedAccountsAdapter(ConnectedAccountsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected int getLayoutRes(int viewType) {
		return R.layout.list_item_connected_account;
	}
}
