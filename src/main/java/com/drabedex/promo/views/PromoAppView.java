/*
 * Renders one promoted app as a row. The constructor inflates the row layout into this
 * LinearLayout and caches its child views. setAppInfo copies a PromoAppInfo into the icon, texts,
 * click listener and star images, and setDarkTheme recolors the texts. Both setters end in
 * updateRatingStars, which reads the stored info and theme, so either setter may be called first.
 * getReferrerLink picks a string by host package and returns it through TextHolder.
 */
package com.drabedex.promo.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabedex.library.promo.Colors;
import com.drabedex.resources.Drawables;
import com.drabedex.resources.Ids;
import com.drabedex.resources.Layouts;
import com.drabedex.resources.Strings;
import com.drabedex.utils.app.tools.text.TextHolder;

public final class PromoAppView extends LinearLayout
{
	private ViewGroup layMain;
	private ImageView icon;
	private TextView appName;
	private TextView description;
	private TextView rating;
	private TextView downloads;
	/**
	 * Kept as a field because only the fifth star varies with the rating; stars one to four are
	 * looked up by id when drawn.
	 */
	private ImageView ratingStar5Image;
	/**
	 * Stays false until setDarkTheme(true), so stars and texts use the light resources by default.
	 */
	private boolean darkTheme;
	
	/**
	 * Inflating with this as parent adds the row layout as a child. All five stars start as the
	 * light full star and change only once setAppInfo stores info.
	 */
	public PromoAppView(Context context)
	{
		super(context, null);
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		layoutInflater.inflate(Layouts.row_promo_apps, this);
		
		layMain = (ViewGroup)findViewById(Ids.rowPromo_layMain);
		icon = (ImageView)findViewById(Ids.rowPromo_imgIcon);
		appName = (TextView)findViewById(Ids.rowPromo_txtAppName);
		description = (TextView)findViewById(Ids.rowPromo_txtAppDescription);
		rating = (TextView)findViewById(Ids.rowPromo_txtRating);
		ratingStar5Image = (ImageView)findViewById(Ids.rowPromo_imgRating5);
		downloads = (TextView)findViewById(Ids.rowPromo_txtDownloads);
		
		((ImageView)findViewById(Ids.rowPromo_imgRating1)).setImageResource(Drawables.rate_star_small_on_holo_light);
		((ImageView)findViewById(Ids.rowPromo_imgRating2)).setImageResource(Drawables.rate_star_small_on_holo_light);
		((ImageView)findViewById(Ids.rowPromo_imgRating3)).setImageResource(Drawables.rate_star_small_on_holo_light);
		((ImageView)findViewById(Ids.rowPromo_imgRating4)).setImageResource(Drawables.rate_star_small_on_holo_light);
		((ImageView)findViewById(Ids.rowPromo_imgRating5)).setImageResource(Drawables.rate_star_small_on_holo_light);
	}

	/**
	 * Null until setAppInfo; while it is, updateRatingStars does nothing and getPromoAppInfo
	 * returns null.
	 */
	private PromoAppInfo appInfo;
	public final void setAppInfo(PromoAppInfo appInfo)
	{
		this.appInfo = appInfo;
		icon.setImageResource(appInfo.iconRes);
		appName.setText(appInfo.name);
		description.setText(appInfo.description);
		// Double.toString prints the plain value, e.g. 4.14 as "4.14" and a whole 4 as "4.0".
		rating.setText(Double.toString(appInfo.rating));
		// Example: "500 000+" is shown followed by a space and the localized downloads string.
		downloads.setText(appInfo.downloads + " " + getContext().getString(Strings.downloads));
		
		// The listener sits on the inner layMain view, not on this row, and gets the same info
		// object.
		layMain.setOnClickListener(new PromoAppClickListener(this, appInfo));

		// Redraws the stars for the new rating in whatever theme is already stored.
		updateRatingStars();
	}
	
	/**
	 * Реферальная ссылка
	 */
	final String getReferrerLink()
	{
		TextHolder refferer = null;

		// Compares the running app's package; any package not listed gets the fallback string.
		if ("com.drabedex.a6w".equals(getContext().getPackageName()))
			refferer = new TextHolder("a6wpromo");
		else if ("com.drabedex.hiit".equals(getContext().getPackageName()))
			refferer = new TextHolder("hiitpromo");
		else if ("com.drabedex.alarmclock".equals(getContext().getPackageName()))
			refferer = new TextHolder("alarmclockpromo");
		else if ("com.drabedex.abs.ii".equals(getContext().getPackageName()))
			refferer = new TextHolder("absiipromo");
		else if ("com.drabedex.bmi.calculator".equals(getContext().getPackageName()))
			refferer = new TextHolder("bmipromo");
		else
			refferer = new TextHolder("examplepromo");
		
		// Set after construction in every branch, so results differ only by the constructor
		// string.
		refferer.text = "appwall";
		return refferer.toString();
	}

	public final PromoAppInfo getPromoAppInfo()
	{
		return appInfo;
	}

	public final void setDarkTheme(boolean isDarkTheme)
	{
		this.darkTheme =isDarkTheme;
		// Only the four text colors change here; the star images are redrawn by updateRatingStars
		// below.
		if(darkTheme)
		{
			appName.setTextColor(getResources().getColor(Colors.android_bright_foreground_holo_dark));
			description.setTextColor(getResources().getColor(Colors.android_dim_foreground_holo_dark));
			rating.setTextColor(getResources().getColor(Colors.android_dim_foreground_holo_dark));
			downloads.setTextColor(getResources().getColor(Colors.android_dim_foreground_holo_dark));
		}
		else
		{
			appName.setTextColor(getResources().getColor(Colors.android_bright_foreground_holo_light));
			description.setTextColor(getResources().getColor(Colors.android_dim_foreground_holo_light));
			rating.setTextColor(getResources().getColor(Colors.android_dim_foreground_holo_light));
			downloads.setTextColor(getResources().getColor(Colors.android_dim_foreground_holo_light));
		}
		updateRatingStars();	
	}
	
	/**
	 * Picks the on, off and half drawables for the current theme. Does nothing until info is
	 * stored, or if the layout has no fifth star.
	 */
	private void updateRatingStars()
	{
		if(appInfo != null && ratingStar5Image != null)
		{
			// Exactly zero is treated as no rating, so all five stars are off.
			if(appInfo.rating == 0d)
			{
				int id;
				if(darkTheme)
					id = Drawables.rate_star_small_off_holo_dark;
				else
					id = Drawables.rate_star_small_off_holo_light;
				
				((ImageView)findViewById(Ids.rowPromo_imgRating1)).setImageResource(id);
				((ImageView)findViewById(Ids.rowPromo_imgRating2)).setImageResource(id);
				((ImageView)findViewById(Ids.rowPromo_imgRating3)).setImageResource(id);
				((ImageView)findViewById(Ids.rowPromo_imgRating4)).setImageResource(id);
				((ImageView)findViewById(Ids.rowPromo_imgRating5)).setImageResource(id);
			}
			else
			{
				int id_on;
				int id_off;
				int id_half;
				
				if(darkTheme)
				{
					id_on = Drawables.rate_star_small_on_holo_dark;
					id_off = Drawables.rate_star_small_off_holo_dark;
					id_half = Drawables.rate_star_small_half_holo_dark;
				}
				else
				{
					id_on = Drawables.rate_star_small_on_holo_light;
					id_off = Drawables.rate_star_small_off_holo_light;
					id_half = Drawables.rate_star_small_half_holo_light;
				}

				// Stars one to four are always full for a non-zero rating, and only the fifth
				// tracks it. Examples: 4.8 gives a full fifth star and 4.32 a half one. 4.22 gives
				// an empty one, as does 1.0, which still shows four full stars.
				if(appInfo.rating > 4.75)
					ratingStar5Image.setImageResource(id_on);
				else if(appInfo.rating <= 4.75 && appInfo.rating >= 4.25)
					ratingStar5Image.setImageResource(id_half);
				else
					ratingStar5Image.setImageResource(id_off);
					
				
				((ImageView)findViewById(Ids.rowPromo_imgRating1)).setImageResource(id_on);
				((ImageView)findViewById(Ids.rowPromo_imgRating2)).setImageResource(id_on);
				((ImageView)findViewById(Ids.rowPromo_imgRating3)).setImageResource(id_on);
				((ImageView)findViewById(Ids.rowPromo_imgRating4)).setImageResource(id_on);
			}
		}
	}
}
