/*
 * Binds an InviteFriendsFeedItem to a feed row whose only bound behavior is the invite button's
 * click handler. setInvite stores the item, marks bit 0x1 and queues a rebind; executeBindings
 * reads the item's clickListener field and installs it on the button. The item is not observed, so
 * replacing its clickListener later takes effect only after the item is set again or invalidateAll
 * runs.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.drarerel.drarerel.models.feed.InviteFriendsFeedItem;

public class InviteFriendsItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    public final Button inviteButton;

    static {
        sViewsWithIds = null;
    }

    private InviteFriendsFeedItem invite;
    /**
     * Bit 0x1 means a new item was set and 0x2 a full rebind; -1 keeps bindings pending until the
     * constructor resets it.
     */
    private long dirtyFlags = -1;

    public InviteFriendsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, container 0 and invite button 1; no view needs an id, so both are found by
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.inviteButton = (Button) bindings[1];
        this.inviteButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object mixed) {
        switch (variableId) {
            case 24: {
                // A value of another type here throws ClassCastException.
                InviteFriendsFeedItem invite = (InviteFriendsFeedItem) mixed;
                setInvite(invite);
                return true;
            }
        }
        return false;
    }

    public void setInvite(InviteFriendsFeedItem invite) {
        this.invite = invite;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property id 24 before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so field changes are never tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener invClickListener = null;
        com.drarerel.drarerel.models.feed.InviteFriendsFeedItem invite = this.invite;

        // Runs for a new item or a full rebind; a null item yields a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if (invite != null) {
                // read invite.clickListener
                invClickListener = invite.clickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Installing null clears a handler left from a previous item when the row is reused.
            this.inviteButton.setOnClickListener(invClickListener);
        }
    }
    public static InviteFriendsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, a null tag included.
        if (!"layout/list_item_invite_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteFriendsItemBinding(bindingComponent, view);
    }
}
