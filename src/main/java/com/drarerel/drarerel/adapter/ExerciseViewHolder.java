/*
 * Keeps a dropdown row's binding in the row view's tag, so ExerciseAdapter can rebind recycled
 * rows without inflating them again.
 */
package com.drarerel.drarerel.adapter;

import com.drarerel.drarerel.databinding.ExerciseDropDownItemBinding;

class ExerciseViewHolder {
    public final ExerciseDropDownItemBinding binding;
    final ExerciseAdapter adapter;

    public ExerciseViewHolder(ExerciseAdapter exerciseAdapter, ExerciseDropDownItemBinding binding) {
        this.adapter = exerciseAdapter;
        this.binding = binding;
    }
}
