/*
 * Holds the views of the share-profile dialog for code that wires them itself. The four views with
 * ids are public, and there are no variables, so setVariable rejects every id and executeBindings
 * only clears the dirty bits. The single full-rebind bit is all that invalidateAll and
 * hasPendingBindings track.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Share-profile dialog. shareButton is the card that is captured as the shared image; it holds
 * image and text. shareText starts the share.
 */
public class ShareProfileDialogBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; mapBindings uses this map to find
        // the views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareButton, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.shareText, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout shareButton;
    public final android.widget.ImageView image;
    public final android.widget.TextView text;
    public final android.widget.TextView shareText;
    /** Dirty bits: 0x1L a full rebind. */
    private long mDirtyFlags = -1L;

    public ShareProfileDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots: 0 for the root layout, and 1 to 4 from sViewsWithIds above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Views found by id get no setTag(null), unlike the root.
        this.shareButton = (android.widget.RelativeLayout) bindings[1];
        this.image = (android.widget.ImageView) bindings[2];
        this.text = (android.widget.TextView) bindings[3];
        this.shareText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1L exists here, so hasPendingBindings is true until the next pass clears
            // it.
            mDirtyFlags = 0x1L;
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
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared but nothing is bound; the pass only marks the binding
            // as clean.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ShareProfileDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's throws.
        if (!"layout/dialog_share_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareProfileDialogBinding(bindingComponent, view);
    }
}
