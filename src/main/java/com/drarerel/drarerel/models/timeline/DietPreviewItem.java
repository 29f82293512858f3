package com.drarerel.drarerel.models.timeline;

import android.content.DialogInterface;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.ViewUtils2;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.post.PostEventMarkerF;
import com.drarerel.drarerel.ui.GoProActivity;
import com.drarerel.drarerel.ui.diet.DietCategoriesActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;

import java.util.List;

/**
 * Timeline card showing diet recommendations; the list is kept as passed, not copied.
 */
public class DietPreviewItem implements TimelineItem {

    private final List<Diet> recommendations;

    public DietPreviewItem(List<Diet> recommendations) {
        this.recommendations = recommendations;
    }

    public List<Diet> getRecommendations() {
        return recommendations;
    }

    /**
     * Closing takes two steps: Hide opens a follow-up question, while Cancel does nothing and
     * leaves the card.
     */
    public void onCloseClicked(View v) {
        new android.support.v7.app.AlertDialog.Builder(v.getContext())
                .b(R.string.close_diet_recommendations_question)
                .a(R.string.hide, (dialogInterface, which) -> DietPreviewItem.showCloseFutureDialog(v, dialogInterface, which))
                .b(R.string.cancel, DietPreviewItem::onCancelClicked)
                .c();
    }

    private static void showCloseFutureDialog(View v, DialogInterface dialog, int which) {
        new android.support.v7.app.AlertDialog.Builder(v.getContext(), R.style.Dialog_Theme)
                .b(R.string.close_diet_recommendations_question_future)
                .a(R.string.yes, DietPreviewItem::onHideConfirmed)
                .b(R.string.no, DietPreviewItem::onHideDeclined)
                .c();
    }

    /**
     * Both answers post a PostEventMarkerF first and then set a different preference; Yes enables
     * periodic suggestions.
     */
    private static void onHideConfirmed(DialogInterface dialog, int which) {
        de.greenrobot.event.EventBus.a().d(new PostEventMarkerF());
        AppPreferences.setShowDietSuggestionsPeriodically(true);
    }

    /**
     * No turns diet suggestions off entirely through setCanShowDietSuggestions(false).
     */
    private static void onHideDeclined(DialogInterface dialog, int which) {
        de.greenrobot.event.EventBus.a().d(new PostEventMarkerF());
        AppPreferences.setCanShowDietSuggestions(false);
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {

    }

    public void onViewAllClicked(View pv) {
        // The cast requires the view to live inside MainActivity; any other host throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) ViewUtils2.getActivity(pv);
        // Only premium users reach the categories screen and the IAP analytics event; everyone
        // else is sent to GoProActivity.
        if (User.getCurrentUser().isPremium()) {
            DietCategoriesActivity.launch(mainActivity);
            App.getInstance().getTracker().a(new com.google.android.gms.analytics.h_2()
                    .a("IAP")
                    .b("Feed View All clicked").a());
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
        return System.currentTimeMillis();
    }

    @Override
    public void refresh() {

    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getSection() {
        return 3;
    }

    @Override
    public int getSectionId() {
        return -1;
    }
}
