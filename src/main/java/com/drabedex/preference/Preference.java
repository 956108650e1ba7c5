/*
 * A LinearLayout row acting as one settings entry: the constructor inflates the row layout, reads
 * key, title and summary from XML attributes and hooks click and long-click listeners on the outer
 * container. prefs are the context's default shared preferences, and subclasses use key, prefs and
 * changeListener to store their values and report changes. The look is applied in
 * onAttachedToWindow, which hides an empty title or summary and, when a theme with drawable ids is
 * set, colours the text and picks the background, so setTheme has to be called before attachment
 * for it to show then. onPreferenceClick is an empty hook for subclasses to override.
 */
package com.drabedex.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drabedex.theme.res.DrawableIds;
import com.drabedex.theme.color.ColorStateLoader;
import com.drabedex.provider.ThemeProvider;

public class Preference extends LinearLayout
{
	/**
	 * 0 means the theme chose no background; applyBackground then falls back to the default
	 * pressed drawable.
	 */
	protected int             backgroundResId;
	/**
	 * 0 means unset; otherwise applyTheme puts it on the inner layout whether or not a theme is
	 * set.
	 */
	protected int             externalBackgroundResId;
	protected int             listPosition;
	protected Resources       resources;
	protected SharedPreferences             prefs;
	protected SharedPreferences.OnSharedPreferenceChangeListener changeListener;
	protected String          key;
	protected String		  summary;
	protected PreferenceActionCallback clickListener;
	protected ThemeProvider theme;

    private boolean hasWidgetImage;
    private boolean clickable;
    private View.OnClickListener innerClickListener;
    private View.OnLongClickListener innerLongClickListener;

    ViewGroup innerLayout;
    TextView titleView;
    TextView summaryView;
    TextView tagView;

    ViewGroup outerLayout;
	public Preference(Context context, AttributeSet attrs)
	{
		super(context, attrs);

        this.innerClickListener     = new PreferenceFocusClickListener(this);
        this.innerLongClickListener = new PreferenceToastLongClickListener(this);
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the inflated children become children of this layout, which the
        // findViewById calls below depend on.
        layoutInflater.inflate(LayoutResources.preference, this, true);
        this.setOrientation(VERTICAL);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.resources = context.getResources();
        this.titleView = (TextView)this.findViewById(android.R.id.title);
        this.summaryView = (TextView)this.findViewById(android.R.id.summary);
        this.tagView = (TextView)this.findViewById(ViewIds.preference_txtTag);
        this.innerLayout = (ViewGroup)this.findViewById(ViewIds.preference_layInnerLayout);
        // Runs after the title and summary views are found, because it writes into them.
        this.readAttributes(context, attrs);
        this.outerLayout = (ViewGroup)this.findViewById(ViewIds.preference_layOuterContainer);

        // ConditionalCheckBoxPreference rows do not get the outer container's listeners here.
        if(!(this instanceof ConditionalCheckBoxPreference)) {
            this.outerLayout.setOnClickListener(this.innerClickListener);
            this.outerLayout.setOnLongClickListener(this.innerLongClickListener);
        }
	}

    /**
     * Empty key and title attributes leave the current values; the attribute array is recycled
     * once all values are read.
     */
    protected void readAttributes(Context ctx, AttributeSet attrs) {
        TypedArray a = ctx.obtainStyledAttributes(attrs, StyleableResources.Preference);
        String keyAttr = a.getString(StyleableResources.Preference_key);
        if(!TextUtils.isEmpty(keyAttr)) {
            this.key = keyAttr;
        }

        String title = a.getString(StyleableResources.Preference_cxPreferenceTitle);
        if(!TextUtils.isEmpty(title)) {
            this.titleView.setText(title);
        }

        String summary = a.getString(StyleableResources.Preference_summary);
        // Only a missing summary is skipped; an empty string is stored, and
        // updateSummaryVisibility later hides it.
        if(summary != null) {
            this.summary = summary;
            this.summaryView.setText(summary);
        }

        a.recycle();
    }
	

	/**
	 * The row's background is set before the listener is stored.
	 */
	public void setOnPreferenceClickListener(PreferenceActionCallback l)
	{
		this.applyBackground();
		this.clickListener = l;
	}
	
	/**
	 * A null or empty summary hides the summary view.
	 */
	public void setSummary(String summary) 
	{
		this.summary = summary;
		this.summaryView.setText(this.summary);
        updateSummaryVisibility();
	}
	
	public void setSummary(int summaryResId)
	{
		setSummary(this.getContext().getString(summaryResId));
	}
	
	public void setListPosition(int listPosition)
	{
		this.listPosition = listPosition;
	}
	
	public void setTheme(ThemeProvider theme)
	{
		this.theme = theme;
	}
	
	public String getTitle()
	{
		return (String)titleView.getText();
	}

	public String getSummary()
	{
		return (String)summaryView.getText();
	}
	
	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
        updateSummaryVisibility();

        if(TextUtils.isEmpty(getTitle()))
        {
            titleView.setVisibility(View.GONE);
        }
        else
        {
            titleView.setVisibility(View.VISIBLE);
        }

        // Runs after the visibility updates, so a themed row is coloured each time it is attached.
        this.applyTheme();
	}

    private void updateSummaryVisibility() {
        if(TextUtils.isEmpty(summary)) {
            summaryView.setVisibility(View.GONE);
        } else {
            summaryView.setVisibility(View.VISIBLE);
        }
    }

    protected void applyTheme()
	{
		// Without a theme or its drawable ids, only the external background below is applied.
		if(this.theme != null && theme.getDrawableIds()!=null)
		{
			DrawableIds drawableIds = theme.getDrawableIds();

			setThemeBackground(drawableIds);

            titleView.setTextColor(ColorStateLoader.loadColorStateList(drawableIds.getPrimaryColorStateListResId(), drawableIds.getTextColorResId(), resources));

            summaryView.setTextColor(ColorStateLoader.loadColorStateList(drawableIds.getSecondaryColorStateListResId(), drawableIds.getDimTextColorResId(), resources));
            // Under a theme the summary is capped at six lines.
            summaryView.setMaxLines(6);

            tagView.setTextColor(ColorStateLoader.loadColorStateList(drawableIds.getPrimaryColorStateListResId(), drawableIds.getTextColorResId(), resources));

            setThemeFonts(drawableIds);

            if(this.hasWidgetImage)
			{
				this.setWidgetImageResId(0);
			}

            // The theme's clickable background also becomes backgroundResId, so a later
            // applyBackground keeps using it.
            if(drawableIds.getClickableBackgroundResId()!=0)
            {
                this.backgroundResId = drawableIds.getClickableBackgroundResId();
                this.setClickablePreferenceBackground(this.backgroundResId);
            }
		}
		if(externalBackgroundResId!=0)
		{
			this.innerLayout.setBackgroundResource(externalBackgroundResId);
		}
	}

    private void setThemeBackground(DrawableIds drawableIds) {
        if(!clickable) {
            int position = listPosition;
        }
    }

    private void setThemeFonts(DrawableIds drawableIds) {}

	protected void onPreferenceClick()
	{
		
	}

    public void setOnPreferenceChangedListener(SharedPreferences.OnSharedPreferenceChangeListener l) {
        this.changeListener = l;
    }
	
	public void setKey(String key) 
	{
		this.key = key;
	}
	
	/**
	 * Never returns null; an unset or empty key comes back as "".
	 */
	public String getKey()
	{
		if( !TextUtils.isEmpty(this.key))
		{
			return this.key;
		}
		return "";
	}
	
	public void setTitle(String title) 
	{
		this.titleView.setText(title);
	}
	
	public void setTitle(int textResId)
	{
		this.titleView.setText(getContext().getString(textResId));
	}

	public void setTitleColorStateList(ColorStateList colorStateList)
	{
        this.titleView.setTextColor(colorStateList);
	}
	
	public void setSummaryColorStateList(ColorStateList colorStateList)
	{
        this.summaryView.setTextColor(colorStateList);
	}
	
	/**
	 * Enabled state spreads to the outer layout, the inner views and both widget frames; the
	 * frames are checked for null since the layout may lack them.
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		this.outerLayout.setEnabled(enabled);
		setEnabledToInnerLayout(enabled);
		
        ViewGroup widgetFrame = (ViewGroup) findViewById(android.R.id.widget_frame);
        if (widgetFrame != null)
        {
            widgetFrame.setEnabled(enabled);
        }

        ViewGroup widgetFrame2 = (ViewGroup) findViewById(ViewIds.widget_frame2);
        if (widgetFrame2 != null)
        {
            widgetFrame2.setEnabled(enabled);
        }
	}
	
	public void setEnabledToInnerLayout(boolean enabled)
	{
		innerLayout.setEnabled(enabled);
		titleView.setEnabled(enabled);
		summaryView.setEnabled(enabled);
        tagView.setEnabled(enabled);
	}
	
	/**
	 * Ids of 0 or less do nothing; a positive id replaces everything in the widget frame with a
	 * single image.
	 */
	private void setWidgetImageResId(int resId)
	{
		if(resId>0)
		{
			ImageView imageView = new ImageView(getContext());
			imageView.setImageDrawable(resources.getDrawable(resId));

            ViewGroup widgetFrame = (ViewGroup) findViewById(android.R.id.widget_frame);
            widgetFrame.removeAllViews();
			widgetFrame.addView(imageView);
		}
	}

	public void setResources(Resources resources) 
	{
		this.resources = resources;
	}

	/**
	 * An empty key gives false, together with a short toast and a log warning naming the class.
	 */
	protected final boolean validateKey()
	{
		if(TextUtils.isEmpty(this.key))
		{
			Toast.makeText(getContext(), this.getClass().getName() + " has empty Key value", Toast.LENGTH_SHORT).show();
			Log.w(PreferenceLogSettings.logTag, this.getClass().getName() + " has empty Key value");
			return false;
		}
		return true;
	}

	/**
	 * This String overload shows text in the tag view; it does not set the object tag that
	 * View.setTag(Object) keeps.
	 */
	public void setTag(String tag)
	{
		if(TextUtils.isEmpty(tag))
		{
			this.tagView.setVisibility(View.GONE);
		}
		else
		{
			this.tagView.setVisibility(View.VISIBLE);
			this.tagView.setText(tag);
		}
	}

	public void setExternalBackgroundResId(int resId) 
	{
		this.externalBackgroundResId = resId;
	}

	/**
	 * An exception from setTypeface is swallowed and the title keeps its font.
	 */
	public void setTitleFont(Typeface font)
	{
        try{titleView.setTypeface(font);}catch(Exception e){}
	}

	public void setSummaryFont(Typeface font)
	{
        try{summaryView.setTypeface(font);}catch(Exception e){}
	}

	/**
	 * Final; a backgroundResId of 0 selects the default pressed drawable.
	 */
	public final void applyBackground()
	{
		if(backgroundResId==0)
		{
			outerLayout.setBackgroundResource(com.drabedex.preference.DrawableIds.pressed_background_holo);
		}
		else
		{
			outerLayout.setBackgroundResource(backgroundResId);
		}
	}

	public void setClickablePreferenceBackground(int resId)
	{
        this.outerLayout.setBackgroundResource(resId);
	}
}
