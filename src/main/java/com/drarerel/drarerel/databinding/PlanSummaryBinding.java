/*
 * Fills a weight-plan summary screen from a WeightPlanViewModel: daily calories, breakfast and two
 * snack lines, a rate text, a goal summary, and wording and visibility that depend on the goal
 * direction. setViewModel registers the model as observed object 0, so its property changes arrive
 * through onFieldChange, where onChangeViewModel turns each field id into one dirty bit.
 * executeBindings snapshots and clears the bits, computes only the values whose masks match, and
 * writes each view only when its own mask matches. Every mask contains bit 256 from invalidateAll
 * and bit 1 from a new model or a field-0 change, plus one bit of its own.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.viewModel.WeightPlanViewModel;

public class PlanSummaryBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the two views with ids are looked up this way, at indexes 12 and 13. The rest of the 14
     * slots are filled from the views the layout binds.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_felicitaciones, 12);
        sViewsWithIds.put(R.id.text_info, 13);
    }

    private final TextView caloriesNeededText;
    private final TextView snack2CaloriesText;
    private final TextView goalSummaryText;
    private final View divider;
    private final TextView estimateLabel;
    public final TextView felicitationsText;
    private final TextView rateText;
    public final LinearLayout goalContainer;
    public final LinearLayout planContainer;
    public final TextView infoText;
    /**
     * Overwritten by invalidateAll in the constructor before any binding runs.
     */
    private long mDirtyFlags = -1L;
    private WeightPlanViewModel mViewModel;
    private final TextView goalMessageText;
    private final ScrollView scrollView;
    private final TextView breakfastCaloriesText;
    public final TextView snack1CaloriesText;

    public PlanSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 14, includes, sViewsWithIds);
        this.caloriesNeededText = (TextView) bindings[1];
        this.caloriesNeededText.setTag(null);
        this.snack2CaloriesText = (TextView) bindings[10];
        this.snack2CaloriesText.setTag(null);
        this.goalSummaryText = (TextView) bindings[7];
        this.goalSummaryText.setTag(null);
        this.divider = (View) bindings[8];
        this.divider.setTag(null);
        this.estimateLabel = (TextView) bindings[3];
        this.estimateLabel.setTag(null);
        this.felicitationsText = (TextView) bindings[12];
        this.rateText = (TextView) bindings[4];
        this.rateText.setTag(null);
        this.goalContainer = (LinearLayout) bindings[2];
        this.goalContainer.setTag(null);
        this.infoText = (TextView) bindings[13];
        this.planContainer = (LinearLayout) bindings[5];
        this.planContainer.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.goalMessageText = (TextView) bindings[6];
        this.goalMessageText.setTag(null);
        this.breakfastCaloriesText = (TextView) bindings[9];
        this.breakfastCaloriesText.setTag(null);
        this.snack1CaloriesText = (TextView) bindings[11];
        this.snack1CaloriesText.setTag(null);
        setRootTag(root);
        // Sets bit 256 so that the first pass computes and writes every view.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the one bit that all seven view masks share, so this refreshes everything.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 60 goes to setViewModel; any other id returns false.
            case 60:
                setViewModel((WeightPlanViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(WeightPlanViewModel ViewModel) {
        // Replacing the model moves registration slot 0 to the new object, so later changes come
        // from it. Bit 1 then forces every view to refresh.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WeightPlanViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id to bit: 0 gives 1 (all views), 4 gives 2 (calories needed), 16 gives 32
     * (breakfast), 32 gives 8 (rate), 34 gives 128 (first snack), 61 gives 4 (goal-direction
     * group), 63 gives 64 (second snack) and 91 gives 16 (goal summary). Unknown ids return false
     * and cause no rebind.
     */
    private boolean onChangeViewModel(WeightPlanViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 4:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 16:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 32:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 34:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 61:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 63:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 91:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so changes made while binding land in the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String rateSummary = null;
        WeightPlanViewModel viewModel = this.mViewModel;
        String snack2Text = null;
        String goalSummary;
        String snack1Text;
        String caloriesNeeded;
        String breakfastText;
        String goalMessage;
        int goalVisibility;
        String estimateText;
        // 511 is bits 1 through 256 together. When none is set, the values stay null or 0, and
        // since no mask below matches, no view is written.
        if ((dirtyFlags & 511) != 0) {
            // Mask 265 is 256 + 8 + 1, reached by field id 32. With no model the rate text stays
            // null.
            if ((dirtyFlags & 265) != 0 && viewModel != null) {
                rateSummary = viewModel.getRateText();
            }
            if ((dirtyFlags & 321) != 0) {
                // Mask 321 is 256 + 64 + 1. With no model the count is 0 and is still formatted,
                // so the view shows the per-day text with 0 rather than being blanked.
                int snack2Calories = viewModel != null ? viewModel.getSnack2Calories() : 0;
                // The resource string serves as a format pattern that takes one integer, and
                // String.format applies the default locale.
                snack2Text = String.format(getRoot().getResources().getString(R.string.weight_plan_per_day), Integer.valueOf(snack2Calories));
            }
            if ((dirtyFlags & 289) != 0) {
                // Mask 289 is 256 + 32 + 1, reached by field id 16. A missing model formats 0.
                int breakfastCalories = viewModel != null ? viewModel.getBreakfastCalories() : 0;
                breakfastText = String.format(getRoot().getResources().getString(R.string.weight_plan_per_day), Integer.valueOf(breakfastCalories));
            } else {
                breakfastText = null;
            }
            if ((dirtyFlags & 385) != 0) {
                // Mask 385 is 256 + 128 + 1, reached by field id 34. A missing model formats 0.
                int snack1Calories = viewModel != null ? viewModel.getSnack1Calories() : 0;
                snack1Text = String.format(getRoot().getResources().getString(R.string.weight_plan_per_day), Integer.valueOf(snack1Calories));
            } else {
                snack1Text = null;
            }
            // Mask 273 is 256 + 16 + 1. With no view model the value is null, so
            // goalSummaryText gets null.
            goalSummary = (dirtyFlags & 273) != 0 && viewModel != null ? viewModel.getGoalSummary() : null;
            // Mask 261 is 256 + 4 + 1, reached by field id 61. A null model counts as direction 0,
            // so it gets the weight-loss wording with all goal views shown.
            if ((dirtyFlags & 261) != 0) {
                int goalDirection;
                if (viewModel != null) {
                    goalDirection = viewModel.getGoalDirection();
                } else {
                    goalDirection = 0;
                }
                // Direction 1 hides the plan, goal and divider views, and direction 0 picks the
                // loss texts. Any other value keeps the views shown and picks the gain texts; for
                // example, direction 2 gives visibility 0 and the estimated-gain label.
                boolean hidePlanDetails = goalDirection == 1;
                boolean losingWeight = goalDirection == 0;
                if ((dirtyFlags & 261) != 0) {
                    if (hidePlanDetails) {
                        dirtyFlags = dirtyFlags | 4096;
                    } else {
                        dirtyFlags = dirtyFlags | 2048;
                    }
                }
                if ((dirtyFlags & 261) != 0) {
                    if (losingWeight) {
                        dirtyFlags = dirtyFlags | 1024 | 16384;
                    } else {
                        dirtyFlags = dirtyFlags | 512 | 8192;
                    }
                }
                if (hidePlanDetails) {
                    // 8 is View.GONE, so hidden views take no layout space; 0 is View.VISIBLE.
                    goalVisibility = 8;
                } else {
                    goalVisibility = 0;
                }
                if (losingWeight) {
                    estimateText = getRoot().getResources().getString(R.string.weight_plan_estimated_weight_loss);
                } else {
                    estimateText = getRoot().getResources().getString(R.string.weight_plan_estimated_weight_gain);
                }
                goalMessage = losingWeight ? getRoot().getResources().getString(R.string.weight_plan_should_loose)
                        : getRoot().getResources().getString(R.string.weight_plan_summary_gain_date);
            } else {
                // When the goal group is not dirty these defaults are never written, since the
                // writes below check the same mask 261.
                goalMessage = null;
                goalVisibility = 0;
                estimateText = null;
            }
            if ((dirtyFlags & 259) != 0) {
                // Mask 259 is 256 + 2 + 1, reached by field id 4. A missing model formats 0
                // calories.
                int dailyCalories = viewModel != null ? viewModel.getDailyCalories() : 0;
                caloriesNeeded = String.format(getRoot().getResources().getString(R.string.weight_plan_calories_needed), Integer.valueOf(dailyCalories));
            } else {
                caloriesNeeded = null;
            }
        } else {
            breakfastText = null;
            snack2Text = null;
            goalSummary = null;
            snack1Text = null;
            caloriesNeeded = null;
            goalMessage = null;
            goalVisibility = 0;
            estimateText = null;
            rateSummary = null;
        }
        // Each view is written only when its own mask matches. So a single field change, such as
        // bit 128 from fieldId 34, updates snack1CaloriesText alone.
        if ((dirtyFlags & 385) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.snack1CaloriesText, snack1Text);
        }
        if ((dirtyFlags & 261) != 0) {
            // Plan, goal and divider share one visibility value, so they are shown or hidden
            // together.
            this.planContainer.setVisibility(goalVisibility);
            this.goalContainer.setVisibility(goalVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.estimateLabel, estimateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goalMessageText, goalMessage);
            this.divider.setVisibility(goalVisibility);
        }
        if ((dirtyFlags & 259) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesNeededText, caloriesNeeded);
        }
        if ((dirtyFlags & 321) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.snack2CaloriesText, snack2Text);
        }
        if ((dirtyFlags & 265) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, rateSummary);
        }
        if ((dirtyFlags & 273) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goalSummaryText, goalSummary);
        }
        if ((dirtyFlags & 289) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.breakfastCaloriesText, breakfastText);
        }
    }

    public static PlanSummaryBinding bind(View view) {
        // Uses the default binding component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlanSummaryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag it
        // found.
        if ("layout/fragment_plan_summary_0".equals(view.getTag())) {
            return new PlanSummaryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
