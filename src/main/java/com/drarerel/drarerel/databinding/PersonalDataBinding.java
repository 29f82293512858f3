/*
 * Binds a ProfileViewModel to a profile screen of ten clickable rows, each with a value TextView,
 * plus an included toolbar. setViewModel registers the model as observed slot 0, and later
 * property changes reach onChangeViewModel, which turns each known property id into one dirty bit.
 * executeBindings takes and clears the bits under the lock, reads from the model only the values
 * whose masks match, then writes only the matching views. Bit 0x1 (model replaced or fully
 * changed) and bit 0x800 (invalidateAll) are in every mask, so either one refreshes all rows and
 * their click listeners.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.R;

public class PersonalDataBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The toolbar_default include sits inside the root at slot 21. bioLabel is the only view
        // located by id, at slot 22; slots 1 to 20 are mapped from view tags.
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{21}, new int[]{R.layout.toolbar_default});
        sViewsWithIds.put(R.id.bioLabel, 22);
    }

    // views
    public final android.widget.TextView bioLabel;
    public final android.widget.TextView nameText;
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView heightText;
    private final android.widget.TextView birthdayText;
    public final android.widget.TextView genderText;
    private final android.widget.TextView bioText;
    private final android.widget.TextView nicknameText;
    public final android.widget.TextView activityLevelText;
    private final android.widget.TextView timeText;
    private final android.widget.TextView weightText;
    private final android.widget.TextView goalWeightText;
    // variables
    private com.drarerel.drarerel.viewModel.ProfileViewModel mViewModel;

    /**
     * -1 marks every bit dirty until invalidateAll sets the full-rebind bit 0x800.
     */
    private long mDirtyFlags = -1L;

    private final com.drarerel.drarerel.databinding.ToolbarDefaultBinding toolbar;

    private final android.widget.RelativeLayout bioRow;
    private final android.widget.RelativeLayout nameRow;
    private final android.widget.RelativeLayout activityLevelRow;
    private final android.widget.RelativeLayout timeRow;
    private final android.widget.RelativeLayout weightRow;
    private final android.widget.RelativeLayout nicknameRow;
    private final android.widget.RelativeLayout genderRow;
    private final android.widget.RelativeLayout goalWeightRow;
    private final android.widget.RelativeLayout birthdayRow;
    private final android.widget.RelativeLayout heightRow;

    public PersonalDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One local field slot, which setViewModel uses for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bioLabel = (android.widget.TextView) bindings[22];
        this.nameText = (android.widget.TextView) bindings[16];
        // Each tag-mapped view has its tag cleared once it is read into its field.
        this.nameText.setTag(null);
        this.toolbar = (com.drarerel.drarerel.databinding.ToolbarDefaultBinding) bindings[21];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.bioRow = (android.widget.RelativeLayout) bindings[19];
        this.bioRow.setTag(null);
        this.nameRow = (android.widget.RelativeLayout) bindings[15];
        this.nameRow.setTag(null);
        this.activityLevelRow = (android.widget.RelativeLayout) bindings[13];
        this.activityLevelRow.setTag(null);
        this.timeRow = (android.widget.RelativeLayout) bindings[7];
        this.timeRow.setTag(null);
        this.weightRow = (android.widget.RelativeLayout) bindings[1];
        this.weightRow.setTag(null);
        this.nicknameRow = (android.widget.RelativeLayout) bindings[17];
        this.nicknameRow.setTag(null);
        this.genderRow = (android.widget.RelativeLayout) bindings[9];
        this.genderRow.setTag(null);
        this.goalWeightRow = (android.widget.RelativeLayout) bindings[3];
        this.goalWeightRow.setTag(null);
        this.birthdayRow = (android.widget.RelativeLayout) bindings[5];
        this.birthdayRow.setTag(null);
        this.heightRow = (android.widget.RelativeLayout) bindings[11];
        this.heightRow.setTag(null);
        this.heightText = (android.widget.TextView) bindings[12];
        this.heightText.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[6];
        this.birthdayText.setTag(null);
        this.genderText = (android.widget.TextView) bindings[10];
        this.genderText.setTag(null);
        this.bioText = (android.widget.TextView) bindings[20];
        this.bioText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[18];
        this.nicknameText.setTag(null);
        this.activityLevelText = (android.widget.TextView) bindings[14];
        this.activityLevelText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.weightText = (android.widget.TextView) bindings[2];
        this.weightText.setTag(null);
        this.goalWeightText = (android.widget.TextView) bindings[4];
        this.goalWeightText.setTag(null);
        setRootTag(root);
        // Must come after toolbar is assigned, since invalidateAll calls toolbar.invalidateAll.
        invalidateAll();
    }

    public void invalidateAll() {
            synchronized (this) {
            // 0x800 is the full-refresh bit. It is in every mask in executeBindings, while the
            // per-property bits stay clear.
            mDirtyFlags = 0x800L;
        }
        toolbar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 24 is the view model. Any other id leaves the binding untouched and returns
        // false, so the caller knows it was not consumed.
        boolean variableSet = true;
        switch(variableId) {
            case 24 :
                setViewModel((com.drarerel.drarerel.viewModel.ProfileViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drarerel.drarerel.viewModel.ProfileViewModel ViewModel) {
        // Moves the observer registration for slot 0 to the new model, so its property changes are
        // routed to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes every row, click listeners
            // included.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model property, id 24, changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the view model registered in setViewModel.
            return onChangeViewModel((com.drarerel.drarerel.viewModel.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit belonging to the changed view-model property
    private boolean onChangeViewModel(com.drarerel.drarerel.viewModel.ProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole model reported a change, so it shares bit 0x1 with
            // setViewModel and refreshes everything.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each case sets one bit, and one mask tests it. For example, field 42 sets 0x10; 0x10
            // & 0x811 is non-zero, so only the time text is read and written.
            case 7: {
                synchronized(this) {
                        // 0x400 is tested only by mask 0xc01, which reads getLabelText into
                        // bioText.
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 38: {
                synchronized(this) {
                        // 0x8 pairs with mask 0x809, the formatted date written to birthdayText.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 39: {
                synchronized(this) {
                        // 0x2 pairs with mask 0x803, the weight label.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 40: {
                synchronized(this) {
                        // 0x4 pairs with mask 0x805, the goal weight label.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                        // 0x40 pairs with mask 0x841, the height label.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 43: {
                synchronized(this) {
                        // 0x100 pairs with mask 0x901, which reads getNoteText into nameText.
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        // 0x20 pairs with mask 0x821, which recomputes the gender string.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        // 0x80 pairs with mask 0x881, the activity level.
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 86: {
                synchronized(this) {
                        // 0x200 pairs with mask 0xa01, which reads getTagText into nicknameText.
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        // Unknown property ids set no bit and are reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a property change that arrives
            // mid-pass set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0. With no view model, each matching view is written null
        // or 0, and the row click listeners are set to null.
        android.view.View.OnClickListener viewModelNameClick = null;
        android.view.View.OnClickListener viewModelNicknameClick = null;
        android.view.View.OnClickListener viewModelGoalWeightClick = null;
        android.view.View.OnClickListener viewModelGenderClick = null;
        android.view.View.OnClickListener viewModelHeightClick = null;
        android.view.View.OnClickListener viewModelActivityLevelClick = null;
        android.view.View.OnClickListener viewModelDateClick = null;
        android.view.View.OnClickListener viewModelTimeClick = null;
        android.view.View.OnClickListener viewModelWeightClick = null;
        android.view.View.OnClickListener viewModelBioClick = null;
        java.lang.String viewModelFormattedTime = null;
        int viewModelActivityLevel = 0;
        java.lang.String viewModelGoalWeightLabel = null;
        java.lang.String viewModelGenderString = null;
        java.lang.String viewModelHeightTitle = null;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelWeightLabel = null;
        java.lang.String viewModelBio = null;
        java.lang.String viewModelFormattedDate = null;
        java.lang.String viewModelFullName = null;
        // Read once, so every property below comes from the same model reference.
        com.drarerel.drarerel.viewModel.ProfileViewModel viewModel = mViewModel;
        // 0xfff covers all twelve bits from 0x1 to 0x800. If none is set, nothing is read, and
        // every mask below fails as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Click listeners depend only on the model reference, so only bits 0x1 and 0x800
            // reload them.
            if (((dirtyFlags & 0x801L) != 0) && (viewModel != null)) {
                // read viewModel.nameClick
                viewModelNameClick = viewModel.nameClick;
                // read viewModel.nicknameClick
                viewModelNicknameClick = viewModel.nicknameClick;
                // read viewModel.goalWeightClick
                viewModelGoalWeightClick = viewModel.goalWeightClick;
                // read viewModel.genderClick
                viewModelGenderClick = viewModel.genderClick;
                // read viewModel.heightClick
                viewModelHeightClick = viewModel.heightClick;
                // read viewModel.activityLevelClick
                viewModelActivityLevelClick = viewModel.activityLevelClick;
                // read viewModel.dateClick
                viewModelDateClick = viewModel.dateClick;
                // read viewModel.timeClick
                viewModelTimeClick = viewModel.timeClick;
                // read viewModel.weightClick
                viewModelWeightClick = viewModel.weightClick;
                // read viewModel.bioClick
                viewModelBioClick = viewModel.bioClick;
            }
            if (((dirtyFlags & 0x811L) != 0) && (viewModel != null)) {
                // Gets viewModel.formattedTime
                viewModelFormattedTime = viewModel.getFormattedTime();
            }
            if (((dirtyFlags & 0x881L) != 0) && (viewModel != null)) {
                // Gets viewModel.activityLevel
                viewModelActivityLevel = viewModel.getActivityLevel();
            }
            if (((dirtyFlags & 0x805L) != 0) && (viewModel != null)) {
                // Gets viewModel.goalWeightLabel
                viewModelGoalWeightLabel = viewModel.getGoalWeightLabel();
            }
            // Unlike the other reads, this one is not gated on a non-null model, so genderText
            // always gets a string when its mask matches.
            if ((dirtyFlags & 0x821L) != 0) {
                // a missing view model counts as gender 0
                boolean viewModelGenderInt0 = (viewModel != null ? viewModel.getGender() : 0) == 0;
                if ((dirtyFlags & 0x821L) != 0) {
                    if (viewModelGenderInt0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Gender 0, or no model, picks the weight_plan_male string; any other value picks
                // weight_plan_female. For example, getGender() returning 1 gives the female
                // string.
                viewModelGenderString = viewModelGenderInt0 ? getRoot().getResources().getString(R.string.weight_plan_male) : getRoot().getResources().getString(R.string.weight_plan_female);
            }
            if (((dirtyFlags & 0x841L) != 0) && (viewModel != null)) {
                // Gets viewModel.heightLabel
                viewModelHeightTitle = viewModel.getHeightLabel();
            }
            if (((dirtyFlags & 0xa01L) != 0) && (viewModel != null)) {
                // Gets viewModel.tagText, the username
                viewModelUsername = viewModel.getTagText();
            }
            if (((dirtyFlags & 0x901L) != 0) && (viewModel != null)) {
                // Gets viewModel.noteText, the full name
                viewModelFullName = viewModel.getNoteText();
            }
            if (((dirtyFlags & 0x803L) != 0) && (viewModel != null)) {
                // Gets viewModel.weightLabel
                viewModelWeightLabel = viewModel.getWeightLabel();
            }
            if (((dirtyFlags & 0xc01L) != 0) && (viewModel != null)) {
                // Gets viewModel.labelText, the bio
                viewModelBio = viewModel.getLabelText();
            }
            if (((dirtyFlags & 0x809L) != 0) && (viewModel != null)) {
                // Gets viewModel.formattedDate
                viewModelFormattedDate = viewModel.getFormattedDate();
            }
        }
        // The write masks mirror the read masks one to one, so a view is touched only when its
        // value may have changed. For example, dirty 0x100 passes only 0x901 and updates nameText
        // alone.
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelFullName);
        }
        // Bits 0x1 or 0x800 reattach all ten row listeners; a property bit such as 0x100 on its
        // own leaves them as they are.
        if ((dirtyFlags & 0x801L) != 0) {

            this.weightRow.setOnClickListener(viewModelWeightClick);
            this.heightRow.setOnClickListener(viewModelHeightClick);
            this.activityLevelRow.setOnClickListener(viewModelActivityLevelClick);
            this.nameRow.setOnClickListener(viewModelNameClick);
            this.nicknameRow.setOnClickListener(viewModelNicknameClick);
            this.bioRow.setOnClickListener(viewModelBioClick);
            this.goalWeightRow.setOnClickListener(viewModelGoalWeightClick);
            this.birthdayRow.setOnClickListener(viewModelDateClick);
            this.timeRow.setOnClickListener(viewModelTimeClick);
            this.genderRow.setOnClickListener(viewModelGenderClick);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.heightText, viewModelHeightTitle);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelUsername);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, viewModelWeightLabel);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bioText, viewModelBio);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goalWeightText, viewModelGoalWeightLabel);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, viewModelFormattedDate);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelFormattedTime);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // The activity level is an int, so it goes through the helper setCountOrEmpty instead
            // of the plain text adapter.
            com.drarerel.drarerel.helpers.ViewBindings.setCountOrEmpty(this.activityLevelText, viewModelActivityLevel);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, viewModelGenderString);
        }
        // The included toolbar rebinds after this screen's own views on every pass, whatever the
        // dirty bits were.
        toolbar.executePendingBindings();
    }

    public static PersonalDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws
        // with the tag in the message.
        if (!"layout/activity_personal_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalDataBinding(bindingComponent, view);
    }
}
