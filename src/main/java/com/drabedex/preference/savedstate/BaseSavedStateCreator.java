/*
 * Both methods give BaseSavedState objects: createFromParcel through its Parcel constructor,
 * newArray as an array of nulls of the requested size.
 */
package com.drabedex.preference.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds BaseSavedState from a parcel.
 */
final class BaseSavedStateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      return new BaseSavedState(in);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BaseSavedState[size];
   }
}
