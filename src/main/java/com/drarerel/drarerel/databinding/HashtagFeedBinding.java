/*
 * Wraps a layout made of a root RelativeLayout, a FrameLayout container and a nested toolbar
 * binding, all located by a three-slot mapBindings walk. Bit 0x1 of mDirtyFlags tracks the toolbar
 * and bit 0x2 tracks the screen. invalidateAll sets 0x2 and invalidates the toolbar, onFieldChange
 * sets 0x1 when the whole toolbar changes, and executeBindings clears the word and runs the
 * toolbar's pending bindings. The screen has no variables of its own.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

public class HashtagFeedBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar_default include and slot 2 the container; the
        // setIncludes arrays must stay index-aligned.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }
    // views
    public final android.widget.FrameLayout fragmentContainer;
    private final android.widget.RelativeLayout mboundView0;
    public final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;

    public HashtagFeedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field, id 0, observes the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentContainer = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[1];
        setRootTag(root);
        // Runs after toolbar is assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here; the toolbar resets its own state in the next call.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the toolbar has work, even when this binding's flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // No variables exist, so every id returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.drarerel.drarerel.databinding.ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.drarerel.drarerel.databinding.ToolbarDefaultBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A whole-object toolbar change (BR._all) sets 0x1 and returns true; other field ids
            // are ignored.
            case com.drarerel.drarerel.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The word is taken and zeroed in one locked step, so bits set during the pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    public static HashtagFeedBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_hashtag_feed_0 is accepted; anything else, null
        // included, throws RuntimeException with the tag in its message.
        if (!"layout/activity_hashtag_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HashtagFeedBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
