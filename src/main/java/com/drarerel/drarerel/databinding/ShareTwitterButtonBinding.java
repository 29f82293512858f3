/*
 * Binds a share button layout, a RelativeLayout holding an image view and an icon view found by
 * id, to typed fields. The constructor maps three slots, attaches the binding to the root and
 * calls invalidateAll, which sets one dirty bit and requests a rebind. executeBindings clears the
 * bit and leaves the views untouched, as no data variables are declared.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

public class ShareTwitterButtonBinding extends ViewDataBinding{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Image in slot 1 and icon in slot 2, with the root in slot 0, matching the size 3 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView imageView;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * All bits are set until invalidateAll replaces them with 0x1, so the binding is pending from
     * the start.
     */
    private long mDirtyFlags = -1L;
    public ShareTwitterButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's binding tag is cleared once mapped, and setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id gets false, since no variables exist for this layout.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ShareTwitterButtonBinding bind(View view, DataBindingComponent bindingComponent) {
      // Any view whose tag is not exactly this layout name, or that has no tag, makes this throw.
      if (!"layout/share_twitter_button_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new ShareTwitterButtonBinding(bindingComponent, view);
    }
}
