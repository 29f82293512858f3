/*
 * Holds references to the diet page's views (time, time of day, meals text and a chat image inside
 * a scroll view) with no bound values. It takes no variables, observes nothing, and its
 * executeBindings only clears the dirty bits.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarerel.drarerel.R;

public class FragmentDietPageBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final TextView mealsText;
	public final ImageView openChatImage;
	public final TextView timeText;
	public final TextView timeOfDayText;
	private final ScrollView rootScrollView;
	private long mDirtyFlags = -1;

	static {
		sIncludes = null;
		// All four child views are found by id in slots 1 to 4; slot 0 is the root scroll view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.time, 1);
		sViewsWithIds.put(R.id.openChat, 2);
		sViewsWithIds.put(R.id.timeOfDay, 3);
		sViewsWithIds.put(R.id.meals, 4);
	}

	public FragmentDietPageBinding(DataBindingComponent bindingComponent, View root) {
		// Zero observed local fields, matching the empty switch in onFieldChange.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.rootScrollView = (ScrollView) bindings[0];
		this.rootScrollView.setTag(null);
		this.mealsText = (TextView) bindings[4];
		this.openChatImage = (ImageView) bindings[2];
		this.timeText = (TextView) bindings[1];
		this.timeOfDayText = (TextView) bindings[3];
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// The single bit 0x1 means rebind everything. Only invalidateAll ever sets it.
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
		// No variable id is accepted, so every call returns false.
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
		// Clearing the flags is the whole effect, so hasPendingBindings turns false once a pending
		// rebind has run.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	public static FragmentDietPageBinding bind(View view, DataBindingComponent bindingComponent) {
		// The tag check stops a view from another layout from being wrapped; the RuntimeException
		// names the tag it found.
		if (!"layout/fragment_diet_page_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentDietPageBinding(bindingComponent, view);
	}
}
