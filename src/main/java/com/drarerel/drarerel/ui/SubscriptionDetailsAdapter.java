/*
 * List adapter for purchase options on the go-pro screen: every row uses one layout, and the row's
 * purchase button starts a purchase of that row's product through GoProActivity.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.BaseListAdapter;
import com.drarerel.drarerel.adapter.CommentViewHolder;
import com.drarerel.drarerel.models.PurchaseOption;

/**
 * Adapter for subscriptions
 */
class SubscriptionDetailsAdapter extends BaseListAdapter<PurchaseOption> {
    final GoProActivity activity;

    SubscriptionDetailsAdapter(GoProActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutRes(int position) {
        // Every position uses the same layout.
        return R.layout.list_item_subscription_details;
    }

    @Override
    public void bindHolder(CommentViewHolder holder, int position) {
        super.bindHolder(holder, position);
        // The option is captured at each bind, so a recycled row's button always buys the option
        // it currently shows.
        final PurchaseOption purchaseOption = (PurchaseOption) getItem(position);
        View purchaseButton = holder.itemView.findViewById(R.id.purchaseButton);
        purchaseButton.setOnClickListener((view) -> {
            onPurchaseClick(purchaseOption, view);
        });
    }

    private void onPurchaseClick(final PurchaseOption purchaseOption, View purchaseButton) {
        // Only the product id reaches the activity.
        activity.launchPurchase(purchaseOption.getProduct().getProductId());
    }


}
