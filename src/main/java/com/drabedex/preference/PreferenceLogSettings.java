/*
 * Holds the log tag that RingtonePreference's Log calls read; because it is non-final, it can be
 * reassigned.
 */
package com.drabedex.preference;

public final class PreferenceLogSettings {
	public static String logTag = "DrabedexPreferences";
}
