/*
 * Parcelable creator that rebuilds SeekBarPreference.SavedState from a Parcel and makes SavedState
 * arrays of a given size for Android's state restore.
 */
package com.drabedex.preference;

import android.os.Parcel;
import android.os.Parcelable;

final class SeekBarSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new SeekBarPreference.SavedState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SeekBarPreference.SavedState[size];
    }
}
