/*
 * Receives a diet with its chosen day, possibly null, plus loading and error updates.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.diet.DietDay;

public interface DietView {
    void showDietDay(Diet diet, DietDay day);

    void setLoading(boolean loading);

    void showError();
}
