/*
 * Binds the activity-level chooser to a WeightPlanViewModel by giving each of four icons a
 * background that marks whether its level is the model's current one. setViewModel or a model-wide
 * change sets bit 0x1, an activity-level change sets 0x2, and invalidateAll sets 0x4. Any of these
 * makes executeBindings reread the level and reassign all four backgrounds. The surrounding row
 * layouts are only located by id and carry no bound values.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.viewModel.WeightPlanViewModel;

public class FragmentChooseLifestyleBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final ImageView activeIcon;
	public final ImageView lightlyActiveIcon;
	public final ImageView sedentaryIcon;
	public final ImageView veryActiveIcon;
	public final LinearLayout activeLayout;
	public final LinearLayout lightlyActiveLayout;
	public final LinearLayout sedentaryLayout;
	public final LinearLayout veryActiveLayout;
	private final ScrollView rootScrollView;
	/**
	 * Model supplied through setViewModel or setVariable id 60; it may be null, in which case the
	 * level reads as 0.
	 */
	private WeightPlanViewModel viewModel;
	private long mDirtyFlags = -1;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.laySedentary, 5);
		sViewsWithIds.put(R.id.layLightlyActive, 6);
		sViewsWithIds.put(R.id.layActive, 7);
		sViewsWithIds.put(R.id.layVeryActive, 8);
	}

	public FragmentChooseLifestyleBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 1);
		// Nine slots: the root scroll view and the four icons in slots 1 to 4 hold bound values,
		// while the four row layouts in slots 5 to 8 are found by id.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.activeIcon = (ImageView) bindings[3];
		this.activeIcon.setTag(null);
		this.lightlyActiveIcon = (ImageView) bindings[2];
		this.lightlyActiveIcon.setTag(null);
		this.sedentaryIcon = (ImageView) bindings[1];
		this.sedentaryIcon.setTag(null);
		this.veryActiveIcon = (ImageView) bindings[4];
		this.veryActiveIcon.setTag(null);
		this.activeLayout = (LinearLayout) bindings[7];
		this.lightlyActiveLayout = (LinearLayout) bindings[6];
		this.sedentaryLayout = (LinearLayout) bindings[5];
		this.veryActiveLayout = (LinearLayout) bindings[8];
		this.rootScrollView = (ScrollView) bindings[0];
		this.rootScrollView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Overwrites the flags with 0x4 alone, a bit that no change event sets.
			mDirtyFlags = 0x4L;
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
			// activity level changed
			case 53 :
				synchronized (this) {
					// Level changes get their own bit, though executeBindings treats 0x1, 0x2 and
					// 0x4 alike through mask 0x7.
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
		Drawable veryActiveDrawable = null;
		// Defaults to 0, which matches none of levels 1 to 4, so with no model every icon gets the
		// gray circle.
		int viewModelActivityLevel = 0;
		Drawable sedentaryDrawable = null;
		Drawable lightlyActiveDrawable = null;
		Drawable activeDrawable = null;

		// One mask covers all three sources; for example, a level change leaves dirtyFlags at 0x2,
		// and 0x2 & 0x7 = 0x2 rebinds all four icons.
		if ((dirtyFlags & 0x7L) != 0) {

			if (viewModel != null) {
				// read viewModel.activityLevel
				viewModelActivityLevel = viewModel.getActivityLevel();
			}

			// read viewModel.activityLevel == 1
			boolean viewModelActivityLevelInt1 = (viewModelActivityLevel) == (1);
			// read viewModel.activityLevel == 4
			boolean viewModelActivityLevelInt4 = (viewModelActivityLevel) == (4);
			// read viewModel.activityLevel == 2
			boolean viewModelActivityLevelInt2 = (viewModelActivityLevel) == (2);
			// read viewModel.activityLevel == 3
			boolean viewModelActivityLevelInt3 = (viewModelActivityLevel) == (3);
			// The branch bits 0x8 to 0x400 are ORed only into the local copy and are not read
			// again below.
			if ((dirtyFlags & 0x7L) != 0) {
				if (viewModelActivityLevelInt1) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}
			if ((dirtyFlags & 0x7L) != 0) {
				if (viewModelActivityLevelInt4) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			if ((dirtyFlags & 0x7L) != 0) {
				if (viewModelActivityLevelInt2) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}
			if ((dirtyFlags & 0x7L) != 0) {
				if (viewModelActivityLevelInt3) {
					dirtyFlags |= 0x400L;
				} else {
					dirtyFlags |= 0x200L;
				}
			}
			// the selected level gets the orange circle, the others the gray one
			sedentaryDrawable = viewModelActivityLevelInt1 ? getDrawableFromResource(getRoot(), R.drawable.circle_orange) : getDrawableFromResource(getRoot(), R.drawable.circle_gray);
			// Level 1 maps to the sedentary icon, 2 to lightly active, 3 to active and 4 to very
			// active. Exactly one icon is orange when the level is in 1 to 4, and none otherwise;
			// for example, level 3 gives activeIcon the orange circle and the other three the gray
			// one.
			veryActiveDrawable = viewModelActivityLevelInt4 ? getDrawableFromResource(getRoot(), R.drawable.circle_orange) : getDrawableFromResource(getRoot(), R.drawable.circle_gray);
			lightlyActiveDrawable = viewModelActivityLevelInt2 ? getDrawableFromResource(getRoot(), R.drawable.circle_orange) : getDrawableFromResource(getRoot(), R.drawable.circle_gray);
			activeDrawable = viewModelActivityLevelInt3 ? getDrawableFromResource(getRoot(), R.drawable.circle_orange) : getDrawableFromResource(getRoot(), R.drawable.circle_gray);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// Backgrounds are set through the binding library's adapter on every rebind, even when
			// only the model was replaced and the level is unchanged.
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.activeIcon, activeDrawable);
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.lightlyActiveIcon, lightlyActiveDrawable);
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.sedentaryIcon, sedentaryDrawable);
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.veryActiveIcon, veryActiveDrawable);
		}
	}

	public static FragmentChooseLifestyleBinding bind(View view) {
		// Uses the default binding component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentChooseLifestyleBinding bind(View view, DataBindingComponent bindingComponent) {
		// Throws a RuntimeException naming the found tag instead of binding a view from another
		// layout.
		if (!"layout/fragment_choose_lifestyle_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentChooseLifestyleBinding(bindingComponent, view);
	}
}
