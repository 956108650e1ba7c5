package com.drabedex.timemanagement.lib.preference;

import android.content.Context;

import com.drabedex.preference.time.TimerTexts;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.strings.StringResources;

public final class LocalizedTimeLabels implements TimerTexts
{
	private String labelFirst;
	private String labelSecond;
	private String labelThird;
	private String labelFourth;
	private String labelFifth;
	private String labelSixth;
	private String labelSeventh;

	/**
	 * All seven labels are resolved once, from the resources of the context passed in. Later
	 * getter calls return these cached strings, so a new instance is needed to pick up strings
	 * from other resources. The label names are kept as they stand.
	 */
	public LocalizedTimeLabels(Context context)
	{
		labelFirst = StringResources.getString(ResourceIdConstants.lbuie_swycrsd, context);
		labelSecond = StringResources.getString(ResourceIdConstants.lbuie_majixtd, context);
		labelThird = StringResources.getString(ResourceIdConstants.lbuie_hgqfw, context);

		labelFourth = StringResources.getString(ResourceIdConstants.lbuie_mstApazaguVttyr, context);
		labelFifth = StringResources.getString(ResourceIdConstants.lbuie_mstVeafiRvsvpiq, context);
		labelSixth = StringResources.getString(ResourceIdConstants.lbuie_majApazaguVttyr, context);
		labelSeventh = StringResources.getString(ResourceIdConstants.lbuie_sewzptcVccmxTlnyMajVeafiSvl, context);
	}

	@Override
	public final String getSecondsText()
	{
		return labelFirst;
	}

	@Override
	public final String getMinutesText()
	{
		return labelSecond;
	}

	@Override
	public final String getHoursText()
	{
		return labelThird;
	}


	@Override
	public final String getMaxAllowedValueText()
	{
		return labelFourth;
	}

	@Override
	public final String getMaxErrorText()
	{
		return labelFifth;
	}

	@Override
	public final String getMinAllowedValueText()
	{
		return labelSixth;
	}

	@Override
	public final String getMinErrorText()
	{
		return labelSeventh;
	}
}
