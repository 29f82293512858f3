/*
 * Binds the goal-weight entry screen to a WeightPlanViewModel. A new model or a model change event
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings acts on either. On each rebind the
 * goal input's listener is switched to the model's targetWeightWatcher, and
 * EditTextFormatter.setTargetWeight fills in the field.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.EditTextFormatter;
import com.drarerel.drarerel.viewModel.WeightPlanViewModel;

public class FragmentChooseGoalWeightBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final EditText goalWeightInput;
	public final Spinner unitSpinner;
	public final TextView genderLabel;
	private final LinearLayout rootLayout;
	private WeightPlanViewModel viewModel;
	/**
	 * Listener attached to goalWeightInput by the last rebind; it is null until then and is
	 * detached at the start of the next rebind.
	 */
	private TextWatcher boundTargetWeightWatcher;
	/**
	 * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2.
	 */
	private long mDirtyFlags = -1;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvGenderLabel, 2);
		sViewsWithIds.put(R.id.spinnerUnit, 3);
	}

	public FragmentChooseGoalWeightBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 1);
		// Four slots: the root and goal input in 0 and 1 carry bound values, while the gender
		// label and unit spinner in 2 and 3 are found by id.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.goalWeightInput = (EditText) bindings[1];
		this.goalWeightInput.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.unitSpinner = (Spinner) bindings[3];
		this.genderLabel = (TextView) bindings[2];
		setRootTag(root);
		invalidateAll();
	}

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
		boolean variableSet = true;
		switch (variableId) {
			// view model variable
			case 60 :
				setViewModel((WeightPlanViewModel) variable);
				break;
			default :
				variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(WeightPlanViewModel viewModel) {
		// Observed as local field 0; onFieldChange routes that slot's events to onChangeViewModel.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// Announces property 60, the same id that setVariable maps to the view model.
		notifyPropertyChanged(60);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((WeightPlanViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModel(WeightPlanViewModel ViewModel, int fieldId) {
		// Any field id other than 0 returns false and leaves the flags unchanged.
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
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
		TextWatcher viewModelTargetWeightWatcher = null;
		WeightPlanViewModel viewModel = this.viewModel;

		// Mask 0x3 is 0x1 | 0x2, so a new or changed model and a full invalidate both lead to a
		// rebind; with no model set, the target watcher read stays null.
		if ((dirtyFlags & 0x3L) != 0) {

			if (viewModel != null) {
				// read viewModel.targetWeightWatcher
				viewModelTargetWeightWatcher = viewModel.targetWeightWatcher;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Detaching first, then attaching and remembering, means at most one watcher from this
			// binding sits on the field at a time.
			this.goalWeightInput
					.removeTextChangedListener(boundTargetWeightWatcher);
			this.goalWeightInput
					.addTextChangedListener(viewModelTargetWeightWatcher);
			boundTargetWeightWatcher = viewModelTargetWeightWatcher;
			// The whole model, which may be null, goes to the formatter rather than a single
			// value.
			EditTextFormatter.setTargetWeight(this.goalWeightInput, viewModel);
		}
	}

	public static FragmentChooseGoalWeightBinding bind(View view) {
		// Uses the library's default binding component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentChooseGoalWeightBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/fragment_choose_goal_weight_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentChooseGoalWeightBinding(bindingComponent, view);
	}
}
