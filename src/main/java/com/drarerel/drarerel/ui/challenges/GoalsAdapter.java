/*
 * ArrayAdapter that lists challenge goals. Each row is inflated from list_item_challenge_goal and
 * bound through data binding, and the row's binding is kept in the view tag for reuse.
 */
package com.drarerel.drarerel.ui.challenges;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ListItemChallengeGoalBinding;
import com.drarerel.drarerel.models.ChallengeGoal;

import java.util.List;

class GoalsAdapter extends ArrayAdapter<ChallengeGoal> {

    private LayoutInflater inflater;

    public GoalsAdapter(Context context, List<ChallengeGoal> objects) {
        // getView inflates its own layout, so the base class is given 0 as the row resource.
        super(context, 0, objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ListItemChallengeGoalBinding binding;
        ViewBindingHolder holder;
        // A new row gets a ViewBindingHolder stored as its tag; a recycled row reads the holder
        // back, so each row view is inflated only once.
        if (convertView == null) {
            View v = inflater.inflate(R.layout.list_item_challenge_goal, parent, false);
            holder = new ViewBindingHolder(v);
            convertView = v;
            convertView.setTag(holder);
        } else {
            holder = (ViewBindingHolder) convertView.getTag();
        }
        binding = holder.binding;
        binding.setGoal(getItem(position));
        // Applies the goal immediately, so a recycled row does not show its previous goal for a
        // frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
