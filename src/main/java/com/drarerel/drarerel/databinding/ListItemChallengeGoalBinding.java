/*
 * Shows a ChallengeGoal's goal and description in two text views under a linear layout. setGoal or
 * setVariable stores the goal and sets bit 0x1L. executeBindings takes and clears the bits under
 * lock, and whenever the goal bit or the full-rebind bit 0x2L is set it writes both strings. A
 * null goal sets both texts to null.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

/**
 * Challenge goal row: goal and description of a ChallengeGoal.
 */
public class ListItemChallengeGoalBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView goalText;
    private final android.widget.TextView descriptionText;
    // variables
    private com.drarerel.drarerel.models.ChallengeGoal goal;
    /** Dirty bits: 0x1L goal, 0x2L a full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemChallengeGoalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots, in order: root layout, goal text, description text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goalText = (android.widget.TextView) bindings[1];
        this.goalText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass writes both texts even without a
        // goal.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Only this id is handled; a value that is not a ChallengeGoal throws
            // ClassCastException.
            case 24 :
                setGoal((com.drarerel.drarerel.models.ChallengeGoal) variable);
                return true;
        }
        return false;
    }

    public void setGoal(com.drarerel.drarerel.models.ChallengeGoal goal) {
        this.goal = goal;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable; observers of this binding are told before requestRebind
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
        String goalGoal = null;
        String goalDescription = null;
        com.drarerel.drarerel.models.ChallengeGoal goal = this.goal;
        // The getters run only for a non-null goal; otherwise both strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && goal != null) {
            goalGoal = goal.getGoal();
            goalDescription = goal.getDescription();
        }
        // For example, flags 0x1L after setGoal, or 0x2L after invalidateAll, both pass this mask;
        // flags 0 skip both writes.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goalText, goalGoal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, goalDescription);
        }
    }

    public static ListItemChallengeGoalBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's throws.
        if (!"layout/list_item_challenge_goal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemChallengeGoalBinding(bindingComponent, view);
    }
}
