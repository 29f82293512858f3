/*
 * Binds the water-intake screen to a WaterViewModel: four preset image buttons with labels, an
 * amount EditText, a unit Spinner and an included toolbar. setViewModel and onFieldChange turn
 * changes into bits in mDirtyFlags. executeBindings takes and clears those bits under the lock and
 * refreshes only the groups whose mask they hit: listeners, button drawables, label texts, and
 * finally the toolbar's own bindings. The model is read only inside executeBindings, and a missing
 * model counts as amount 0 and unit 0.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.viewModel.WaterViewModel;

public class WaterBinding extends ViewDataBinding
{

    private static final IncludedLayouts sIncludes;
    public final ImageButton button1500;
    public final ImageButton button200;
    public final ImageButton button500;
    public final ImageButton button750;
    public final EditText editTextAmount;
    public final ToolbarDefaultBinding includedToolbar;
    public final TextView text1500;
    public final TextView text200;
    public final TextView text500;
    public final TextView text750;
    public final View shadowTop;
    public final Spinner unitSpinner;
    /**
     * Null until setViewModel runs; the first rebind from the constructor therefore shows inactive
     * drawables, milliliter labels and no listeners.
     */
    private WaterViewModel mViewModel;
    /**
     * The watcher added on the previous listener pass, kept so it can be removed before the
     * current model's watcher is added.
     */
    private TextWatcher mOldAmountWatcher;
    private long mDirtyFlags;
    private final RelativeLayout mRootLayout;
    private static final SparseIntArray sViewsWithIds;

    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 16 alone refreshes every group, because each mask tested in executeBindings (18,
            // 22, 26, 30) contains it.
            mDirtyFlags = 16L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if(mDirtyFlags != 0L)
                return true;
        }
        if(includedToolbar.hasPendingBindings())
            return true;
        else
            return false;
    }

    public boolean setVariable(int i, Object obj)
    {
        switch(i)
        {
        // 58 is the only variable id this layout takes; any other id returns false so the caller
        // knows the variable does not belong here.
        case 58:
            setViewModel((WaterViewModel)obj);
            return true;
        }
        return false;
    }

    public void setViewModel(WaterViewModel waterviewmodel)
    {
        // Registration 1 is the model slot; onFieldChange receives that model's changes under
        // index 1.
        updateRegistration(1, waterviewmodel);
        mViewModel = waterviewmodel;
        synchronized(this)
        {
            // Bit 2 is in every mask, so a new model refreshes listeners, drawables and labels in
            // one pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    protected boolean onFieldChange(int i, Object obj, int j)
    {
        switch(i)
        {
        // Registration 0 is the included toolbar and 1 is the view model; any other index is
        // ignored.
        case 0:
            return onChangeToolbar((ToolbarDefaultBinding)obj, j);

        case 1:
            return onChangeViewModel((WaterViewModel)obj, j);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarDefaultBinding toolbarbinding, int i)
    {
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                // Bit 1 appears in none of executeBindings' masks. A toolbar change only causes
                // the rebind, where includedToolbar.executePendingBindings() does the work.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(WaterViewModel waterviewmodel, int i)
    {
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                // Change id 0 has the same effect as setting a new model: every group is
                // refreshed.
                mDirtyFlags |= 2L;
            }
            return true;

        case 85:
            synchronized(this)
            {
                // Bit 8 is tested only by the label mask 26 (2|8|16), so id 85 rebuilds just the
                // four preset texts.
                mDirtyFlags |= 8L;
            }
            return true;

        case 87:
            synchronized(this)
            {
                // Bit 4 is tested only by the drawable mask 22 (2|4|16). For example, l = 4 skips
                // the listener block (18 & 4 = 0) and the label block (26 & 4 = 0) and reloads
                // only the button images.
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings()
    {
        long l;
        synchronized (this)
        {
            // The flags are read and reset together under the lock, so a change arriving while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextWatcher textwatcher = null;
        AdapterView.OnItemSelectedListener onitemselectedlistener = null;
        View.OnClickListener onclicklistener = null;
        Drawable drawable = null;
        Drawable drawable1 = null;
        Drawable drawable2 = null;
        Drawable drawable3 = null;
        String s = null;
        String s1 = null;
        String s2 = null;
        String s3 = null;
        // 30 = 2|4|8|16 is the union of the three group masks. When it misses, for example with
        // only bit 1 from the toolbar, every value stays null and only the toolbar is rebound.
        if((30L & l) != 0L)
        {
            // Listeners are read only for a new model or a full invalidation (18 = 2|16); with a
            // null model they stay null, which detaches the old listeners below.
            if((18L & l) != 0L && mViewModel != null)
            {
                textwatcher = mViewModel.amountWatcher;
                onitemselectedlistener = mViewModel.unitListener;
                onclicklistener = mViewModel.presetListener;
            }
            if((22L & l) != 0L)
            {
                float f;
                if(mViewModel != null)
                    f = mViewModel.getWaterAmount();
                else
                    f = 0.0F;
                // Equality is exact: an amount of 750 highlights only the 750 button, while 749.9,
                // or 0 when there is no model, leaves all four inactive.
                boolean flag750 = f == 750F;
                boolean flag200 = f == 200F;
                boolean flag1500 = f == 1500F;
                boolean flag500 = f == 500F;
                if((22L & l) != 0L)
                    if(flag750)
                        l |= 0x4000L;
                    else
                        l |= 0x2000L;
                if((22L & l) != 0L)
                    if(flag200)
                        l |= 0x1000L;
                    else
                        l |= 0x800L;
                if((22L & l) != 0L)
                    if(flag1500)
                        l |= 0x10000L;
                    else
                        l |= 0x8000L;
                if((22L & l) != 0L)
                    if(flag500)
                        l |= 0x100000L;
                    else
                        l |= 0x80000L;
                // Each preset picks its active or plain drawable through getRoot(); because the
                // four values differ, at most one button shows as active.
                if(flag750)
                    drawable2 = getDrawableFromResource(getRoot(), R.drawable.ic_water_750_active);
                else
                    drawable2 = getDrawableFromResource(getRoot(), R.drawable.ic_water_750);
                if(flag200)
                    drawable = getDrawableFromResource(getRoot(), R.drawable.ic_water_200_active);
                else
                    drawable = getDrawableFromResource(getRoot(), R.drawable.ic_water_200);
                if(flag1500)
                    drawable1 = getDrawableFromResource(getRoot(), R.drawable.ic_water_1500_active);
                else
                    drawable1 = getDrawableFromResource(getRoot(), R.drawable.ic_water_1500);
                if(flag500)
                    drawable3 = getDrawableFromResource(getRoot(), R.drawable.ic_water_500_active);
                else
                    drawable3 = getDrawableFromResource(getRoot(), R.drawable.ic_water_500);
            }
            if((26L & l) != 0L)
            {
                int j;
                if(mViewModel != null)
                    j = mViewModel.getUnit();
                else
                    j = 0;
                // unit 0 shows the presets in milliliters, any other in ounces
                boolean metric = j == 0;
                if((26L & l) != 0L)
                    if(metric)
                        l |= 0x40000L | 64L | 256L | 1024L;
                    else
                        l |= 0x20000L | 32L | 128L | 512L;
                // With unit 0 the milliliters_placeholder string is filled with the integers 1500,
                // 750, 500 and 200. The ounces branch passes fixed Float values, so
                // ounces_placeholder needs a format specifier that accepts a float, or
                // String.format throws. Both branches format with the default locale.
                if(metric)
                {
                    s3 = String.format(getRoot().getResources().getString(R.string.milliliters_placeholder), new Object[] {
                        Integer.valueOf(1500)
                    });
                    s1 = String.format(getRoot().getResources().getString(R.string.milliliters_placeholder), new Object[] {
                        Integer.valueOf(750)
                    });
                    s = String.format(getRoot().getResources().getString(R.string.milliliters_placeholder), new Object[] {
                        Integer.valueOf(500)
                    });
                    s2 = String.format(getRoot().getResources().getString(R.string.milliliters_placeholder), new Object[] {
                        Integer.valueOf(200)
                    });
                } else
                {
                    s3 = String.format(getRoot().getResources().getString(R.string.ounces_placeholder), new Object[] {
                        Float.valueOf(50.72103F)
                    });
                    s1 = String.format(getRoot().getResources().getString(R.string.ounces_placeholder), new Object[] {
                        Float.valueOf(25.360516F)
                    });
                    s = String.format(getRoot().getResources().getString(R.string.ounces_placeholder), new Object[] {
                        Float.valueOf(16.907011F)
                    });
                    s2 = String.format(getRoot().getResources().getString(R.string.ounces_placeholder), new Object[] {
                        Float.valueOf(6.7628045F)
                    });
                }
            }
        }
        if((18L & l) != 0L)
        {
            // The same presetListener is set on all eight preset views, buttons and labels alike,
            // so one listener receives every preset click.
            button1500.setOnClickListener(onclicklistener);
            button200.setOnClickListener(onclicklistener);
            button500.setOnClickListener(onclicklistener);
            button750.setOnClickListener(onclicklistener);
            // Called on each listener pass with the current model, which may be null.
            ViewBindings.setVolumeInput(editTextAmount, mViewModel);
            // Removing the previous watcher first keeps a model swap from leaving two watchers on
            // the field; with a null model the old watcher is removed and none is added.
            if(mOldAmountWatcher != null)
                editTextAmount.removeTextChangedListener(mOldAmountWatcher);
            if(textwatcher != null)
                editTextAmount.addTextChangedListener(textwatcher);
            mOldAmountWatcher = textwatcher;
            text1500.setOnClickListener(onclicklistener);
            text200.setOnClickListener(onclicklistener);
            text500.setOnClickListener(onclicklistener);
            text750.setOnClickListener(onclicklistener);
            // A null listener, when there is no model, clears the spinner's previous listener.
            unitSpinner.setOnItemSelectedListener(onitemselectedlistener);
        }
        if((22L & l) != 0L)
        {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(button1500, drawable1);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(button200, drawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(button500, drawable3);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(button750, drawable2);
        }
        if((26L & l) != 0L)
        {
            android.databinding.adapters.TextViewBindingAdapter.setText(text1500, s3);
            android.databinding.adapters.TextViewBindingAdapter.setText(text200, s2);
            android.databinding.adapters.TextViewBindingAdapter.setText(text500, s);
            android.databinding.adapters.TextViewBindingAdapter.setText(text750, s1);
        }
        // Runs on every pass whatever bits were set, so toolbar updates are always applied after
        // this screen's own views.
        includedToolbar.executePendingBindings();
    }

    public static WaterBinding bind(View v, DataBindingComponent component)
    {
        if(!"layout/activity_water_0".equals(v.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(v.getTag()).toString());
        } else
        {
            return new WaterBinding(component, v);
        }
    }

    public WaterBinding(DataBindingComponent bindingComponent, View root)
    {
        // Two observed fields: the toolbar at registration 0 and the view model at 1.
        super(bindingComponent, root, 2);
        mDirtyFlags = -1L;
        // Thirteen slots. Views holding expressions are found by their layout tags, which the
        // lines below clear. shadowTop comes in through sViewsWithIds and keeps its tag.
        Object aobj[] = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        button1500 = (ImageButton)aobj[9];
        button1500.setTag(null);
        button200 = (ImageButton)aobj[3];
        button200.setTag(null);
        button500 = (ImageButton)aobj[5];
        button500.setTag(null);
        button750 = (ImageButton)aobj[7];
        button750.setTag(null);
        editTextAmount = (EditText)aobj[1];
        editTextAmount.setTag(null);
        text1500 = (TextView)aobj[10];
        text1500.setTag(null);
        text200 = (TextView)aobj[4];
        text200.setTag(null);
        text500 = (TextView)aobj[6];
        text500.setTag(null);
        text750 = (TextView)aobj[8];
        text750.setTag(null);
        mRootLayout = (RelativeLayout)aobj[0];
        mRootLayout.setTag(null);
        shadowTop = (View)aobj[12];
        unitSpinner = (Spinner)aobj[2];
        unitSpinner.setTag(null);
        includedToolbar = (ToolbarDefaultBinding)aobj[11];
        setRootTag(root);
        invalidateAll();
    }

    static 
    {
        // The include attached to the root (slot 0) places toolbar_default at slot 11, which the
        // constructor reads as the nested binding.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {
            "toolbar_default"
        }, new int[] {
            11
        }, new int[] {
            R.layout.toolbar_default
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowTop, 12);
    }
}
