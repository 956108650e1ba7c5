/*
 * Titled section header between groups of promo rows. The constructor inflates the separator
 * layout, finds the title view and applies the dark background. setDarkTheme switches between the
 * dark and light section drawables, and setTitle sets the label.
 */
package com.drabedex.promo.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabedex.resources.Drawables;
import com.drabedex.resources.Ids;
import com.drabedex.resources.Layouts;

public final class PromoSeparatorView extends LinearLayout
{
	private TextView title;
	private boolean darkTheme;
	
	public PromoSeparatorView(Context context)
	{
		super(context, null);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(Layouts.promo_separator, this, true);
		title = (TextView)findViewById(Ids.promo_txtSeparator);
		// Dark is the default, so a light look needs setDarkTheme(false).
		setDarkTheme(true);
	}
	
	public final void setDarkTheme(boolean isDarkTheme)
	{
		darkTheme = isDarkTheme;
		if(darkTheme)
			setBackgroundResource(Drawables.list_section_divider_holo_dark);
		else
			setBackgroundResource(Drawables.list_section_divider_holo_light);
	}
	
	public final void setTitle(String text)
	{
		title.setText(text);
	}
}
