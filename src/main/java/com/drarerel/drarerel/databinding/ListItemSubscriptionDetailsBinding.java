/*
 * Binds a PurchaseOption to a subscription row: its monthly price text and subtitle fill two text
 * views, its button background goes on the inner container, and a title view is shown only for
 * annual options. setSubscription stores the option, sets bit 0x1 and requests a rebind.
 * executeBindings reads the option once and writes all four views together. The option is not
 * observed, so its later changes appear only after setSubscription or invalidateAll.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

public class ListItemSubscriptionDetailsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleView;
    private final android.widget.FrameLayout root;
    private final android.widget.TextView subtitleView;
    private final android.widget.TextView detailView;
    // variables
    private com.drarerel.drarerel.models.PurchaseOption subscription;

    public ListItemSubscriptionDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so onFieldChange has nothing to receive.
        super(bindingComponent, root, 0);
        // Five tagged slots: 0 root, 1 container, 2 subtitle, 3 detail, 4 title.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[3];
        this.detailView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // initialize invalidate flag
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 falls inside the 0x3 mask, so the first pass writes every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 24 is the only accepted variable; other ids return false and leave the binding
            // unchanged.
            case 24 :
                setSubscription((com.drarerel.drarerel.models.PurchaseOption) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setSubscription(com.drarerel.drarerel.models.PurchaseOption Subscription) {
        // Only the reference is stored; no observation is registered.
        this.subscription = Subscription;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are swapped out under the lock so a setSubscription call during this pass
            // marks a further pass instead of being cleared.
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable subscriptionButtonBackground = null;
        int titleViewVisibility = 0;
        com.drarerel.drarerel.models.PurchaseOption subscription = this.subscription;
        java.lang.String subscriptionSubtitle = null;
        java.lang.String subscriptionMonthlyPriceText = null;
        boolean subscriptionIsAnnual = false;

            // Both 0x1 (new option) and 0x2 (full refresh) lead here; nothing else in this class
            // sets flags.
            if ((dirtyFlags & 0x3L) != 0) {

                    // A null option leaves the background and texts null and isAnnual false, which
                    // hides the title below.
                    if (subscription != null) {
                        // read subscription.buttonBackground
                        subscriptionButtonBackground = subscription.getButtonBackground();
                        // read subscription.monthlyPriceText
                        subscriptionMonthlyPriceText = subscription.getMonthlyPriceText();
                        // read subscription.isAnnual
                        subscriptionIsAnnual = subscription.isAnnual();
                        // read subscription.subtitle
                        subscriptionSubtitle = subscription.getSubtitle();
                    }
                // Bits 0x4 and 0x8 record which branch of the isAnnual choice was taken, in the
                // local copy only.
                if((dirtyFlags & 0x3L) != 0) {
                    if(subscriptionIsAnnual) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read subscription.isAnnual ? View.VISIBLE : View.GONE
                    titleViewVisibility = ((subscriptionIsAnnual) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setVisibility(titleViewVisibility);
            // The subtitle view shows the monthly price text and the detail view shows the
            // option's subtitle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subscriptionMonthlyPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, subscriptionSubtitle);
            // The background goes on the container, not on the root frame.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.container, subscriptionButtonBackground);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): null
        flag 2 (0x4L): subscription.isAnnual ? View.VISIBLE : View.GONE
        flag 3 (0x8L): subscription.isAnnual ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static ListItemSubscriptionDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_subscription_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ListItemSubscriptionDetailsBinding(bindingComponent, view);
    }
}
