/*
 * Rebuilds LogExerciseViewModel instances from a Parcel and allocates typed arrays of them, the
 * two operations Parcelable.Creator requires.
 */
package com.drarerel.drarerel.viewModel;

import android.os.Parcel;
import android.os.Parcelable;

final class LogExerciseViewModelCreator implements Parcelable.Creator {

    LogExerciseViewModelCreator() { }

    @Override
    public LogExerciseViewModel createFromParcel(Parcel source) {
        // Delegates to the view model's Parcel constructor, which must read values in the same
        // order they were written, because Parcel data is positional.
        return readViewModel(source);
    }

    public LogExerciseViewModel readViewModel(Parcel source) {
        return new LogExerciseViewModel(source);
    }

    @Override
    public LogExerciseViewModel[] newArray(int size) {
        return newViewModelArray(size);
    }

    public LogExerciseViewModel[] newViewModelArray(int size) {
        return new LogExerciseViewModel[size];
    }

}
