/*
 * Forwards RadioGroup checked-change events to WeightPlanViewModel.onGenderChecked, which maps the
 * checked view id to a gender value. The constructor is private, so instances come only from the
 * static create factory.
 */
package com.drarerel.drarerel.viewModel;

import android.widget.RadioGroup;

final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener{

    private final WeightPlanViewModel owner;

    private GenderCheckListener(WeightPlanViewModel owner) {
        this.owner = owner;
    }

    public static RadioGroup.OnCheckedChangeListener create(WeightPlanViewModel owner) {
        return new GenderCheckListener(owner);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        owner.onGenderChecked(group,checkedId);
    }
}
