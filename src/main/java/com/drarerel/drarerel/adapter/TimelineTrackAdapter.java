/*
 * Lists FoodEntry tracks and picks the row layout from the entry type: type 1 uses the water
 * layout, types 2 to 4 the food layout, and any other type gets 0. Tapping a water row opens
 * WaterActivity to edit the entry, and tapping a food row opens UpdateFoodTrackActivity. Both use
 * the entry's local id. Both also hide the showcase panel of the hosting
 * TimelineCardTracksActivity if it is showing.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.ui.diary.UpdateFoodTrackActivity;
import com.drarerel.drarerel.ui.diary.WaterActivity;
import com.drarerel.drarerel.ui.feed.TimelineCardTracksActivity;

public class TimelineTrackAdapter extends BaseListAdapter<FoodEntry> {

    @Override
    protected int getLayoutRes(int position) {
        FoodEntry foodEntry = getItem(position);
        int type = foodEntry.getType();
        int layoutRes;
        switch (type) {
            case 1:
                layoutRes = R.layout.list_item_water_track;
                break;
            case 2:
            case 3:
            case 4:
                layoutRes = R.layout.list_item_food_track;
                break;
            default:
                // 0 is not a layout resource; such rows are created with view type 0 and get no
                // click listener in bindHolder.
                layoutRes = 0;
        }
        return layoutRes;
    }

    @Override
    public void bindHolder(CommentViewHolder holder, int position) {
        super.bindHolder(holder, position);
        FoodEntry track = getItem(position);
        // bindHolder sets a listener for type 1 and for types 2 to 4, which use the food layout.
        switch (track.getType()) {
            case 1:
                View waterTrackView = holder.binding.getRoot();
                waterTrackView.setOnClickListener(WaterTrackClickListener.create(track));
                break;
            case 2:
            case 3:
            case 4:
                View foodTrackView = holder.binding.getRoot();
                foodTrackView.setOnClickListener(
                        FoodTrackClickListener.create(this, position));
                break;
        }
    }

    void editFoodTrack(int position, View view) {
        // The view's context is cast to TimelineCardTracksActivity, so this only works for rows
        // shown inside that activity.
        TimelineCardTracksActivity context =
                (TimelineCardTracksActivity) view.getContext();
        FoodEntry item = getItem(position);
        UpdateFoodTrackActivity.start(context, item.getLocalId());
        com.github.amlcurran.showcaseview.ShowcaseView panel = context.getShowcaseView();
        // The panel is hidden only when one exists and is showing.
        if (panel != null && panel.isShowing()) {
            panel.hide();
        }
    }

    static void openWaterTrack(FoodEntry track, View view) {
        TimelineCardTracksActivity context = (TimelineCardTracksActivity) view.getContext();

        WaterActivity.startEdit(context, track.getLocalId());

        com.github.amlcurran.showcaseview.ShowcaseView panelLayout = context.getShowcaseView();
        if (panelLayout != null && panelLayout.isShowing())
            panelLayout.hide();
    }
}
