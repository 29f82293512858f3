/*
 * Binds a User's avatar and username into an unfollow dialog and exposes the yes and no buttons,
 * found by id, for the dialog code to wire. setUser or setVariable stores the user and sets bit
 * 0x1L. executeBindings snapshots and clears the bits under lock, and if the user bit or the
 * full-rebind bit is set it passes the avatar value to loadProfileAvatar and the username to the
 * text view. A null user clears both.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Unfollow confirmation for a User: avatar and username are bound, the buttons are set by the
 * dialog.
 */
public class UnfollowDialogBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the buttons are id-mapped, to slots 3 and 4. The avatar and name in slots 1 and 2
        // are reached by tag, which is why they get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yesButton, 3);
        sViewsWithIds.put(R.id.noButton, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView avatar;
    private final android.widget.TextView nameText;
    public final android.widget.Button yesButton;
    public final android.widget.Button noButton;
    // variables
    private com.drarerel.drarerel.models.User user;
    /** Dirty bits: 0x1L user, 0x2L a full rebind. */
    private long mDirtyFlags = -1L;

    public UnfollowDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots, in order: root, avatar, name, yes button, no button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.yesButton = (android.widget.Button) bindings[3];
        this.noButton = (android.widget.Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit so the avatar and name are written on the first pass even
            // without a user.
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
            case 24 :
                // A value that is not a User throws ClassCastException; other ids return false.
                setUser((com.drarerel.drarerel.models.User) variable);
                return true;
        }
        return false;
    }

    public void setUser(com.drarerel.drarerel.models.User user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id setVariable accepts; observers hear of the change before requestRebind
        // schedules the pass.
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
        String userAvatar = null;
        String userUsername = null;
        com.drarerel.drarerel.models.User user = this.user;
        // The getters run only for a non-null user; otherwise both values stay null.
        if ((dirtyFlags & 0x3L) != 0 && user != null) {
            userAvatar = user.getAvatar();
            userUsername = user.getUsername();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadProfileAvatar receives the avatar value as it is, possibly null.
            com.drarerel.drarerel.helpers.ViewBindings.loadProfileAvatar(this.avatar, userAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userUsername);
        }
    }

    public static UnfollowDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's throws.
        if (!"layout/dialog_unfollow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UnfollowDialogBinding(bindingComponent, view);
    }
}
