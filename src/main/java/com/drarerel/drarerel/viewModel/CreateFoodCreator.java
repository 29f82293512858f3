/*
 * Parcelable creator for CreateFoodViewModel. Unparcelling goes through readFromParcel into the
 * view model's Parcel constructor. Array requests go through createArray, which returns an array
 * of the given size with all slots null.
 */
package com.drarerel.drarerel.viewModel;

import android.os.Parcel;
import android.os.Parcelable;

final class CreateFoodCreator implements Parcelable.Creator<CreateFoodViewModel> {

    @Override
    public CreateFoodViewModel createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public CreateFoodViewModel[] newArray(int i) {
        return createArray(i);
    }

    public CreateFoodViewModel readFromParcel(Parcel parcel) {
        return new CreateFoodViewModel(parcel);
    }

    public CreateFoodViewModel[] createArray(int size) {
        return new CreateFoodViewModel[size];
    }
}
