/*
 * Backs a timeline card that shows a list of recommended diets and handles its buttons. Closing
 * runs a two-step dialog: the first dialog asks whether to hide the card, and only Hide opens a
 * second dialog. In that second dialog, Yes and No both post a DietPreviewDismissedEvent on the
 * default EventBus and then change different diet-suggestion preferences. View All sends premium
 * users to the diet categories screen and all other users to the upgrade screen.
 */
package com.drarerel.drarerel.models.timeline;

import android.content.DialogInterface;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.post.DietPreviewDismissedEvent;
import com.drarerel.drarerel.ui.GoProActivity;
import com.drarerel.drarerel.ui.diet.DietCategoriesActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;

import java.util.List;

public class DietPreviewItem implements TimelineItem {

    /**
     * Kept as passed in; getRecommendations hands back the same list object, so changes made by
     * either side are seen by both.
     */
    private final List<Diet> recommendations;

    public DietPreviewItem(List<Diet> recommendations) {
        this.recommendations = recommendations;
    }

    public List<Diet> getRecommendations() {
        return recommendations;
    }

    public void onCloseClicked(View v) {
        // The first dialog's Cancel runs onCancelClicked, which does nothing, so the card stays
        // and no preference changes.
        new android.support.v7.app.AlertDialog.Builder(v.getContext())
                .setMessage(R.string.close_diet_recommendations_question)
                .setPositiveButton(R.string.hide, (dialogInterface, which) -> DietPreviewItem.showCloseFutureDialog(v, dialogInterface, which))
                .setNegativeButton(R.string.cancel, DietPreviewItem::onCancelClicked)
                .show();
    }

    private static void showCloseFutureDialog(View v, DialogInterface dialog, int which) {
        // Uses the Dialog_Theme style, unlike the first dialog, and ignores the dialog and button
        // values passed on from the first one.
        new android.support.v7.app.AlertDialog.Builder(v.getContext(), R.style.Dialog_Theme)
                .setMessage(R.string.close_diet_recommendations_question_future)
                .setPositiveButton(R.string.yes, DietPreviewItem::onHideConfirmed)
                .setNegativeButton(R.string.no, DietPreviewItem::onHideDeclined)
                .show();
    }

    /**
     * Both answers post a DietPreviewDismissedEvent first and then set a different preference; Yes enables
     * periodic suggestions.
     */
    private static void onHideConfirmed(DialogInterface dialog, int which) {
        de.greenrobot.event.EventBus.getDefault().post(new DietPreviewDismissedEvent());
        AppPreferences.setShowDietSuggestionsPeriodically(true);
    }

    /**
     * Choosing No turns suggestions off through setCanShowDietSuggestions(false) rather than
     * scheduling them.
     */
    private static void onHideDeclined(DialogInterface dialog, int which) {
        de.greenrobot.event.EventBus.getDefault().post(new DietPreviewDismissedEvent());
        AppPreferences.setCanShowDietSuggestions(false);
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {

    }

    public void onViewAllClicked(View pv) {
        // The cast needs the view to sit inside a MainActivity; any other host throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) ViewUtils.getActivity(pv);
        if (User.getCurrentUser().isPremium()) {
            DietCategoriesActivity.launch(mainActivity);
            // The analytics event is sent only on the premium path, after the categories screen is
            // launched.
            App.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                    .setCategory("IAP")
                    .setAction("Feed View All clicked").build());
        } else {
            GoProActivity.start(mainActivity, 591);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.timeline_diet_preview;
    }

    @Override
    public long getTimestamp() {
        // Returns the current time at each call, so this card has no fixed place by time.
        return System.currentTimeMillis();
    }

    @Override
    public void refresh() {

    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @Override
    public int getSpanSize() {
        return -1;
    }
}
