/*
 * Holds the data binding for a challenge-goal row, created once from the row's view when the
 * holder is built.
 */
package com.drarerel.drarerel.ui.challenges;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.drarerel.drarerel.databinding.ListItemChallengeGoalBinding;

class ViewBindingHolder {
  public final ListItemChallengeGoalBinding binding;

  ViewBindingHolder(View view) {
    binding = DataBindingUtil.bind(view);
  }
}
