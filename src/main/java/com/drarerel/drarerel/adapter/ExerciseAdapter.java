/*
 * Supplies exercises to a spinner-style control, showing each exercise's name string and icon
 * resource. Both the closed view and the dropdown rows come from getDropDownView, so they look the
 * same. Rows keep an ExerciseViewHolder in their tag, so recycled views skip inflation.
 */
package com.drarerel.drarerel.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ExerciseDropDownItemBinding;
import com.drarerel.core.layout.Exercise;

import java.util.List;

public class ExerciseAdapter extends ArrayAdapter {
    private LayoutInflater inflater;
    List<Exercise> exercises;

    @Override
    public Object getItem(int position) {
        return getExercise(position);
    }

    public List<Exercise> getExercises() {
        return exercises;
    }

    public ExerciseAdapter(Context context, List<Exercise> exercises) {
        // ArrayAdapter gets resource 0 and no items because the count, item lookup and views are
        // all served from exercises.
        super(context, 0);
        this.inflater = LayoutInflater.from(context);
        this.exercises = exercises;
    }

    @Override
    public int getCount() {
        return this.exercises.size();
    }

    public Exercise getExercise(int position) {
        return exercises.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ExerciseViewHolder holder;
        if (convertView != null) {
            holder = (ExerciseViewHolder) convertView.getTag();
        } else {
            ExerciseDropDownItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_exercise_drop_down, parent, false);
            holder = new ExerciseViewHolder(this, binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        }

        Exercise exercise = getExercise(position);
        // getNameRes supplies a string resource id, which is resolved with the adapter's context;
        // the id from getIconRes is set directly on the icon.
        holder.binding.title.setText(getContext().getString(exercise.getNameRes()));
        holder.binding.icon.setImageResource((exercise.getIconRes()));

        return convertView;
    }
}
