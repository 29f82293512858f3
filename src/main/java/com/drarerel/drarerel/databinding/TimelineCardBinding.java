/*
 * Keeps one timeline card's views in step with a TimelineCard. setItem, or a property change
 * reported by the observed item, ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, reads only the item values whose bits are set and writes them
 * to their views. Bit 0x1 stands for the item as a whole, 0x40 for a full invalidate, and 0x2
 * through 0x20 for one observed property each.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.timeline.TimelineCard;

/**
 * Binds one TimelineCard to a background image, three texts and a click target. Each item
 * property has its own dirty bit, so only the views reading a changed property are rewritten.
 */
public class TimelineCardBinding extends ViewDataBinding {

    private final TextView timeText;
    public final ImageView backgroundImage;
    private final CardView card;
    private final TextView subtitleText;
    private final TextView titleText;
    private final TextView amountText;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private TimelineCard item;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40 before
     * the first pass.
     */
    private long dirtyFlags = -1L;

    public TimelineCardBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; slot 0 is the item registered in setItem.
        super(bindingComponent, root, 1);
        // Maps six views under root by binding index; there are no included layouts and no views
        // found only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.timeText = (TextView) bindings[5];
        // Each mapped view's tag is cleared once the view has been picked up.
        this.timeText.setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so with no item set yet every view gets its null or zero
        // default.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x40 alone is enough because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x40L;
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
                setItem((TimelineCard) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(TimelineCard Item) {
        // Moves the property observer to the new item, so changes on a replaced item stop marking
        // this binding dirty.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            // 0x1 is in every mask, so a new item, null included, rebinds all views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TimelineCard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TimelineCard item, int fieldId) {
        // Field id 0 is treated like a new item; each other handled id maps to one bit, and
        // unknown ids return false with the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 20: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 28: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 21: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 80: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 79: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change made while this pass
            // runs is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener itemClickListener = null;
        int itemMinutes = 0;
        String itemTitle = null;
        String itemFormattedTime = null;
        String itemSubtitle = null;
        TimelineCard item = this.item;
        String itemDescription = null;
        int itemImageResId = 0;


        if ((dirtyFlags & 0x7fL) != 0) {


                // Every read is skipped for a null item, so its local keeps the null or zero
                // default and the matching write below clears the view.
                if ((dirtyFlags & 0x41L) != 0 && item != null) {
                    // read item.createClickListener()
                    itemClickListener = item.createClickListener();
                    // read item.formatTime()
                    itemFormattedTime = item.formatTime();
                }
                if ((dirtyFlags & 0x61L) != 0 && item != null) {
                    // read item.minutes
                    itemMinutes = item.getMinutes();
                }
                if ((dirtyFlags & 0x49L) != 0 && item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                if ((dirtyFlags & 0x45L) != 0 && item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
                if ((dirtyFlags & 0x51L) != 0 && item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
                if ((dirtyFlags & 0x43L) != 0 && item != null) {
                    // read item.calories
                    itemImageResId = item.getCalories();
                }
        }
        // Example: a change to id 79 sets only 0x2, and 0x2 appears only in 0x43, so the
        // background image is the only view refreshed.
        if ((dirtyFlags & 0x43L) != 0) {

                ViewBindings.setImageResourceId(this.backgroundImage, itemImageResId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                this.card.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                TextViewBindingAdapter.setText(this.timeText, itemFormattedTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                TextViewBindingAdapter.setText(this.amountText, itemDescription);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // This call comes after the description write, so when bits from both 0x51 and
                // 0x61 are set it is the last to touch amountText.
                ViewBindings.setCountOrEmpty(this.amountText, itemMinutes);
        }
    }
    public static TimelineCardBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The root must carry the tag for layout timeline_card_0; any other tag, or none, throws
        // before a binding is built.
        if (!"layout/timeline_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineCardBinding(component, view);
    }
}
