/*
 * Binds a BannerItem's two click listeners onto a card layout. setBanner or setVariable stores the
 * item and sets a dirty bit, and requestRebind schedules a pass. executeBindings then reads and
 * clears the dirty bits under the object's lock and copies the listeners onto the action text and
 * the close icon. A null item, or a full rebind with no item, installs null listeners and so
 * clears any earlier handlers.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

/**
 * Invite-friends timeline banner: the action text and the close icon take the BannerItem listeners.
 */
public class InviteFriendsBannerBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView bannerCard;
    private final android.widget.TextView actionText;
    private final android.widget.ImageView closeButton;
    // variables
    private com.drarerel.drarerel.models.timeline.BannerItem banner;
    /** Dirty bits: 0x1L banner, 0x2L a full rebind. */
    private long mDirtyFlags = -1L;

    public InviteFriendsBannerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and returns 3 slots, which the casts below take in
        // order: card, action text, close icon. A layout with other view types in those slots
        // fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bannerCard = (android.support.v7.widget.CardView) bindings[0];
        // Only views reached through a binding tag get setTag(null) here.
        this.bannerCard.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[2];
        this.closeButton.setTag(null);
        setRootTag(root);
        // Replaces the -1L start value with the full-rebind bit, so the first pass binds both
        // listeners even if no banner is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than OR-ed in, because the full-rebind bit alone already
            // passes the 0x3L mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // This is the same id that notifyPropertyChanged uses below. A value of another type
            // throws ClassCastException, and any other id returns false, so callers can tell the
            // variable is not part of this layout.
            case 24 :
                setBanner((com.drarerel.drarerel.models.timeline.BannerItem) variable);
                return true;
        }
        return false;
    }

    public void setBanner(com.drarerel.drarerel.models.timeline.BannerItem banner) {
        this.banner = banner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind it requests runs.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actionClickListener = null;
        android.view.View.OnClickListener closeClickListener = null;
        com.drarerel.drarerel.models.timeline.BannerItem banner = this.banner;
        // The 0x3L mask matches a banner change (0x1L), a full rebind (0x2L) or both. For example,
        // invalidateAll followed by setBanner before the pass leaves 0x3L, and a single pass binds
        // both listeners.
        if ((dirtyFlags & 0x3L) != 0 && banner != null) {
            actionClickListener = banner.getActionClickListener();
            closeClickListener = banner.getCloseClickListener();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs even with a null banner and passes null listeners, so the views stop
            // reacting once the banner is cleared.
            this.actionText.setOnClickListener(actionClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
        }
    }

    public static InviteFriendsBannerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, or none, throws.
        if (!"layout/invite_friends_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteFriendsBannerBinding(bindingComponent, view);
    }
}
