/*
 * Supplies the TimerTexts labels that a time preference shows: unit names for seconds, minutes and
 * hours, plus an allowed-value text and an error text for each of the maximum and minimum bounds.
 * All lookups go through StringResources with ResourceIdConstants ids inside the constructor. Each
 * getter returns its stored field unchanged, with no fallback of its own.
 */
package com.drabedex.timemanagement.lib.preference;

import android.content.Context;

import com.drabedex.preference.time.TimerTexts;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.strings.StringResources;

public final class LocalizedTimeLabels implements TimerTexts
{
	private String secondsText;
	private String minutesText;
	private String hoursText;
	private String maxAllowedValueText;
	private String maxErrorText;
	private String minAllowedValueText;
	private String minErrorText;

	/**
	 * All seven labels are resolved once, from the resources of the context passed in. Later
	 * getter calls return these cached strings, so a new instance is needed to pick up strings
	 * from other resources.
	 */
	public LocalizedTimeLabels(Context context)
	{
		// The unit labels are fetched in ascending size: seconds, then minutes, then hours.
		secondsText = StringResources.getString(ResourceIdConstants.lbuie_swycrsd, context);
		minutesText = StringResources.getString(ResourceIdConstants.lbuie_majixtd, context);
		hoursText = StringResources.getString(ResourceIdConstants.lbuie_hgqfw, context);

		// Each bound has a pair of texts, one describing the allowed value and one for the error;
		// the maximum pair is fetched first, then the minimum pair.
		maxAllowedValueText = StringResources.getString(ResourceIdConstants.lbuie_mstApazaguVttyr, context);
		maxErrorText = StringResources.getString(ResourceIdConstants.lbuie_mstVeafiRvsvpiq, context);
		minAllowedValueText = StringResources.getString(ResourceIdConstants.lbuie_majApazaguVttyr, context);
		minErrorText = StringResources.getString(ResourceIdConstants.lbuie_sewzptcVccmxTlnyMajVeafiSvl, context);
	}

	@Override
	public final String getSecondsText()
	{
		return secondsText;
	}

	@Override
	public final String getMinutesText()
	{
		return minutesText;
	}

	@Override
	public final String getHoursText()
	{
		return hoursText;
	}


	@Override
	public final String getMaxAllowedValueText()
	{
		return maxAllowedValueText;
	}

	@Override
	public final String getMaxErrorText()
	{
		return maxErrorText;
	}

	@Override
	public final String getMinAllowedValueText()
	{
		return minAllowedValueText;
	}

	@Override
	public final String getMinErrorText()
	{
		return minErrorText;
	}
}
