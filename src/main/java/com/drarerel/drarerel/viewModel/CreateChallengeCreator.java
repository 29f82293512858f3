/*
 * Parcelable creator for CreateChallengeViewModel. createFromParcel goes through readFromParcel,
 * which calls the view model's Parcel constructor. newArray goes through createArray, which
 * returns an array of the requested size with every slot null.
 */
package com.drarerel.drarerel.viewModel;

import android.os.Parcel;
import android.os.Parcelable;

final class CreateChallengeCreator implements Parcelable.Creator<CreateChallengeViewModel> {

    @Override
    public CreateChallengeViewModel createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public CreateChallengeViewModel[] newArray(int i) {
        return createArray(i);
    }

    public CreateChallengeViewModel readFromParcel(Parcel parcel) {
        return new CreateChallengeViewModel(parcel);
    }

    public CreateChallengeViewModel[] createArray(int size) {
        return new CreateChallengeViewModel[size];
    }
}
