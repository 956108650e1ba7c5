/*
 * Wraps a CustomDialog in a preference row: a click on the row shows the dialog, and the dialog
 * reports back through onResult, which passes the outcome to the subclass's onDialogResult. Title,
 * layout, message, extra view and bind listener set here are only copied onto the dialog's fields,
 * so they take effect on the next show. When the view hierarchy is saved while the dialog is on
 * screen, its state is packed into SavedState, and on restore the dialog is shown again from that
 * state.
 */
package com.drabedex.preference;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.drabedex.view.CustomDialog;
import com.drabedex.view.DialogBindListener;
import com.drabedex.view.ResultListener;

public abstract class DialogPreference extends Preference implements ResultListener
{
	/**
	 * Built while the field initializers run, right after the Preference constructor returns, so
	 * getContext() already gives the view's context.
	 */
	protected CustomDialog  dialog = new CustomDialog(getContext());
	protected ResultListener closeListener;

    public DialogPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		dialog.title = getTitle();
		// Registering this row as the result listener is what routes the dialog's buttons to
		// onResult.
		dialog.resultListener = this;
	}

	public void setDialogLayoutResource(int res)
	{
		dialog.layoutRes = res;
	}
	
	public void setAdditionalView(View view)
	{
		dialog.customView = view;
	}
		
	@Override
	protected final void onPreferenceClick() 
	{
		// With no theme set, the dialog keeps whatever style it already had.
		if(theme!=null)
		{
			dialog.style = theme.getFont();
		}

        // A null state opens a fresh dialog; onRestoreInstanceState passes a saved Bundle here
        // instead.
        dialog.show(null);
	}
	
	@Override
	public void setTitle(String title) 
	{
		super.setTitle(title);
		// An empty title still changes the row's title view but leaves the dialog's earlier title
		// in place.
		if(!TextUtils.isEmpty(title))
		{
			dialog.title = title;
		}
	}
	
	@Override
	public void setTitle(int textResId) 
	{
		super.setTitle(textResId);
		if(!TextUtils.isEmpty(titleView.getText()))
		{
			dialog.title = dialog.context.getString(textResId);
		}
	}
	
	protected abstract void onDialogResult(boolean isOk);

	/**
	 * Final, so subclasses answer dialog results only through onDialogResult.
	 */
	@Override
	public final void onResult(boolean isOk)
	{
		onDialogResult(isOk);
	}

	public final void enableAdjustInput()
	{
		dialog.adjustInput = true;
	}

    public void setDialogMessage(CharSequence message) {
        dialog.message = message;
    }

    public void setOnBindDialogViewListener(DialogBindListener listener) {
        dialog.viewListener = listener;
    }

    public void setOnDialogClosedListener(ResultListener listener) {
        this.closeListener = listener;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable st = super.onSaveInstanceState();

        // Only a dialog on screen adds a SavedState; otherwise the base state passes through
        // unchanged and restore takes the plain branch.
        if(dialog != null && dialog.dialog != null && dialog.dialog.isShowing()) {

            SavedState myState = new SavedState(st);
            myState.isDialogShowing = true;
            if(dialog.dialog != null) {
                myState.dialogState = dialog.dialog.onSaveInstanceState();
            }

            st = myState;
        }

        return st;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if(state != null && state.getClass().equals(SavedState.class))
        {
            SavedState myState = (SavedState)state;
            super.onRestoreInstanceState(myState.getSuperState());
            if(myState.isDialogShowing) {
                dialog.show(myState.dialogState);
            }
        }
        else
        {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Parcel order is the flag as an int, 1 or 0, then the bundle; the Parcel constructor must
     * read them back in that same order.
     */
    static class SavedState extends View.BaseSavedState {
        boolean isDialogShowing;
        Bundle dialogState;

        public SavedState(Parcel source) {
            super(source);
            this.isDialogShowing = source.readInt() == 1;
            this.dialogState = source.readBundle();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.isDialogShowing?1:0);
            dest.writeBundle(this.dialogState);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public static final Parcelable.Creator CREATOR = new DialogPreferenceSavedStateCreator();
    }
}
