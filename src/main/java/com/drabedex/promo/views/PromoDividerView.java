/*
 * Holds the divider that follows a promo row, inflating its layout into itself. setDarkTheme picks
 * the light or dark divider drawable as the background, which stays unset until it is called.
 */
package com.drabedex.promo.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drabedex.resources.Drawables;
import com.drabedex.resources.Layouts;

public final class PromoDividerView extends LinearLayout
{
	public PromoDividerView(Context context)
	{
		super(context, null);
		LayoutInflater.from(context).inflate(Layouts.row_promo_divider, this, true);
	}
	
	public final void setDarkTheme(boolean isDarkTheme)
	{
		if(isDarkTheme)
			setBackgroundResource(Drawables.list_divider_holo_dark);
		else
			setBackgroundResource(Drawables.list_divider_holo_light);
	}
}
