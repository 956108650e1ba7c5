package com.drabedex.preference;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * The fields follow the super state in the parcel and must be read in the same order they are
 * written: a 1/0 int for the flag, then the bundle.
 */
class DialogPreference$SavedState extends View.BaseSavedState {
    boolean isDialogShowing;
    Bundle dialogState;

    public DialogPreference$SavedState(Parcel source) {
        super(source);
        // Any value other than 1 reads as false.
        this.isDialogShowing = source.readInt() == 1;
        this.dialogState = source.readBundle();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isDialogShowing?1:0);
        dest.writeBundle(this.dialogState);
    }

    public DialogPreference$SavedState(Parcelable superState) {
        super(superState);
    }

    public static final Parcelable.Creator CREATOR = new DialogPreferenceSavedStateCreator();
}
