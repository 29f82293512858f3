/*
 * Holds the steps-goal dialog and its three included layouts, each with its own binding, and keeps
 * them in step with this one. invalidateAll and hasPendingBindings reach down into all three
 * children. Every pass of executeBindings runs the children's pending bindings, whatever dirty
 * bits were set. A child reporting a change through onFieldChange raises this binding's bit for
 * that child. The dialog has no variables of its own.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;

/**
 * Steps goal dialog. The frame holds both content includes (reached first, then not reached);
 * the share button include sits under the root. No variables.
 */
public class StepperGoalReachedDialogBinding extends android.databinding.ViewDataBinding {
    /**
     * 7 is the number of slots mapBindings fills: root, frame, three includes and the two
     * id-mapped images.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The share button include belongs to slot 0, the root, and lands in slot 2.
        sIncludes.setIncludes(0, new String[] {"include_share_dialog_bottom_button"}, new int[] {2}, new int[] {R.layout.include_share_dialog_bottom_button});
        // Both content includes sit inside slot 1, the frame, and land in slots 3 and 4 in this
        // order.
        sIncludes.setIncludes(1, new String[] {"include_dialog_steps_reached_content", "include_dialog_steps_not_reached_content"}, new int[] {3, 4}, new int[] {R.layout.include_dialog_steps_reached_content, R.layout.include_dialog_steps_not_reached_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.beamAnimation, 5);
        sViewsWithIds.put(R.id.close, 6);
    }
    // views
    private final com.drarerel.drarerel.ui.widget.RoundedCornerLayout mboundView0;
    public final com.drarerel.drarerel.ui.widget.SquareWidthFrameLayout frame;
    public final IncludeShareDialogBottomButtonBinding shareBottomButton;
    public final IncludeDialogStepsReachedContentBinding reachedContent;
    public final IncludeDialogStepsNotReachedContentBinding notReachedContent;
    public final android.widget.ImageView beamAnimation;
    public final android.widget.ImageView close;
    /** Dirty bits: 0x1L shareBottomButton, 0x2L reachedContent, 0x4L notReachedContent, 0x8L a full rebind. */
    private long mDirtyFlags = -1L;

    public StepperGoalReachedDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 sets aside the three local-field slots that onFieldChange maps to bits 0x1L, 0x2L
        // and 0x4L.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.drarerel.drarerel.ui.widget.RoundedCornerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.frame = (com.drarerel.drarerel.ui.widget.SquareWidthFrameLayout) bindings[1];
        this.frame.setTag(null);
        // Include slots hold child bindings, not views, hence the casts to the binding classes.
        this.shareBottomButton = (IncludeShareDialogBottomButtonBinding) bindings[2];
        this.reachedContent = (IncludeDialogStepsReachedContentBinding) bindings[3];
        this.notReachedContent = (IncludeDialogStepsNotReachedContentBinding) bindings[4];
        this.beamAnimation = (android.widget.ImageView) bindings[5];
        this.close = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8L is set here; the children are invalidated below, each in its own
            // flags.
            mDirtyFlags = 0x8L;
        }
        shareBottomButton.invalidateAll();
        reachedContent.invalidateAll();
        notReachedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while any child has some.
        if (shareBottomButton.hasPendingBindings()) {
            return true;
        }
        if (reachedContent.hasPendingBindings()) {
            return true;
        }
        if (notReachedContent.hasPendingBindings()) {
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
        // Local field i is the included binding whose dirty bit is 1 << i.
        if (localFieldId < 3 && fieldId == 0) {
            // Only fieldId 0 is taken. For example, local field 2, the not-reached content, sets
            // 1L << 2 = 0x4L.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the caller the change was taken.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run after the flags are cleared, on every pass, so a dirty child is brought
        // up to date together with its parent.
        shareBottomButton.executePendingBindings();
        reachedContent.executePendingBindings();
        notReachedContent.executePendingBindings();
    }

    public static StepperGoalReachedDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's throws.
        if (!"layout/dialog_stepper_goal_reached_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StepperGoalReachedDialogBinding(bindingComponent, view);
    }
}
