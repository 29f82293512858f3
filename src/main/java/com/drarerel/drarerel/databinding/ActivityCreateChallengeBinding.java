/*
 * Connects the create-challenge screen's views to a CreateChallengeViewModel and keeps them in
 * step with it. The constructor resolves twelve views, and setViewModel registers the model for
 * change events. onChangeViewModel turns each changed property into a bit in mDirtyFlags.
 * executeBindings then takes those bits under the lock, reads only the model values whose masks
 * match, and writes them into the image, goal, date, title and description views, swapping text
 * watchers when the whole model changes. Every read mask contains bits 0x1 and 0x80, so a new
 * model or invalidateAll refreshes every view.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.ChallengeGoal;
import com.drarerel.drarerel.viewModel.CreateChallengeViewModel;

public class ActivityCreateChallengeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of the five views that only need lookup to fixed slots 7–11 of the array
     * that mapBindings returns.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.layData, 10);
        sViewsWithIds.put(R.id.inputLayoutTitle, 11);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.widget.ImageView picture;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.support.design.widget.TextInputLayout titleInputLayout;
    public final android.widget.LinearLayout dataLayout;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.TextView goalText;
    private final android.widget.TextView startTimeText;
    private final android.widget.TextView endTimeText;
    private final android.support.design.widget.TextInputEditText descriptionEdit;
    public final android.support.design.widget.TextInputEditText titleEdit;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private CreateChallengeViewModel viewModel;
    /**
     * The description watcher last attached to descriptionEdit, kept so the next rebind can detach
     * it before attaching another; null while none is attached.
     */
    private android.text.TextWatcher mOldDescriptionTextWatcher;
    /**
     * Plays the same role for titleEdit.
     */
    private android.text.TextWatcher mOldTitleTextWatcher;

    /**
     * mapBindings fills a 12-slot array, and each slot is cast to its view type. The views this
     * binding writes to (slots 0–6) have their tags cleared, and setRootTag then ties the root to
     * this binding. The third argument to super, 1, is the number of observable slots; slot 0
     * holds the view model.
     */
    public ActivityCreateChallengeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[7];
        this.picture = (android.widget.ImageView) bindings[1];
        this.picture.setTag(null);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[8];
        this.titleInputLayout = (android.support.design.widget.TextInputLayout) bindings[11];
        this.dataLayout = (android.widget.LinearLayout) bindings[10];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goalText = (android.widget.TextView) bindings[3];
        this.goalText.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[4];
        this.startTimeText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[5];
        this.endTimeText.setTag(null);
        this.descriptionEdit = (android.support.design.widget.TextInputEditText) bindings[6];
        this.descriptionEdit.setTag(null);
        this.titleEdit = (android.support.design.widget.TextInputEditText) bindings[2];
        this.titleEdit.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0x80 on its own matches
                // every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting; executeBindings resets mDirtyFlags to 0, which turns
     * this false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 24 is the one marked as the viewModel variable. Any other id returns false, telling the
     * caller this layout has no such variable. A value of the wrong type for id 24 fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // viewModel variable
            case 24 :
                setViewModel((CreateChallengeViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Moves the change listener from the previous model to this one through observable slot 0. It
     * then sets bit 0x1, which every read mask contains, so all model values are read again. A
     * null model is accepted: executeBindings then skips every read, and the views receive null or
     * 0.
     */
    public void setViewModel(CreateChallengeViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed object, so any other slot returns false and nothing is marked
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((com.drarerel.drarerel.viewModel.CreateChallengeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id raised by the model into the dirty bit for the views that depend on it;
     * id 0 marks the whole model as changed. For example, id 80 sets 0x4. In executeBindings, 0x4
     * matches only the 0x85 mask, so only the title is read and written to titleEdit. Unknown ids
     * return false and leave the flags unchanged.
     */
    private boolean onChangeViewModel(com.drarerel.drarerel.viewModel.CreateChallengeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 80: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    // View Bindings
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being written therefore sets fresh bits for the next pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFoodGoal = null;
        android.text.TextWatcher viewModelTitleTextWatcher = null;
        android.text.TextWatcher viewModelDescriptionTextWatcher = null;
        long viewModelStartTime = 0;
        android.net.Uri viewModelImageUri = null;
        java.lang.String viewModelDescriptionText = null;
        java.lang.String viewModelTitle = null;
        com.drarerel.drarerel.viewModel.CreateChallengeViewModel viewModel = this.viewModel;
        long viewModelEndTime = 0;
        ChallengeGoal viewModelFood = null;

        // 0xff spans all eight flag bits, so no model value is read unless at least one is set.
        if ((dirtyFlags & 0xffL) != 0) {
            // Watchers are read again only on a whole-model change (0x1) or an invalidate (0x80).
            // No single property id leads here, because the model's watcher fields are not tracked
            // individually.
            if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
                // read viewModel.titleTextWatcher
                viewModelTitleTextWatcher = viewModel.titleTextWatcher;
                // read viewModel.descriptionTextWatcher
                viewModelDescriptionTextWatcher = viewModel.descriptionTextWatcher;
            }
            if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                // read viewModel.startTime
                viewModelStartTime = viewModel.getStartTime();
            }
            if ((dirtyFlags & 0x83L) != 0 && viewModel != null) {
                // read viewModel.imageUri
                viewModelImageUri = viewModel.getImageUri();
            }
            if ((dirtyFlags & 0xc1L) != 0 && viewModel != null) {
                // read viewModel.description
                viewModelDescriptionText = viewModel.getDescription();
            }
            if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                // read viewModel.endTime
                viewModelEndTime = viewModel.getEndTime();
            }
            // Reading the goal takes two steps. A null model and a null food both leave
            // viewModelFoodGoal null, and that null is what goalText receives.
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.food
                    viewModelFood = viewModel.getFood();
                }
                if (viewModelFood != null) {
                    // read viewModel.food.goal
                    viewModelFoodGoal = viewModelFood.getGoal();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            ViewBindings.setImageUriOrPlaceholder(this.picture, viewModelImageUri);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goalText, viewModelFoodGoal);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // With a null model the start time stays 0, and setDateText receives that 0.
            ViewBindings.setDateText(this.startTimeText, viewModelStartTime);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewBindings.setDateText(this.endTimeText, viewModelEndTime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, viewModelDescriptionText);
        }
        // The old watchers are detached before the new ones are attached, so a replaced model does
        // not leave two model watchers on one field. A null new watcher leaves the field with
        // none, and null is recorded as the one to detach next time.
        if ((dirtyFlags & 0x81L) != 0) {
            if (mOldDescriptionTextWatcher != null) {
                this.descriptionEdit.removeTextChangedListener(mOldDescriptionTextWatcher);
            }
            if (viewModelDescriptionTextWatcher != null) {
                this.descriptionEdit.addTextChangedListener(viewModelDescriptionTextWatcher);
            }
            mOldDescriptionTextWatcher = viewModelDescriptionTextWatcher;
            if (mOldTitleTextWatcher != null) {
                this.titleEdit.removeTextChangedListener(mOldTitleTextWatcher);
            }
            if (viewModelTitleTextWatcher != null) {
                this.titleEdit.addTextChangedListener(viewModelTitleTextWatcher);
            }
            mOldTitleTextWatcher = viewModelTitleTextWatcher;
        }
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelTitle);
        }
    }

    /**
     * Accepts only a root whose tag equals the layout's tag string. Any other tag, including null,
     * throws RuntimeException with the tag in its message.
     */
    public static ActivityCreateChallengeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_create_challenge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateChallengeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.imageUri
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.food
        flag 4 (0x10L): viewModel.startTime
        flag 5 (0x20L): viewModel.endTime
        flag 6 (0x40L): viewModel.descriptionText
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
