package com.drabedex.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Preference whose inner layout a subclass enables or disables apart from the row.
 */
public class InnerLayoutPreference extends Preference {

	protected InnerLayoutPreference() {
		super(null, null);
	}

	public InnerLayoutPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
