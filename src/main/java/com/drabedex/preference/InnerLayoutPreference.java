package com.drabedex.preference;

/**
 * Preference whose inner layout a subclass enables or disables apart from the row.
 */
public class InnerLayoutPreference extends Preference {

	protected InnerLayoutPreference() {
		super(null, null);
	}
}
