package com.drabedex.preference;

/**
 * Told the key of a ConditionalCheckBoxPreference whose checkbox was clicked.
 */
public interface OnConditionChangedListener {
	void onConditionChanged(String key);
}
