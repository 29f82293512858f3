/*
 * Binds a StepData entry to a row: the entry's user supplies the avatar, username and full name,
 * and its step count is shown as text. setStepper stores the entry, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the entry once and writes all four views together. The entry
 * is not registered for observation, so changes inside it show only after setStepper or
 * invalidateAll is called again.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.steps.StepData;

public class ListItemStepperBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the binding slots of views that have no binding expression; these are found
     * by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvNumber, 5);
        sViewsWithIds.put(R.id.containerFollowerInfo, 6);
        sViewsWithIds.put(R.id.layStepsCount, 7);
    }

    // views
    public final android.widget.ImageView avatar;
    public final android.widget.LinearLayout containerFollowerInfo;
    public final android.widget.TextView countText;
    public final android.widget.TextView numberText;
    public final android.widget.LinearLayout stepsLayout;
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView nameText;
    private final android.widget.TextView subtitleText;
    // variables
    private StepData stepper;

    public ListItemStepperBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: nothing inside the entry is watched.
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 4 are tagged views with expressions, and 5 to 7 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views from the id map keep their tags untouched, unlike the tagged views.
        this.containerFollowerInfo = (android.widget.LinearLayout) bindings[6];
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.stepsLayout = (android.widget.LinearLayout) bindings[7];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.numberText = (android.widget.TextView) bindings[5];
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        setRootTag(root);
        // initialize invalidate flag
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 lies in the 0x3 mask, so the initial pass writes every view.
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
            // Id 24 is the only one this row accepts; any other id returns false and changes
            // nothing.
            case 24 :
                setStepper((StepData) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setStepper(StepData Stepper) {
        // No updateRegistration call is made here, so onFieldChange never hears from this entry.
        this.stepper = Stepper;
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
            // Zeroing the flags under the lock lets a setStepper call made during this pass set a
            // new bit for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String followerAvatar = null;
        com.drarerel.drarerel.models.steps.StepData stepper = this.stepper;
        java.lang.String stepsCountText = null;
        com.drarerel.drarerel.models.User followerUser = null;
        java.lang.String stepperUserUsername = null;
        java.lang.String followerName = null;
        int stepperStepsCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entry the count stays 0 and the user stays null.
                if (stepper != null) {
                    // read stepper.stepsCount
                    stepperStepsCount = stepper.getStepsCount();
                    // read stepper.user
                    followerUser = stepper.getUser();
                }

                // read String.valueOf(stepper.stepsCount)
                stepsCountText = String.valueOf(stepperStepsCount);


                // A null user, from a null entry or an entry without one, leaves avatar, username
                // and full name null, so null reaches the avatar loader and both text views.
                if (followerUser != null) {
                    // read stepper.user.avatar
                    followerAvatar = followerUser.getAvatar();
                    // read stepper.user.username
                    stepperUserUsername = followerUser.getUsername();
                    // read stepper.user.fullName
                    followerName = followerUser.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Avatar loading is handed to the helper along with the raw avatar string.
                ViewBindings.loadProfileAvatar(this.avatar, followerAvatar);
            // The name view shows the username and the subtitle view shows the full name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stepperUserUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, followerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stepsCountText);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepper
        flag 1 (0x2L): null
    flag mapping end*/
    public static ListItemStepperBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_stepper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new com.drarerel.drarerel.databinding.ListItemStepperBinding(bindingComponent, view);
    }
}
