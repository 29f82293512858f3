/*
 * List entry for a food button that, on click, opens MyFoodActivity for its stored timestamp and
 * index after a short delay.
 */
package com.drarerel.drarerel.models.food;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.diary.MyFoodActivity;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.ViewUtils;

public class MyFoodItem implements LayoutItem {
    int index;
    long timestamp;

    public MyFoodItem(int index, long timestamp){
        this.index = index;
        this.timestamp = timestamp;
    }

    /**
     * Forwards clicks to scheduleShow; it is bound per instance, so each button keeps its own
     * timestamp and index.
     */
    public final View.OnClickListener onButtonClick = this::scheduleShow;

    @Override
    public int getLayoutId() {
        return R.layout.my_food_button;
    }


    // Opens the screen after a short delay so the click feedback can play.
    final void scheduleShow(View view) {
        view.postDelayed(() -> openFood(view), 500);
    }

    final void openFood(View view) {
        // The activity is resolved from the view when the delayed call runs, then passed to the
        // connection check and to the screen launch.
        BaseActivity activity = ViewUtils.getActivity(view);
        NetworkUtils.checkConnection(activity);
        MyFoodActivity.start(activity, timestamp, index);
    }
}
