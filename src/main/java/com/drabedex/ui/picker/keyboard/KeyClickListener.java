/*
 * Passes each key click to the view's key listener as a KeyValue built from the clicked view's id,
 * and ignores the click when no listener is set.
 */
package com.drabedex.ui.picker.keyboard;

import android.view.View;

final class KeyClickListener implements View.OnClickListener
{
	final KeyboardView view;
	
	KeyClickListener(KeyboardView view)
	{
		this.view = view;
	}
	
	@Override
	public final void onClick(View v)
	{
        if(view.keyListener != null)
        {
        	view.keyListener.onKey(new KeyValue(v.getId()));
        }
	}
}
