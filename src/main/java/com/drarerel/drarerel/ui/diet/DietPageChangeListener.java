/*
 * Keeps the diet fragment's day title in step with page selection by formatting the owner's
 * dayLabel pattern with the selected day's number and the diet's total days.
 */
package com.drarerel.drarerel.ui.diet;

import android.support.v4.view.ViewPager;

import java.util.Locale;

/**
 * Reacts when the diet fragment selects its page
 */
class DietPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final MyDietFragment owner;

    DietPageChangeListener(final MyDietFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(final int position) {
        // The text comes from owner.selectedDay rather than from position, so that field must
        // already match the new page; nothing changes while selectedDiet is null.
        if (owner.selectedDiet != null) {
            owner.binding.dayTitle.setText(String.format(Locale.getDefault(),
                    owner.dayLabel, owner.selectedDay.getDayNumber(), owner.selectedDiet.getDays()));
        }
    }
}
