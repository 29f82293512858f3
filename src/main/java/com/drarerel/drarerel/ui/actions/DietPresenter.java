/*
 * Loads a diet and picks which of its days to show today. loadDiet uses a locally stored diet and
 * queries its days through DietQueryCallback when one exists. Otherwise it fetches the diet and
 * then its days over the network through DietLoadCallback and DaysCallback. Both paths end in
 * pickDietDay and DietView.showDietDay, and the fields are package-visible so those callbacks can
 * reach them.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.diet.DietDay;

import java.util.Collections;
import java.util.List;

public class DietPresenter {
    final DietView view;
    final DietService dietService;

    public DietPresenter(DietView view, DietService service) {
        this.view = view;
        this.dietService = service;
    }

    public void loadDiet(long id) {
        Diet diet = Diet.findById(id);
        if(diet == null) {
            this.dietService.getDiet(id, new DietLoadCallback(this, id));
        } else {
            DietDay.loadByDiet(id, new DietQueryCallback(this, diet));
        }

    }

    public DietDay pickDietDay(List<DietDay> days) {
        // Sorts the caller's list in place into DietDay's natural order, so the index follows day
        // order rather than the order the days arrived in.
        Collections.sort(days);
        // The day index counts from the diet start. For example, three days after the start gives
        // index 3, the fourth day.
        int todayNumber = User.getCurrentUser().getDaysSinceDietStart();
        // Counts out of range give null: with 5 days, counts of 5 or -1 return null and a count of
        // 4 returns the last day.
        if(todayNumber >= 0 && todayNumber < days.size()) {
            return days.get(todayNumber);
        } else {
            return null;
        }
    }
}
