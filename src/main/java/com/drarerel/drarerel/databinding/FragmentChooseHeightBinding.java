/*
 * Binds the height entry screen to a WeightPlanViewModel: a metric layout holds a single height
 * field, and an imperial layout holds feet and inches fields. Four dirty bits drive
 * executeBindings: 0x1 for a new or changed model, 0x2 for a unit-system change, 0x4 for a height
 * change and 0x8 for invalidateAll. Each view group is refreshed only under its own mask. A height
 * change therefore rewrites the three text fields without touching listeners or visibility.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.EditTextFormatter;
import com.drarerel.drarerel.viewModel.WeightPlanViewModel;

public class FragmentChooseHeightBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final EditText heightInput;
	public final EditText feetInput;
	public final EditText inchesInput;
	public final ImageView chooseHeightImage;
	public final LinearLayout imperialLayout;
	public final LinearLayout metricLayout;
	public final Spinner unitSpinner;
	public final TextView genderLabel;
	private final LinearLayout rootLayout;
	private WeightPlanViewModel viewModel;
	/**
	 * The three watchers attached by the last rebind, one per input, so each can be removed before
	 * its replacement is added.
	 */
	private TextWatcher boundHeightCmWatcher;
	private TextWatcher boundHeightFeetWatcher;
	private TextWatcher boundHeightInchWatcher;
	private long mDirtyFlags = -1;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivChooseHeight, 6);
		sViewsWithIds.put(R.id.tvGenderLabel, 7);
		sViewsWithIds.put(R.id.spinnerUnit, 8);
	}

	public FragmentChooseHeightBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 1);
		// Nine slots: 1 to 5 carry bound values and have their tags cleared, while 6 to 8 are
		// found by id only.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.heightInput = (EditText) bindings[2];
		this.heightInput.setTag(null);
		this.feetInput = (EditText) bindings[4];
		this.feetInput.setTag(null);
		this.inchesInput = (EditText) bindings[5];
		this.inchesInput.setTag(null);
		this.chooseHeightImage = (ImageView) bindings[6];
		this.imperialLayout = (LinearLayout) bindings[3];
		this.imperialLayout.setTag(null);
		this.metricLayout = (LinearLayout) bindings[1];
		this.metricLayout.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.unitSpinner = (Spinner) bindings[8];
		this.genderLabel = (TextView) bindings[7];
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// 0x8 is the invalidate bit and lies inside all three masks 0x9, 0xb and 0xd, so a
			// full invalidate refreshes every view group.
			mDirtyFlags = 0x8L;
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
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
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
		switch (fieldId) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			// height changed
			case 47 :
				// Height changes set 0x4, which of the per-group masks only 0xd includes.
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			// unit system changed
			case 56 :
				// Unit-system changes set 0x2, which only mask 0xb includes, so they toggle layout
				// visibility and nothing else.
				synchronized (this) {
					mDirtyFlags |= 0x2L;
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
		WeightPlanViewModel viewModel = this.viewModel;
		double viewModelHeight = 0.0;
		TextWatcher viewModelHeightCmWatcher = null;
		TextWatcher viewModelHeightInchWatcher = null;
		int viewModelUnitSystemInt0ViewVISIBLEViewGONE;
		int viewModelUnitSystemInt1ViewVISIBLEViewGONE;
		TextWatcher viewModelHeightFeetWatcher;

		// Worked example: a height change alone leaves dirtyFlags at 0x4. Because 0x4 & 0xd is
		// nonzero, the height is read and formatted, while 0x4 & 0x9 and 0x4 & 0xb are zero, so
		// watchers and visibility stay as they are.
		if ((dirtyFlags & 0xfL) != 0) {

			if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
				// read viewModel.height
				viewModelHeight = viewModel.getHeight();
			}
			// If the model is null, or bits 0x1 and 0x8 are both clear, all three watchers are
			// nulled. They are only applied when 0x9 is set, so with a null model the old watchers
			// are removed and null is passed to addTextChangedListener.
			if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
				// read viewModel.heightCmWatcher
				viewModelHeightCmWatcher = viewModel.heightCmWatcher;
				// read viewModel.heightFeetWatcher
				viewModelHeightFeetWatcher = viewModel.heightFeetWatcher;
				// read viewModel.heightInchWatcher
				viewModelHeightInchWatcher = viewModel.heightInchWatcher;
			} else {
				viewModelHeightCmWatcher = null;
				viewModelHeightFeetWatcher = null;
				viewModelHeightInchWatcher = null;
			}
			if ((dirtyFlags & 0xbL) != 0) {

				int viewModelUnitSystem;
				if (viewModel != null) {
					// read viewModel.getUnitSystem()
					viewModelUnitSystem = viewModel.getUnitSystem();
				} else {
					// A missing model counts as unit system 0, so the metric layout is shown and
					// the imperial one hidden.
					viewModelUnitSystem = 0;
				}

				// read viewModel.getUnitSystem() == 1
				boolean viewModelUnitSystemInt1 = (viewModelUnitSystem) == (1);
				// read viewModel.getUnitSystem() == 0
				boolean viewModelUnitSystemInt0 = (viewModelUnitSystem) == (0);
				// These branch bits go only into the local copy; mDirtyFlags was already cleared
				// above.
				if ((dirtyFlags & 0xbL) != 0) {
					if (viewModelUnitSystemInt1) {
						dirtyFlags |= 0x20L;
					} else {
						dirtyFlags |= 0x10L;
					}
				}
				if ((dirtyFlags & 0xbL) != 0) {
					if (viewModelUnitSystemInt0) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}

				// read viewModel.getUnitSystem() == 0 ? View.VISIBLE : View.GONE
				viewModelUnitSystemInt0ViewVISIBLEViewGONE = ((viewModelUnitSystemInt0) ? (View.VISIBLE) : (View.GONE));
				// read viewModel.getUnitSystem() == 1 ? View.VISIBLE : View.GONE
				viewModelUnitSystemInt1ViewVISIBLEViewGONE = ((viewModelUnitSystemInt1) ? (View.VISIBLE) : (View.GONE));
			} else {
				// Placeholders: when 0xb is clear the visibility block below is skipped, so these
				// zeros are never applied.
				viewModelUnitSystemInt0ViewVISIBLEViewGONE = 0;
				viewModelUnitSystemInt1ViewVISIBLEViewGONE = 0;
			}
		} else {
			viewModelUnitSystemInt1ViewVISIBLEViewGONE = 0;
			viewModelUnitSystemInt0ViewVISIBLEViewGONE = 0;
			// Nothing was dirty, so every later block is skipped and these defaults are never
			// applied.
			viewModelHeightFeetWatcher = null;
		}
		if ((dirtyFlags & 0x9L) != 0) {

			this.heightInput.removeTextChangedListener(boundHeightCmWatcher);
			this.heightInput.addTextChangedListener(viewModelHeightCmWatcher);
			boundHeightCmWatcher = viewModelHeightCmWatcher;
			this.feetInput.removeTextChangedListener(boundHeightFeetWatcher);
			this.feetInput.addTextChangedListener(viewModelHeightFeetWatcher);
			boundHeightFeetWatcher = viewModelHeightFeetWatcher;
			this.inchesInput.removeTextChangedListener(boundHeightInchWatcher);
			this.inchesInput.addTextChangedListener(viewModelHeightInchWatcher);
			boundHeightInchWatcher = viewModelHeightInchWatcher;
		}
		if ((dirtyFlags & 0xdL) != 0) {

			// All three fields receive the same raw height value, 0.0 when no model is set, and
			// the formatter decides how each field shows it.
			EditTextFormatter.setWeightKg(this.heightInput, viewModelHeight);
			EditTextFormatter.setHeightFeet(this.feetInput, viewModelHeight);
			EditTextFormatter.setHeightInches(this.inchesInput, viewModelHeight);
		}
		if ((dirtyFlags & 0xbL) != 0) {

			// Example: unit system 1 makes imperialLayout VISIBLE and metricLayout GONE, and a
			// value such as 2 makes both GONE.
			this.imperialLayout.setVisibility(viewModelUnitSystemInt1ViewVISIBLEViewGONE);
			this.metricLayout.setVisibility(viewModelUnitSystemInt0ViewVISIBLEViewGONE);
		}
	}

	public static FragmentChooseHeightBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentChooseHeightBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/fragment_choose_height_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentChooseHeightBinding(bindingComponent, view);
	}
}
