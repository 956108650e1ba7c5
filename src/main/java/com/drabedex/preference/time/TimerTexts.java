package com.drabedex.preference.time;

/**
 * The seven texts of a Timer dialog: the three unit labels, the allowed-range captions and the
 * messages shown when a pick falls outside that range.
 */
public interface TimerTexts
{
	String getHoursText();
	String getMinutesText();
	String getSecondsText();
	String getMaxAllowedValueText();
	String getMinAllowedValueText();
	String getMaxErrorText();
	String getMinErrorText();
}
