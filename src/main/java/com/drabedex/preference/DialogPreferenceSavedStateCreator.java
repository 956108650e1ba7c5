/*
 * Parcelable.Creator that rebuilds a DialogPreference.SavedState from a parcel and allocates typed
 * arrays of it for unparceling.
 */
package com.drabedex.preference;

import android.os.Parcel;
import android.os.Parcelable;

final class DialogPreferenceSavedStateCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new DialogPreference.SavedState(in);
	}

	@Override
	public final Object[] newArray(int size) {
		return new DialogPreference.SavedState[size];
	}
}
