/*
 * Wraps the challenge screen's view tree: it locates the content layout, tabs, pager and an
 * included toolbar binding, and keeps a dirty-bit field so the toolbar's pending bindings run
 * whenever this binding rebinds. The constructor maps the views, then invalidateAll marks
 * everything dirty and schedules a rebind. executeBindings later clears the bits and hands off to
 * the toolbar's own pending bindings.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drarerel.drarerel.R;

public class ActivityChallengeBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final LinearLayout contentLayout;
	public final ViewPager pager;
	public final TabLayout tabs;
	public final ToolbarDefaultBinding toolbarInclude;
	private final RelativeLayout rootLayout;
	private long mDirtyFlags = -1;

	static {
		// Five binding slots in all; the toolbar_default layout is included inside slot 1, the
		// content layout, and its binding lands in slot 2.
		sIncludes = new IncludedLayouts(5);
		sIncludes.setIncludes(1,
				new String[]{"toolbar_default"}, new int[]{2},
				new int[]{R.layout.toolbar_default});
		// Views reached only by id: tabs in slot 3 and pager in slot 4.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tabs, 3);
		sViewsWithIds.put(R.id.pager, 4);
	}

	public ActivityChallengeBinding(DataBindingComponent bindingComponent, View root) {
		// One observed local field, which onFieldChange treats as the included toolbar (local
		// field 0).
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.contentLayout = (LinearLayout) bindings[1];
		this.contentLayout.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.pager = (ViewPager) bindings[4];
		this.tabs = (TabLayout) bindings[3];
		this.toolbarInclude = (ToolbarDefaultBinding) bindings[2];
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so 0x2 alone marks a full rebind; the toolbar is
			// invalidated as well so its state matches.
			mDirtyFlags = 0x2L;
		}
		toolbarInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included toolbar counts as pending here, even when this binding's
		// own bits are zero.
		if (toolbarInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeToolbar((ToolbarDefaultBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeToolbar(ToolbarDefaultBinding Toolbar, int fieldId) {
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
		toolbarInclude.executePendingBindings();
	}

	public static ActivityChallengeBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/activity_challenge_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityChallengeBinding(bindingComponent, view);
	}
}
