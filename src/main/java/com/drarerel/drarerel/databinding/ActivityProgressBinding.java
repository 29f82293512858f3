/*
 * Holds references to the views of a progress screen, two charts, two spinners, weight and step
 * text views, a Google Fit connect button and a progress bar, plus the binding of an included
 * toolbar_default layout. It binds no variables of its own. executeBindings only clears its flags
 * and forwards to the toolbar binding, and invalidateAll and hasPendingBindings also pass through
 * to that child, so the toolbar rebinds whenever this binding does. No value is written to the
 * charts, spinners or text views here.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class ActivityProgressBinding extends ViewDataBinding {

    /**
     * 19 slots: 0 is the root, 1 the included toolbar, 2 to 18 the views listed by id below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LineChart chartSteps;
    public final BarChart chartWeight;
    public final LinearLayout connectToFitStub;
    public final Button connectToGoogleFit;
    public final RelativeLayout laySpinners;
    public final ProgressBar progressBar;
    public final Spinner spinnerParameter;
    public final Spinner spinnerPeriod;
    public final TextView tvDateSteps;
    public final TextView tvDateWeight;
    public final TextView tvStepCount;
    public final TextView tvWeight;
    public final TextView weightAndData;
    public final TextView weightAndDataLabel;
    public final TextView weightChange;
    public final FrameLayout weightInfo;
    public final TextView weightLabel;
    private final RelativeLayout rootLayout;
    public final ToolbarDefaultBinding toolbar;
    private long mDirtyFlags = -1L;

    static {
        // Declares that the view in slot 0 includes toolbar_default, whose binding mapBindings
        // places in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {R.layout.toolbar_default});
        sViewsWithIds.put(R.id.weightInfo, 2);
        sViewsWithIds.put(R.id.weightLabel, 3);
        sViewsWithIds.put(R.id.weightChange, 4);
        sViewsWithIds.put(R.id.weightAndDataLabel, 5);
        sViewsWithIds.put(R.id.weightAndData, 6);
        sViewsWithIds.put(R.id.laySpinners, 7);
        sViewsWithIds.put(R.id.spinnerPeriod, 8);
        sViewsWithIds.put(R.id.spinnerParameter, 9);
        sViewsWithIds.put(R.id.tvDateWeight, 10);
        sViewsWithIds.put(R.id.tvWeight, 11);
        sViewsWithIds.put(R.id.tvDateSteps, 12);
        sViewsWithIds.put(R.id.tvStepCount, 13);
        sViewsWithIds.put(R.id.chartWeight, 14);
        sViewsWithIds.put(R.id.chartSteps, 15);
        sViewsWithIds.put(R.id.connectToFitStub, 16);
        sViewsWithIds.put(R.id.connectToGoogleFit, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }

    public ActivityProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        chartSteps = (LineChart) bindings[15];
        chartWeight = (BarChart) bindings[14];
        connectToFitStub = (LinearLayout) bindings[16];
        connectToGoogleFit = (Button) bindings[17];
        laySpinners = (RelativeLayout) bindings[7];
        rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the only view here found by binding tag, so it is the only one whose tag is
        // cleared.
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[18];
        spinnerParameter = (Spinner) bindings[9];
        spinnerPeriod = (Spinner) bindings[8];
        // Slot 1 holds a binding object, not a View, because of the include declared in the static
        // block.
        toolbar = (ToolbarDefaultBinding) bindings[1];
        tvDateSteps = (TextView) bindings[12];
        tvDateWeight = (TextView) bindings[10];
        tvStepCount = (TextView) bindings[13];
        tvWeight = (TextView) bindings[11];
        weightAndData = (TextView) bindings[6];
        weightAndDataLabel = (TextView) bindings[5];
        weightChange = (TextView) bindings[4];
        weightInfo = (FrameLayout) bindings[2];
        weightLabel = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 here and also invalidates the toolbar binding, since the child keeps its own
     * dirty flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if either this binding or the toolbar binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
    /**
     * Field id 0 from the toolbar binding sets bit 0x1; other ids are ignored.
     */
    private boolean onChangeToolbar(ToolbarDefaultBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes no views itself; after clearing the flags under the lock it hands off to the toolbar,
     * so the child's pending values are applied in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    /**
     * Throws for any view not tagged as the root of activity_progress.
     */
    public static ActivityProgressBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProgressBinding(bindingComponent, view);
    }
}
