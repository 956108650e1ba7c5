/*
 * Titled section divider between preferences. The constructor inflates the separator layout into
 * itself and takes the initial title from the cxPreferenceTitle attribute. A theme passed to
 * setTheme is applied only when the view attaches to a window, so it must be set before that.
 */
package com.drabedex.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabedex.provider.ThemeProvider;

public class Separator extends LinearLayout {

	TextView titleView;
	protected ThemeProvider theme;

	public Separator(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(LayoutResources.preference_separator, this, true);
		
		titleView = (TextView)findViewById(android.R.id.title);

		TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.Preference);
		String title = a.getString(StyleableResources.Preference_cxPreferenceTitle);
		
		if(!TextUtils.isEmpty(title))
			titleView.setText(title);
		
		// Recycled after reading because TypedArray instances are pooled.
		a.recycle();
	}
	
	public void setTitleColor(int titleColor) {
		titleView.setTextColor(titleColor);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}
	
	public void setTitle(int titleRes) {
		titleView.setText(getContext().getString(titleRes));
	}

	/**
	 * Same effect as setTitleColor.
	 */
	public void setTextColor(int color)
	{
		titleView.setTextColor(color);
	}
	
	public void setTheme(ThemeProvider theme) {
		this.theme = theme;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// The text color is applied from the theme whenever color ids exist, while a zero
		// background id keeps the current background.
		if(theme != null && theme.getColorIds() != null)
		{
			if(theme.getColorIds().getBackgroundResId() != 0)
				setBackgroundDrawable(getResources().getDrawable(theme.getColorIds().getBackgroundResId()));
			
			titleView.setTextColor(getResources().getColor(theme.getColorIds().getTextColorResId()));
			
			theme.getColorIds();
		}
	}
}
