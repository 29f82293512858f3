/*
 * Shows a list of Diet objects as banner cards in a RecyclerView, binding each one to a
 * DietPreviewItemBinding held by a DietBannerViewHolder. A tap on a card checks the current user.
 * Premium users get an analytics event and the DietActivity for that diet, opened with the card
 * icon as shared view. Other users are sent to GoProActivity instead.
 */
package com.drarerel.drarerel.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.databinding.DietPreviewItemBinding;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.ui.GoProActivity;
import com.drarerel.drarerel.ui.diet.DietActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;

import java.util.List;

public class DietBannerAdapter extends RecyclerView.Adapter<DietBannerViewHolder> {
    /**
     * Held by reference rather than copied, so changes the caller makes to this list only show
     * after a notify call.
     */
    private List<Diet> items;

    public DietBannerAdapter(List<Diet> items) {
        this.items = items;
    }

    @Override
    public DietBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DietPreviewItemBinding binding = DietPreviewItemBinding.inflate(inflater, parent, false);
        return new DietBannerViewHolder(this, binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final DietBannerViewHolder holder, final int position) {
        holder.binding.setDietItem(items.get(position));
        holder.binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position, holder, v);
            }
        });
    }

    private void onItemClick(int position, DietBannerViewHolder holder, View v) {
        // The view's Activity is cast to MainActivity, so this adapter must only be hosted by that
        // screen; any other host throws ClassCastException here.
        MainActivity activity = (MainActivity) ViewUtils.getActivity(v);
        User u = User.getCurrentUser();
        if (u.isPremium()) {
            App.getInstance()
                    .getTracker()
                    .send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("IAP")
                            .setAction("Feed timeline_banner_diet card clicked")
                            .build());
            // The tapped card's icon view and request code 0 are passed so the diet screen can
            // animate from the card and return a result to the hosting Activity.
            DietActivity.startDietForResult(
                    (Activity) v.getContext(),
                    items.get(position),
                    holder.binding.icon,
                    0);
        } else {
            GoProActivity.start(activity, 591);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
