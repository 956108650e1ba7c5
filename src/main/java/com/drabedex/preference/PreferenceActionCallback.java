/*
 * Callback with a single click hook that returns a boolean result.
 */
package com.drabedex.preference;

public interface PreferenceActionCallback
{
	boolean onPreferenceClick();
}
