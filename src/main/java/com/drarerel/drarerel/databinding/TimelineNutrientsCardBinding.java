/*
 * Binds a NutrientsItem, and the TodayInfoViewModel its getDay returns, to a macro pie chart, a
 * calorie header, an action button and fat, protein and carb texts. Two objects are observed: the
 * item in slot 0 and the day in slot 1. executeBindings re-reads and re-registers the day on each
 * pass with any bit set, so the observer follows the current item's day. Each observed day
 * property ORs its own bit into dirtyFlags. Each amount text is rebuilt only when the item, the
 * whole day or one of its two paired day properties changed.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.models.timeline.NutrientsItem;
import com.github.mikephil.charting.charts.PieChart;

public class TimelineNutrientsCardBinding extends ViewDataBinding {

    public final PieChart nutrientsChart;
    private final CardView card;
    private final TextView headerText;
    private final TextView fatLabelText;
    private final TextView fatAmountText;
    private final TextView proteinLabelText;
    private final TextView proteinAmountText;
    private final TextView carbLabelText;
    private final TextView carbAmountText;
    private final Button actionButton;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private NutrientsItem item;
    
    /**
     * Bits: 0x1 item, 0x2 the whole day, 0x4 through 0x80 one day property each, 0x100 full
     * invalidate; it starts all-ones until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public TimelineNutrientsCardBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observed local fields: slot 0 holds the item and slot 1 its day.
        super(bindingComponent, root, 2);
        // Maps ten views, from the CardView root at index 0 to the button at index 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.nutrientsChart = (PieChart) bindings[2];
        this.nutrientsChart.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.fatLabelText = (TextView) bindings[3];
        this.fatLabelText.setTag(null);
        this.fatAmountText = (TextView) bindings[4];
        this.fatAmountText.setTag(null);
        this.proteinLabelText = (TextView) bindings[5];
        this.proteinLabelText.setTag(null);
        this.proteinAmountText = (TextView) bindings[6];
        this.proteinAmountText.setTag(null);
        this.carbLabelText = (TextView) bindings[7];
        this.carbLabelText.setTag(null);
        this.carbAmountText = (TextView) bindings[8];
        this.carbAmountText.setTag(null);
        this.actionButton = (Button) bindings[9];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so it alone rebinds every
            // view.
            dirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variableVal) {
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setItem((NutrientsItem) variableVal);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(NutrientsItem Item) {
        // Moves the slot 0 observer to the new item; the slot 1 observer on the day only moves
        // during the next executeBindings.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((NutrientsItem) object, fieldId);
            case 1 :
                return onChangeNutrients((TodayInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled, and it counts as a new item; other item property changes are
     * ignored until setItem or invalidateAll.
     */
    private boolean onChangeItem(NutrientsItem item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNutrients(TodayInfoViewModel nutrients, int fieldId) {
        // Each handled field id sets one bit, paired in executeBindings: 0x4 and 0x8 feed the fat
        // text, 0x10 and 0x20 the protein text, 0x40 and 0x80 the carb text.
        switch (fieldId) {
            case 63: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            // Field id 0 sets 0x2, which is in the chart mask and in all three amount masks.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 83: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 84: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 16: {
                synchronized (this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 81: {
                synchronized (this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 34: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock keeps a change made during this pass
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int largeThreshold = 0;
        String fatAmountString = null;
        View.OnClickListener itemClickListener = null;
        NutrientsItem item = this.item;
        SpannableStringBuilder itemCaloriesText = null;
        int fatGrams = 0;
        TodayInfoViewModel day = null;
        String carbAmountString = null;
        String proteinAmountString = null;


        if ((dirtyFlags & 0x1ffL) != 0) {

                // The listener and header text are read only when the item itself changed or
                // everything is invalid.
                if ((dirtyFlags & 0x101L) != 0 && item != null) {
                    // read item.clickListener
                    itemClickListener = item.clickListener;
                    // read item.caloriesText
                    itemCaloriesText = item.getCaloriesText();
                }

                // day is read whenever any bit is set, not only for 0x1, because the registration
                // below must follow the current item.
                if (item != null) {
                    // read item.day
                    day = item.getDay();
                }
                // Replaces the slot 1 observer; with a null item, day is null and the previous day
                // stops being observed.
                updateRegistration(1, day);


                if ((dirtyFlags & 0x10fL) != 0) {

                        // Without a day both numbers keep their zero defaults, giving "(0/0g)".
                        if (day != null) {
                            largeThreshold = day.getLargeThreshold();
                            fatGrams = day.getFatGrams();
                        }

                        // "(amount/limit g)"
                        fatAmountString = String.format("(%1$d/%2$dg)", Integer.valueOf(fatGrams), Integer.valueOf(largeThreshold));
                }
                if ((dirtyFlags & 0x133L) != 0) {
                        int smallThreshold;
                        int proteinGrams;
                        // The protein and carb branches zero their locals explicitly for a null
                        // day, ending in the same "(0/0g)".
                        if (day != null) {
                            smallThreshold = day.getSmallThreshold();
                            proteinGrams = day.getProteinGrams();
                        } else {
                            proteinGrams = 0;
                            smallThreshold = 0;
                        }

                        proteinAmountString = String.format("(%1$d/%2$dg)", Integer.valueOf(proteinGrams), Integer.valueOf(smallThreshold));
                }
                if ((dirtyFlags & 0x1c3L) != 0) {
                        int carbGrams;
                        int mediumThreshold;
                        if (day != null) {
                            carbGrams = day.getCarbGrams();
                            mediumThreshold = day.getMediumThreshold();
                        } else {
                            mediumThreshold = 0;
                            carbGrams = 0;
                        }

                        carbAmountString = String.format("(%1$d/%2$dg)", Integer.valueOf(carbGrams), Integer.valueOf(mediumThreshold));
                }
        }
        // The chart is redrawn when the item or the whole day changes, but not for a single day
        // property bit such as 0x10.
        if ((dirtyFlags & 0x103L) != 0) {

                ViewBindings.setupMacrosPieChart(this.nutrientsChart, day);
        }
        if ((dirtyFlags & 0x101L) != 0) {

                this.actionButton.setOnClickListener(itemClickListener);

                TextViewBindingAdapter.setText(this.headerText, itemCaloriesText);

                // The three label helpers receive the item, not the day, so they run again only
                // for 0x1 or 0x100.
                ViewBindings.setFatMacroText(this.fatLabelText, item);

                ViewBindings.setProteinMacroText(this.proteinLabelText, item);

                ViewBindings.setCarbMacroText(this.carbLabelText, item);
        }
        if ((dirtyFlags & 0x10fL) != 0) {

                TextViewBindingAdapter.setText(this.fatAmountText, fatAmountString);
        }
        // Example: a change to day field 63 sets only 0x10, which appears only in 0x133, so only
        // the protein amount text is rewritten.
        if ((dirtyFlags & 0x133L) != 0) {

                TextViewBindingAdapter.setText(this.proteinAmountText, proteinAmountString);
        }
        if ((dirtyFlags & 0x1c3L) != 0) {

                TextViewBindingAdapter.setText(this.carbAmountText, carbAmountString);
        }
    }
    public static TimelineNutrientsCardBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Throws unless the root is tagged for layout timeline_nutrients_card_0.
        if (!"layout/timeline_nutrients_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineNutrientsCardBinding(component, view);
    }
}
