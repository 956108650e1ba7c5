/*
 * Builds the on-screen digit keyboard by inflating its layout into this FrameLayout and attaching
 * one shared click listener to all twelve keys. Clicks go from KeyClickListener to the current
 * keyListener, which at first is a KeyboardController created here. The view also lets callers
 * recolour the key labels and switch the divider drawables between dark and light.
 */
package com.drabedex.ui.picker.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drabedex.view.DrawableIds;
import com.drabedex.view.LayoutIds;
import com.drabedex.view.ViewIds;

public class KeyboardView extends FrameLayout
{
    KeyInputListener keyListener;

	public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
		// Because attachToRoot is true, the layout is added as a child of this view, and the
		// lookups below search this view's hierarchy.
		ViewGroup keyboardView = (ViewGroup)LayoutInflater.from(context).inflate(LayoutIds.cx_picker_keyboard, this, true);
		// keyClickListener is declared further down, but Java runs field initializers before the
		// constructor body, so it is already set here.
		keyboardView.findViewById(ViewIds.key_0).setOnClickListener(keyClickListener);
		keyboardView.findViewById(ViewIds.key_1).setOnClickListener(keyClickListener);
		keyboardView.findViewById(ViewIds.key_2).setOnClickListener(keyClickListener);
		keyboardView.findViewById(ViewIds.key_3).setOnClickListener(keyClickListener);
		keyboardView.findViewById(ViewIds.key_4).setOnClickListener(keyClickListener);
		keyboardView.findViewById(ViewIds.key_5).setOnClickListener(keyClickListener);
		keyboardView.findViewById(ViewIds.key_6).setOnClickListener(keyClickListener);
		keyboardView.findViewById(ViewIds.key_7).setOnClickListener(keyClickListener);
		keyboardView.findViewById(ViewIds.key_8).setOnClickListener(keyClickListener);
		keyboardView.findViewById(ViewIds.key_9).setOnClickListener(keyClickListener);
		keyboardView.findViewById(ViewIds.key_back).setOnClickListener(keyClickListener);
		keyboardView.findViewById(ViewIds.key_next).setOnClickListener(keyClickListener);
		// The controller is created after the keys are wired and registered as the listener, so
		// digit, BACK and NEXT clicks reach its onKey. A later call to setKeyListener replaces it.
		keyboardController = new KeyboardController(this);
		setKeyListener(keyboardController);
	}

	/**
	 * Public so that callers can reach the controller's focus and its list of inputs.
	 */
	public KeyboardController keyboardController;
	
	/**
	 * Every key view is cast to TextView, so each key in the layout must be a TextView or a
	 * subclass of it, or this throws ClassCastException.
	 */
	public void setTextColor(int textColor)
	{
		((TextView) findViewById(ViewIds.key_0)).setTextColor(textColor);
		((TextView) findViewById(ViewIds.key_1)).setTextColor(textColor);
		((TextView) findViewById(ViewIds.key_2)).setTextColor(textColor);
		((TextView) findViewById(ViewIds.key_3)).setTextColor(textColor);
		((TextView) findViewById(ViewIds.key_4)).setTextColor(textColor);
		((TextView) findViewById(ViewIds.key_5)).setTextColor(textColor);
		((TextView) findViewById(ViewIds.key_6)).setTextColor(textColor);
		((TextView) findViewById(ViewIds.key_7)).setTextColor(textColor);
		((TextView) findViewById(ViewIds.key_8)).setTextColor(textColor);
		((TextView) findViewById(ViewIds.key_9)).setTextColor(textColor);
		((TextView) findViewById(ViewIds.key_back)).setTextColor(textColor);
		((TextView) findViewById(ViewIds.key_next)).setTextColor(textColor);
	}
	
	/**
	 * Sets the same drawable on all eleven divider views: the dark list divider when true and the
	 * light one when false.
	 */
	public void setUseDarkTheme(boolean useDarkTheme)
	{
		if(useDarkTheme)
		{
		    findViewById(ViewIds.drabedexPicker_divider0a).setBackgroundResource(DrawableIds.list_divider_holo_dark);
		    findViewById(ViewIds.drabedexPicker_divider0b).setBackgroundResource(DrawableIds.list_divider_holo_dark);

		    findViewById(ViewIds.drabedexPicker_divider1).setBackgroundResource(DrawableIds.list_divider_holo_dark);
		    findViewById(ViewIds.drabedexPicker_divider1a).setBackgroundResource(DrawableIds.list_divider_holo_dark);
		    findViewById(ViewIds.drabedexPicker_divider1b).setBackgroundResource(DrawableIds.list_divider_holo_dark);
			
		    findViewById(ViewIds.drabedexPicker_divider2).setBackgroundResource(DrawableIds.list_divider_holo_dark);
		    findViewById(ViewIds.drabedexPicker_divider2a).setBackgroundResource(DrawableIds.list_divider_holo_dark);
		    findViewById(ViewIds.drabedexPicker_divider2b).setBackgroundResource(DrawableIds.list_divider_holo_dark);

		    findViewById(ViewIds.drabedexPicker_divider3).setBackgroundResource(DrawableIds.list_divider_holo_dark);
		    findViewById(ViewIds.drabedexPicker_divider3a).setBackgroundResource(DrawableIds.list_divider_holo_dark);
		    findViewById(ViewIds.drabedexPicker_divider3b).setBackgroundResource(DrawableIds.list_divider_holo_dark);
		}
		else
		{
		    findViewById(ViewIds.drabedexPicker_divider0a).setBackgroundResource(DrawableIds.list_divider_holo_light);
		    findViewById(ViewIds.drabedexPicker_divider0b).setBackgroundResource(DrawableIds.list_divider_holo_light);

		    findViewById(ViewIds.drabedexPicker_divider1).setBackgroundResource(DrawableIds.list_divider_holo_light);
		    findViewById(ViewIds.drabedexPicker_divider1a).setBackgroundResource(DrawableIds.list_divider_holo_light);
		    findViewById(ViewIds.drabedexPicker_divider1b).setBackgroundResource(DrawableIds.list_divider_holo_light);
			
		    findViewById(ViewIds.drabedexPicker_divider2).setBackgroundResource(DrawableIds.list_divider_holo_light);
		    findViewById(ViewIds.drabedexPicker_divider2a).setBackgroundResource(DrawableIds.list_divider_holo_light);
		    findViewById(ViewIds.drabedexPicker_divider2b).setBackgroundResource(DrawableIds.list_divider_holo_light);

		    findViewById(ViewIds.drabedexPicker_divider3).setBackgroundResource(DrawableIds.list_divider_holo_light);
		    findViewById(ViewIds.drabedexPicker_divider3a).setBackgroundResource(DrawableIds.list_divider_holo_light);
		    findViewById(ViewIds.drabedexPicker_divider3b).setBackgroundResource(DrawableIds.list_divider_holo_light);
		}
	}
	
	/**
	 * One listener instance is shared by all keys; it tells keys apart by the clicked view's id.
	 */
	private OnClickListener keyClickListener = new KeyClickListener(this);
	
	/**
	 * Adds nothing beyond the superclass behaviour.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	/**
	 * Passing null makes KeyClickListener drop every click.
	 */
	public void setKeyListener(KeyInputListener keyListener)
	{
		this.keyListener = keyListener;
	}
}
