/*
 * Serves as Post.CREATOR: it rebuilds a Post from a Parcel through the protected Post(Parcel)
 * constructor and allocates Post arrays for the Parcel framework.
 */
package com.drarerel.drarerel.models;

import android.os.Parcel;
import android.os.Parcelable;

final class PostCreator implements Parcelable.Creator {

    public Post createFromParcel(Parcel source) {
        return createPost(source);
    }


    public Object[] newArray(int size) {
        return newPostArray(size);
    }

    public Post createPost(Parcel source) {
        return new Post(source);
    }

    public Post[] newPostArray(int size) {
        return new Post[size];
    }
}
