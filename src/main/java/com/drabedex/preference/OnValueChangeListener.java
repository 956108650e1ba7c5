package com.drabedex.preference;

/**
 * Told the new value a NumberPickerPreference's dialog has confirmed.
 */
public interface OnValueChangeListener
{
	void onValueChanged(int value);
}
