/*
 * Parcelable creator for ExerciseData. It rebuilds an instance through ExerciseData's Parcel
 * constructor and allocates arrays of the requested size with null elements.
 */
package com.drarerel.drarerel.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ExerciseDataCreator implements Parcelable.Creator<ExerciseData> {
    @Override
    public ExerciseData createFromParcel(Parcel source) {
        return new ExerciseData(source);
    }

    @Override
    public ExerciseData[] newArray(int size) {
        return new ExerciseData[size];
    }
}
