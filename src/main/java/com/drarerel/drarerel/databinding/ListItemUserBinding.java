/*
 * Binds a User to a row: avatar image, full name, username, and a tap on the avatar that opens the
 * user's profile. setUser stores the user, sets bit 0x1 and requests a rebind. executeBindings
 * reads the user once and updates all views together. One UserClickListener is created on the
 * first non-null bind and reused afterwards, with its setUser swapping the user it opens.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.helpers.ViewBindings;

public class ListItemUserBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView avatar;
    public final android.widget.TextView subtitleText;
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView nameText;
    // variables
    private com.drarerel.drarerel.models.User user;
    // listeners
    private UserClickListener userClickListener;

    public ListItemUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed fields: changes inside the User object are not watched.
        super(bindingComponent, root, 0);
        // Four tagged slots: 0 root, 1 avatar, 2 subtitle, 3 name.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // initialize invalidate flag
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 sits inside the 0x3 mask, so the first pass writes every view.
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
            // Only id 24 is accepted; other ids return false and leave the row unchanged.
            case 24 :
                setUser((com.drarerel.drarerel.models.User) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setUser(com.drarerel.drarerel.models.User User) {
        this.user = User;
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
            // Taking and zeroing the flags under the lock keeps a concurrent setUser from being
            // lost, because it sets a fresh bit for another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String userAvatar = null;
        java.lang.String userFullName = null;
        com.drarerel.drarerel.models.User user = this.user;
        UserClickListener avatarClickListener = null;
        java.lang.String userUsername = null;

        // A null user skips this block, so the listener and texts stay null and the avatar loses
        // its click handler.
        if ((dirtyFlags & 0x3L) != 0 && user != null) {

                // read user.avatar
                userAvatar = user.getAvatar();
                // Created lazily and kept, so rebinding with another user does not allocate a new
                // listener.
                if (this.userClickListener == null) {
                    this.userClickListener = new UserClickListener();
                }
                // Returns the same listener for a non-null user, now pointing at this user.
                avatarClickListener = this.userClickListener.setUser(user);
                // read user.fullName
                userFullName = user.getFullName();
                // read user.username
                userUsername = user.getUsername();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier click handler from the avatar.
            this.avatar.setOnClickListener(avatarClickListener);
                ViewBindings.loadProfileAvatar(this.avatar, userAvatar);
            // The name view shows the full name and the subtitle view shows the username.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, userUsername);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
    public static ListItemUserBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ListItemUserBinding(bindingComponent, view);
    }
}
