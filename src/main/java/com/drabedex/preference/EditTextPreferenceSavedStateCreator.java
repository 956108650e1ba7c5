/*
 * Parcelable.Creator that rebuilds an EditTextPreference.SavedState from a parcel and allocates
 * typed arrays of it for unparceling.
 */
package com.drabedex.preference;

import android.os.Parcel;
import android.os.Parcelable;

final class EditTextPreferenceSavedStateCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new EditTextPreference.SavedState(in);
	}

	@Override
	public final Object[] newArray(int size) {
		return new EditTextPreference.SavedState[size];
	}
}
