/*
 * Binds the weight-goal dialog layout to six slots: the root, a frame, two nested bindings for
 * included layouts and two image views found by resource id. The class has no variables of its
 * own, so its rebinding work is to pass invalidation, pending checks and execution on to the two
 * nested bindings. Change notices from the nested bindings arrive through onFieldChange as local
 * ids 0 and 1 and set dirty bits 0x1 and 0x2. invalidateAll sets 0x4.
 */
package com.drarerel.drarerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

public class DialogWeightGoalBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six slots. Each entry is keyed by the parent slot: the root (slot 0)
        // includes the bottom-button layout at slot 2, and the frame (slot 1) includes the content
        // layout at slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_share_dialog_bottom_button"}, new int[] {2}, new int[] {R.layout.include_share_dialog_bottom_button});
        sIncludes.setIncludes(1, new String[] {"include_dialog_weight_goal_content"}, new int[] {3}, new int[] {R.layout.include_dialog_weight_goal_content});
        // Views without a binding tag are found by id: the beam animation goes to slot 4 and the
        // close button to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBeamAnimation, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    public final com.drarerel.drarerel.ui.widget.SquareWidthFrameLayout frameLayout;
    public final IncludeShareDialogBottomButtonBinding bottomButton;
    public final android.widget.ImageView closeButton;
    public final IncludeDialogWeightGoalContentBinding weightGoalContent;
    public final android.widget.ImageView beamAnimation;
    public final com.drarerel.drarerel.ui.widget.RoundedCornerLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogWeightGoalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings fills a six-element array at the slot indices declared above. Each cast
        // below relies on the layout putting that kind of view or nested binding at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.frameLayout = (com.drarerel.drarerel.ui.widget.SquareWidthFrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.bottomButton = (IncludeShareDialogBottomButtonBinding) bindings[2];
        this.closeButton = (android.widget.ImageView) bindings[5];
        this.weightGoalContent = (IncludeDialogWeightGoalContentBinding) bindings[3];
        this.beamAnimation = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (com.drarerel.drarerel.ui.widget.RoundedCornerLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later lookups from the view find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, so earlier bits are replaced. Both nested bindings are
     * invalidated too, so one rebind refreshes the whole dialog.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottomButton.invalidateAll();
        weightGoalContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomButton.hasPendingBindings()) {
            return true;
        }
        if (weightGoalContent.hasPendingBindings()) {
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
                return onChangeWeightGoalContent((IncludeDialogWeightGoalContentBinding) object, fieldId);
            case 1 :
                return onChangeBottomButton((IncludeShareDialogBottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeightGoalContent(IncludeDialogWeightGoalContentBinding WeightGoalContent, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeBottomButton(IncludeShareDialogBottomButtonBinding BottomButton, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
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
            mDirtyFlags = 0;
        }

        bottomButton.executePendingBindings();
        weightGoalContent.executePendingBindings();
    }
    /**
     * Accepts only a view whose tag equals the layout's tag string; otherwise it throws a
     * RuntimeException that quotes the actual tag.
     */
    public static DialogWeightGoalBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_weight_goal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWeightGoalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): weightGoalContent
        flag 1 (0x2L): bottomButton
        flag 2 (0x4L): null
    flag mapping end*/
}
