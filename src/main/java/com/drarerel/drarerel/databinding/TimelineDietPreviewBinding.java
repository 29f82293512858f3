/*
 * Wires a diet preview row. executeBindings hands the current item to two reusable listener
 * objects and passes its recommendations to ViewBindings.setupDietList. It then attaches the
 * listeners to the close button and the view-all text. The only dirty bits are 0x1 from setItem
 * and 0x2 from invalidateAll, and either one runs the whole pass.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.timeline.DietPreviewItem;

import java.util.List;

/**
 * Binds a DietPreviewItem to a view-all link, a close button and a recommendation list. The item
 * is not observed, so only setItem or invalidateAll refresh the views.
 */
public class TimelineDietPreviewBinding extends ViewDataBinding {

    private final TextView viewAllText;
    public final ImageView closeButton;
    public final RecyclerView dietList;
    private final LinearLayout root;
    public final TextView previewTitle;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // previewTitle has no binding expression, so it is located by its resource id and given
        // index 4 after the four tagged views.
        sViewsWithIds.put(R.id.tvDietPreviewHeader, 4);
    }
    
    private DietPreviewItem item;
    
    /**
     * Both listeners are created on the first non-null item and then kept; each pass points them
     * at the current item.
     */
    private DietPreviewHeaderClickListener viewAllClickListener;
    private DietPreviewClickListener closeClickListener;
    private long dirtyFlags = -1L;

    public TimelineDietPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so changes inside the item never mark this binding dirty.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.dietList = (RecyclerView) bindings[2];
        this.dietList.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.viewAllText = (TextView) bindings[3];
        this.viewAllText.setTag(null);
        // Unlike the other views, its tag is not cleared, since it was found by id rather than by
        // a binding tag.
        this.previewTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in the 0x3 mask, so invalidating repeats the full pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setItem((DietPreviewItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(DietPreviewItem Item) {
        this.item = Item;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock keeps a setItem made during this pass
            // for the next one.
            this.dirtyFlags = 0;
        }
        View.OnClickListener itemOnViewAllClicked = null;
        View.OnClickListener itemShowHideDialog = null;
        DietPreviewItem item = this.item;
        List<Diet> itemRecommendations = null;


        // For a null item this block is skipped: the cached listeners still hold the previous
        // item, but the locals stay null, so those listeners are not attached.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {

                // listeners are created once and rebound to the current item
                if (viewAllClickListener == null) {
                    viewAllClickListener = new DietPreviewHeaderClickListener();
                }
                // setItem returns the listener itself here, since the enclosing check rules out a
                // null item.
                itemOnViewAllClicked = viewAllClickListener.setItem(item);
                // read item.recommendations
                itemRecommendations = item.getRecommendations();
                if (closeClickListener == null) {
                    closeClickListener = new DietPreviewClickListener();
                }
                itemShowHideDialog = closeClickListener.setItem(item);
        }
        // Also runs for a null item, so the button, list and view-all link are cleared rather
        // than left stale.
        if ((dirtyFlags & 0x3L) != 0) {

                this.closeButton.setOnClickListener(itemShowHideDialog);

                ViewBindings.setupDietList(this.dietList, itemRecommendations);

                this.viewAllText.setOnClickListener(itemOnViewAllClicked);
        }
    }
    public static TimelineDietPreviewBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Throws unless the root is tagged for layout timeline_diet_preview_0.
        if (!"layout/timeline_diet_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineDietPreviewBinding(component, view);
    }
}
