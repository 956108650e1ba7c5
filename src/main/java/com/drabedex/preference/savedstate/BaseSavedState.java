/*
 * Parcelable view state built on AbsSavedState, read from a Parcel or wrapping a parent view's
 * saved state, with CREATOR as its Parcelable factory.
 */
package com.drabedex.preference.savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class BaseSavedState extends AbsSavedState {
   public static final Parcelable.Creator CREATOR = new BaseSavedStateCreator();

   public BaseSavedState(Parcel parcel) {
      super(parcel);
   }

   public BaseSavedState(Parcelable superState) {
      super(superState);
   }
}
