/*
 * Binds a Diet and a click listener onto a card holding an icon and a title. Each setter records
 * which input changed as a bit in dirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose mask matches. The
 * constructor maps the three views and calls invalidateAll, so the first pass fills everything.
 * The diet is not observed, so changes inside a Diet show only after another setDietItem or
 * invalidateAll.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.ui.widget.TintableImageView;

public class DietPreviewItemBinding extends ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TintableImageView icon;
    public final TextView title;
    private final CardView card;
    /**
     * Dirty bits: 0x1 is the click listener, 0x2 the diet item and 0x4 a full refresh from
     * invalidateAll. The field starts at -1, so every bit is set until invalidateAll assigns it.
     */
    private long dirtyFlags = -1;
    private View.OnClickListener clickListener;
    private Diet dietItem;
    
    public DietPreviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has three slots, going by the casts below: slot 0 is the root card, 1 the icon
        // and 2 the title; each view's tag is cleared once it has been taken out.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (TintableImageView) bindings[1];
        this.icon.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    // Marks every binding as dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since both the initial -1
            // and the 0x4 from invalidateAll are non-zero.
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 29 takes the diet and 30 the listener; any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case 29:
                setDietItem((Diet) variable);
                break;
            case 30:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also sees the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    
    public void setDietItem(Diet dietItem) {
        this.dietItem = dietItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs while the views are
        // being updated sets a fresh bit and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dietItemImageUrl = null;
        String dietItemTitle = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        Diet dietItem = this.dietItem;

        boolean dietItemJavaLangObjectNull = false;
        // Mask 0x6 is the diet bit plus the refresh bit; a null diet leaves the URL and title
        // null, and both are still passed on below.
        if ((dirtyFlags & 0x6L) != 0) {
            dietItemJavaLangObjectNull = (dietItem) != (null);
            if (dietItemJavaLangObjectNull) {
                dietItemImageUrl = dietItem.getImageUrl();
                dietItemTitle = dietItem.getTitle();
            }
        }
        // Mask 0x5 is the listener bit plus the refresh bit; for example setClickListener alone
        // leaves 0x1, so 0x1 & 0x5 passes while 0x1 & 0x6 is zero, and the listener is swapped
        // without reloading the picture.
        if ((dirtyFlags & 0x5L) != 0) {
                this.icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ViewBindings.loadDietPicture(this.icon, dietItemImageUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dietItemTitle);
        }
    }

    public static DietPreviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DietPreviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DietPreviewItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_diet_preview, root, attachToRoot, bindingComponent);
    }
    public static DietPreviewItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the list_item_diet_preview layout tag; any other view, or one
        // without a tag, throws before the constructor runs.
        if (!"layout/list_item_diet_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DietPreviewItemBinding(bindingComponent, view);
    }
    
}
