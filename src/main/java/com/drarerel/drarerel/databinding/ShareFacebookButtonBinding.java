/*
 * Binds a share button layout, a RelativeLayout holding two ImageViews found by the image and icon
 * ids, to typed fields. The constructor maps three slots once and then calls invalidateAll, which
 * sets one dirty bit and asks for a rebind. executeBindings only clears that bit, as no values
 * flow from data into these views.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

public class ShareFacebookButtonBinding extends ViewDataBinding{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image goes to slot 1 and the icon to slot 2; the root takes slot 0, so all three fit
        // the size 3 given to mapBindings.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView imageView;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts as all bits set, so the binding is pending before invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ShareFacebookButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's binding tag is cleared after mapping, and setRootTag then keeps this binding
        // on the root.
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
        // With no variables declared, every id is refused and false is returned.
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
    public static ShareFacebookButtonBinding bind(View view, DataBindingComponent bindingComponent) {
      // Only a view tagged exactly with this layout name is accepted; any other tag, or none,
      // throws.
      if (!"layout/share_facebook_button_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new ShareFacebookButtonBinding(bindingComponent, view);
    }
}
