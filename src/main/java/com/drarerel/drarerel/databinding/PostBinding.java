/*
 * Binds the post screen layout, which nests two included bindings: a toolbar inside the root and a
 * share_post layout inside a LinearLayout container. Each include owns one local field slot and
 * one dirty bit (toolbar 0x1, share post 0x2), and 0x4 marks a full invalidation. invalidateAll,
 * hasPendingBindings and executeBindings all fan out to both includes, toolbar first, so the
 * screen stays pending until both have rebound.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.R;

public class PostBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The share_post include has slot 1, the container LinearLayout, as its parent rather than
        // the root, and its binding lands in slot 3. The toolbar include under the root takes slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"share_post"}, new int[]{3}, new int[]{R.layout.share_post});
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{2}, new int[]{R.layout.toolbar_default});
        // Views found by id take slots 4 to 8, so mapBindings is asked for 9 slots in total.
        sViewsWithIds.put(R.id.ivPostImage, 4);
        sViewsWithIds.put(R.id.etPostText, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tvShareInspiration, 7);
        sViewsWithIds.put(R.id.tvPostSubText, 8);
    }

    // views
    public final android.view.View divider;
    public final android.widget.AutoCompleteTextView postText;
    public final android.widget.ImageView postImage;
    private final android.widget.RelativeLayout root;
    private final android.widget.LinearLayout sharePostContainer;

    /**
     * -1 keeps all bits dirty until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public final com.drarerel.drarerel.databinding.SharePostBinding sharePost;

    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;

    public final android.widget.TextView postSubText;
    public final android.widget.TextView shareInspiration;

    public PostBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two local field slots: 0 for the toolbar and 1 for the share post, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[6];
        // The fields take other names than the ids: etPostText is read into postText, and
        // ivPostImage into postImage.
        this.postText = (android.widget.AutoCompleteTextView) bindings[5];
        this.postImage = (android.widget.ImageView) bindings[4];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.sharePostContainer = (android.widget.LinearLayout) bindings[1];
        this.sharePostContainer.setTag(null);
        this.sharePost = (com.drarerel.drarerel.databinding.SharePostBinding) bindings[3];
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[2];
        this.postSubText = (android.widget.TextView) bindings[8];
        this.shareInspiration = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Must follow both include assignments, because invalidateAll calls into each of them.
        invalidateAll();
    }

    public void invalidateAll() {
            synchronized (this) {
            // 0x4 sits above the two per-include bits 0x1 and 0x2, so a full refresh never shares
            // a bit with them.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // The share post is invalidated the same way as the toolbar.
        sharePost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Checked after the toolbar; work pending in either include is enough to return true.
        if (sharePost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbar((com.drarerel.drarerel.databinding.ToolbarDefaultBinding) object, fieldId);
        case 1 :
            // Slot 1 routes share post changes to their own bit, 0x2.
            return onChangeSharePost((com.drarerel.drarerel.databinding.SharePostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.drarerel.drarerel.databinding.ToolbarDefaultBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSharePost(com.drarerel.drarerel.databinding.SharePostBinding SharePost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 is handled; other ids return false and leave the flags
                        // alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before the includes rebind, so changes they report during the
            // pass mark new bits.
            mDirtyFlags = 0;
        }
        toolbar.executePendingBindings();
        sharePost.executePendingBindings();
    }

    public static PostBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws.
        if (!"layout/activity_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PostBinding(bindingComponent, view);
    }
}
