package com.drarerel.drarerel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds a TodayInfoViewModel to a daily calorie card: burned, remaining and consumed calories plus
 * a circular progress view. setTodayInfo registers the model, and onChangeTodayInfo maps field ids
 * 13, 14 and 15 to separate dirty bits. executeBindings groups its reads by mask: burned calories
 * under 0x17, remaining calories with progress and colour under 0x11, consumed calories under
 * 0x19. A null model yields zero values throughout.
 */
public class TimelineTodayInfoBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;

    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.TextView consumedView;
    public final com.drarerel.drarerel.ui.widget.CircleProgressView progressView;
    private final android.widget.TextView remainingView;
    private final android.widget.TextView burnedView;
    // variables
    private com.drarerel.drarerel.models.TodayInfoViewModel todayInfo;
    // bindings waiting to be executed, one bit per group
    private long mDirtyFlags = -1L;

    public TimelineTodayInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five tagged slots: card 0, burned 1, progress 2, remaining 3, consumed 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.consumedView = (android.widget.TextView) bindings[4];
        this.consumedView.setTag(null);
        this.progressView = (com.drarerel.drarerel.ui.widget.CircleProgressView) bindings[2];
        this.progressView.setTag(null);
        this.remainingView = (android.widget.TextView) bindings[3];
        this.remainingView.setTag(null);
        this.burnedView = (android.widget.TextView) bindings[1];
        this.burnedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit shared by all three masks.
            mDirtyFlags = 0x10L;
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
            case 24:
                setTodayInfo((com.drarerel.drarerel.models.TodayInfoViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTodayInfo(com.drarerel.drarerel.models.TodayInfoViewModel TodayInfo) {
        // Registers the model at slot 0; its change notices then reach onChangeTodayInfo.
        updateRegistration(0, TodayInfo);
        this.todayInfo = TodayInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTodayInfo((com.drarerel.drarerel.models.TodayInfoViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 marks a new model or an all-properties notice and is in every mask, so either one
     * refreshes the whole card.
     */
    private boolean onChangeTodayInfo(com.drarerel.drarerel.models.TodayInfoViewModel TodayInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field ids 13 and 14 set bits 0x2 and 0x4, which only mask 0x17 reads, so they
            // refresh the burned view and nothing else.
            case 13: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 14: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // consumed calories
            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int todayInfoConsumedCalories = 0;
        float todayInfoExerciseCalories = 0f;
        int todayInfoProgressColor = 0;
        java.lang.String todayInfoConsumedCaloriesJavaLangString = null;
        java.lang.String todayInfoRemainingCaloriesJavaLangString = null;
        java.lang.String todayInfoTotalCalories = null;
        int todayInfoProgressPercent = 0;
        com.drarerel.drarerel.models.TodayInfoViewModel todayInfo = this.todayInfo;
        int todayInfoRemainingCalories = 0;
        float todayInfoBonusCalories = 0f;

        // 0x1f covers the four data bits plus the refresh bit.
        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x17L) != 0) {

                        // read todayInfo.exerciseCalories
                        todayInfoExerciseCalories = ((todayInfo != null) ? todayInfo.getExerciseCalories() : 0);
                        // read todayInfo.bonusCalories
                        todayInfoBonusCalories = ((todayInfo != null) ? todayInfo.getBonusCalories() : 0);


                        // read (todayInfo.exerciseCalories) + (todayInfo.bonusCalories)
                        todayInfoTotalCalories = java.lang.String.format("%.0f", (todayInfoExerciseCalories + todayInfoBonusCalories));
            }
            if ((dirtyFlags & 0x11L) != 0) {

                        // read todayInfo.remainingCalories
                        todayInfoRemainingCalories = ((todayInfo != null) ? todayInfo.getRemainingCalories() : 0);
                        // read todayInfo.progressColor
                        todayInfoProgressColor = ((todayInfo != null) ? todayInfo.getProgressColor() : 0);
                        // read todayInfo.progressPercent
                        todayInfoProgressPercent = ((todayInfo != null) ? todayInfo.getProgressPercent() : 0);


                        // read String.valueOf(todayInfo.remainingCalories)
                        todayInfoRemainingCaloriesJavaLangString = java.lang.String.valueOf(todayInfoRemainingCalories);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                        // read todayInfo.consumedCalories
                        todayInfoConsumedCalories = ((todayInfo != null) ? todayInfo.getConsumedCalories() : 0);
                        // read String.valueOf(todayInfo.consumedCalories)
                        todayInfoConsumedCaloriesJavaLangString = java.lang.String.valueOf(todayInfoConsumedCalories);
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.burnedView, todayInfoTotalCalories);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.remainingView, todayInfoRemainingCaloriesJavaLangString);
            // The same colour drives both the remaining text and the progress line. With a null
            // model it is 0, which as an ARGB value is fully transparent.
            this.remainingView.setTextColor(todayInfoProgressColor);
            // Progress is the percent value from the model, or 0 for a null model.
            this.progressView.setProgress(todayInfoProgressPercent);
            this.progressView.setProgressLineColor(todayInfoProgressColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumedView, todayInfoConsumedCaloriesJavaLangString);
        }
    }
    public static TimelineTodayInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if (!"layout/timeline_today_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineTodayInfoBinding(bindingComponent, view);
    }
}
