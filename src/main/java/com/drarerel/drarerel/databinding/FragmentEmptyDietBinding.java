/*
 * Wraps the empty-diet screen: a label, a contact button, and a root layout whose bottom padding
 * is its only bound value. With no variables and no observed fields, the padding is set from a
 * dimension resource when executeBindings sees the dirty bit.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;

public class FragmentEmptyDietBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final Button contactDietitianButton;
	public final TextView labelText;
	private final LinearLayout rootLayout;
	private long mDirtyFlags = -1;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Label and button are found by id in slots 1 and 2; the root in slot 0 is the only view
		// with a bound value.
		sViewsWithIds.put(R.id.label, 1);
		sViewsWithIds.put(R.id.contactDietitianButton, 2);
	}

	public FragmentEmptyDietBinding(DataBindingComponent bindingComponent, View root) {
		// Zero observed local fields; onFieldChange accordingly handles no slot and returns false.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.contactDietitianButton = (Button) bindings[2];
		this.labelText = (TextView) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit, and only invalidateAll sets it.
			mDirtyFlags = 0x1L;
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
		// Accepts no variables and reports false for every id.
		switch (variableId) {
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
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

		// Runs on the first pass and after any later invalidateAll, never otherwise. getDimension
		// returns pixels, so a 56 px dimension passes 112.0.
		if ((dirtyFlags & 0x1L) != 0) {

			// twice the bottom navigation height
			android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, getRoot().getResources().getDimension(R.dimen.bottom_navigation_height) * 2.0F);
		}
	}

	public static FragmentEmptyDietBinding bind(View view, DataBindingComponent bindingComponent) {
		// A view whose tag doesn't name fragment_empty_diet is rejected with a RuntimeException
		// instead of being bound.
		if (!"layout/fragment_empty_diet_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentEmptyDietBinding(bindingComponent, view);
	}
}
