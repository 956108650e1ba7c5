/*
 * Builds a list of promoted apps as a column of views. onCreate fills the ordered apps list, then
 * onCreateView walks it. Each app id becomes a PromoAppView row with a hard-coded PromoAppInfo and
 * a PromoDividerView, and each separator id becomes a titled PromoSeparatorView. Views are
 * appended to layContainer in list order, each themed from the darkTheme flag as read at build
 * time. Rows that take a divider pass through addAppViews, which drops the pair when the row's
 * package equals the running app's package.
 */
package com.drabedex.promo.apps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabedex.promo.views.PromoAppInfo;
import com.drabedex.promo.views.PromoAppView;
import com.drabedex.promo.views.PromoDividerView;
import com.drabedex.promo.views.PromoSeparatorView;
import com.drabedex.resources.Drawables;
import com.drabedex.resources.Ids;
import com.drabedex.resources.Layouts;
import com.drabedex.resources.Strings;

import java.util.ArrayList;
import java.util.List;

public class PromoAppsFragment extends Fragment
{
	/**
	 * Raw list of PromoAppId entries in display order. onCreate replaces it, so edits only show if
	 * made after onCreate and before onCreateView. Any element that is not a PromoAppId makes the
	 * cast in onCreateView throw ClassCastException.
	 */
	public List apps;
	/**
	 * Read only while onCreateView builds views, so it must be set before then; changing it later
	 * leaves built views in their old theme. The default false gives the light look.
	 */
	public boolean darkTheme;
	/**
	 * Receives every row, divider and separator; assigned in onCreateView.
	 */
	private ViewGroup layContainer;
	private ViewGroup layMain;


	/**
	 * Runs before onCreateView and gives seven app entries, with no separators, in display order.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		apps = new ArrayList();
		apps.add(PromoAppId.A6W);
		apps.add(PromoAppId.ABS_II);
		apps.add(PromoAppId.HIIT);
		apps.add(PromoAppId.BMI);
		apps.add(PromoAppId.ALARM_CLOCK);		
		apps.add(PromoAppId.HOURLY_CHIME);
		apps.add(PromoAppId.TIME_MANAGEMENT);
	}
	

	/**
	 * With the list from onCreate no entry is followed by a separator, so every row goes through
	 * addAppViews together with a divider.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment framework attaches the returned view to
		// container itself.
		ViewGroup view = (ViewGroup) inflater.inflate(Layouts.fragment_promo_apps, container, false);
		layContainer = (ViewGroup) view.findViewById(Ids.promoApps_layContainer);
		layMain = (ViewGroup) view.findViewById(Ids.promoApps_layMain);
		
        // Example: running inside com.drabedex.a6w, the A6W row and its divider are skipped, leaving
        // six rows and six dividers.
        for(int iAppId=0; iAppId<apps.size(); iAppId++)
        {
        	// Unchecked cast from the raw list.
        	PromoAppId id = (PromoAppId)apps.get(iAppId);
        	
        	boolean showDivider = false;
        	
        	// Set while the next entry is a separator; inverted below, so rows before a separator get no divider
        	if(iAppId + 1 < apps.size())
        	{
        		if(apps.get(iAppId + 1) == PromoAppId.SEPARATOR_HEALTH_AND_FITNESS || apps.get(iAppId + 1) == PromoAppId.SEPARATOR_UTILS)
        			showDivider = true;
        		else
        			showDivider = false;
        	}
        	else
        		showDivider = false;
        	
        	// Each app branch repeats one pattern: a themed row, a PromoAppInfo with icon,
        	// localized name and description, rating, downloads text and package name, then
        	// addAppViews or a plain addView.
        	if(id == PromoAppId.A6W)
        	{
        		showDivider = !showDivider;
        		
        		PromoAppView row = new PromoAppView(getActivity());
            	// Theme goes first. setDarkTheme skips the stars while no info is stored, and
            	// setAppInfo then draws them in this theme.
            	row.setDarkTheme(darkTheme);
	            PromoAppInfo info = new PromoAppInfo();
	            info.iconRes = Drawables.icon_a6w;
	            info.name = getString(Strings.promo_a6w_app_name);
	            info.description = getString(Strings.promo_a6w_app_name_description);
	            // 4.14 is below 4.25, so this row shows four full stars and an empty fifth.
	            info.rating = 4.14;
	            info.downloads = "10 000 000+";
	            // addAppViews compares this with the running app's package to decide whether the
	            // row appears.
	            info.packageName = "com.drabedex.a6w";
	            row.setAppInfo(info);
	            
	            // The else branch is reached only when a separator follows, and it adds the row
	            // without the package check that addAppViews applies.
	            if(showDivider)
            	{
	            	PromoDividerView div = new PromoDividerView(getActivity());
	            	div.setDarkTheme(darkTheme);
	            	addAppViews(row, div, layContainer);
            	}
	            else
	            	layContainer.addView(row);
        	}
        	else if(id == PromoAppId.ABS_II)
        	{
        		showDivider = !showDivider;
        		
	            PromoAppView row = new PromoAppView(getActivity());
	            row.setDarkTheme(darkTheme);
	            PromoAppInfo info = new PromoAppInfo();
	            info.iconRes = Drawables.abs_ii_app_icon;
	            info.name = getString(Strings.promo_abs_app_name);
	            info.description = getString(Strings.promo_abs_app_name_description);
	            info.rating = 4.02;
	            info.downloads = "500 000+";
	            info.packageName = "com.drabedex.abs.ii";
	            row.setAppInfo(info);
	            
	            if(showDivider)
            	{
	            	PromoDividerView div = new PromoDividerView(getActivity());
	            	div.setDarkTheme(darkTheme);
	            	addAppViews(row, div, layContainer);
            	}
	            else
	            	layContainer.addView(row);
        	}
            else if(id == PromoAppId.HIIT)
            {
            	showDivider = !showDivider;
        		
	            PromoAppView row = new PromoAppView(getActivity());
	            row.setDarkTheme(darkTheme);
	            PromoAppInfo info = new PromoAppInfo();
	            info.iconRes = Drawables.icon_hiit;
	            info.name = getString(Strings.promo_hiit_app_name);
	            info.description = getString(Strings.promo_hiit_app_name_description);
	            info.rating = 3.87;
	            info.downloads = "1 000 000+";
	            info.packageName = "com.drabedex.hiit";
	            row.setAppInfo(info);
	            
	            if(showDivider)
            	{
	            	PromoDividerView div = new PromoDividerView(getActivity());
	            	div.setDarkTheme(darkTheme);
	            	addAppViews(row, div, layContainer);
            	}
	            else
	            	layContainer.addView(row);
            }
            else if(id == PromoAppId.BMI)
            {
            	showDivider = !showDivider;
        		
	            PromoAppView row = new PromoAppView(getActivity());
	            row.setDarkTheme(darkTheme);
	            PromoAppInfo info = new PromoAppInfo();
	            info.iconRes = Drawables.icon_bmi;
	            info.name = getString(Strings.promo_bmi_app_name);
	            info.description = getString(Strings.promo_bmi_app_name_description);
	            info.rating = 3.92;
	            info.downloads = "250 000+";
	            info.packageName = "com.drabedex.bmicalculator";
	            row.setAppInfo(info);
	            
	            if(showDivider)
            	{
	            	PromoDividerView div = new PromoDividerView(getActivity());
	            	div.setDarkTheme(darkTheme);
	            	addAppViews(row, div, layContainer);
            	}
	            else
	            	layContainer.addView(row);
            }
            else if(id == PromoAppId.ALARM_CLOCK)
            {
            	showDivider = !showDivider;
        		
	            PromoAppView row = new PromoAppView(getActivity());
	            row.setDarkTheme(darkTheme);
	            PromoAppInfo info = new PromoAppInfo();
	            info.iconRes = Drawables.icon_alarmclock;
	            info.name = getString(Strings.promo_alarmclock_app_name);
	            info.description = getString(Strings.promo_alarmclock_app_name_description);
	            // 4.22 falls just under 4.25, so the fifth star stays off.
	            info.rating = 4.22;
	            info.downloads = "800 000+";
	            info.packageName = "com.drabedex.alarmclock";
	            row.setAppInfo(info);
	            
	            if(showDivider)
            	{
	            	PromoDividerView div = new PromoDividerView(getActivity());
	            	div.setDarkTheme(darkTheme);
	            	addAppViews(row, div, layContainer);
            	}
	            else
	            	layContainer.addView(row);
            }
            else if(id == PromoAppId.HOURLY_CHIME)
            {
            	showDivider = !showDivider;
        		
	            PromoAppView row = new PromoAppView(getActivity());
	            row.setDarkTheme(darkTheme);
	            PromoAppInfo info = new PromoAppInfo();
	            info.iconRes = Drawables.chime_app_icon_free;
	            info.name = getString(Strings.promo_hourlychime_app_name);
		        info.description = getString(Strings.promo_hourlychime_app_name_description);
	            // 4.32 lies within 4.25 to 4.75, so the fifth star is half filled.
	            info.rating = 4.32;
	            info.downloads = "125 000+";
	            info.packageName = "com.drabedex.hourlychime";
	            row.setAppInfo(info);
	            
	            if(showDivider)
            	{
	            	PromoDividerView div = new PromoDividerView(getActivity());
	            	div.setDarkTheme(darkTheme);
	            	addAppViews(row, div, layContainer);
            	}
	            else
	            	layContainer.addView(row);
            }
            else if(id == PromoAppId.TIME_MANAGEMENT)
            {
            	showDivider = !showDivider;
        		
	            PromoAppView row = new PromoAppView(getActivity());
	            row.setDarkTheme(darkTheme);
	            PromoAppInfo info = new PromoAppInfo();
	            info.iconRes = Drawables.tm_app_icon;
	            info.name = getString(Strings.promo_tm_app_name);
	            info.description = getString(Strings.promo_tm_app_name_description);
	            // Any non-zero rating gets four full stars, so 3.68 still shows four full and an
	            // empty fifth.
	            info.rating = 3.68;
	            info.downloads = "25 000+";
	            info.packageName = "com.drabedex.timemanagement";
	            row.setAppInfo(info);
            	
            	// This is the last default entry but still takes a divider, since no separator
            	// follows, so the column ends with a divider.
            	if(showDivider)
            	{
	            	PromoDividerView div = new PromoDividerView(getActivity());
	            	div.setDarkTheme(darkTheme);
	            	addAppViews(row, div, layContainer);
            	}
            	else
            		layContainer.addView(row);
            }
            else if(id == PromoAppId.SEPARATOR_HEALTH_AND_FITNESS)
            {
            	// Separators get no package check and no divider, and take the fragment theme in
            	// place of their dark default.
            	PromoSeparatorView sep = new PromoSeparatorView(getActivity());
            	sep.setTitle(getString(Strings.promo_separator_Fitness));
            	sep.setDarkTheme(darkTheme);
            	layContainer.addView(sep);
            }
            else if(id == PromoAppId.SEPARATOR_UTILS)
            {
            	PromoSeparatorView sep = new PromoSeparatorView(getActivity());
            	sep.setTitle(getString(Strings.promo_separator_Utils));
            	sep.setDarkTheme(darkTheme);
            	layContainer.addView(sep);
            }
        }
        
        return view;
	}

    /**
     * Adds the row and its divider as a pair, or neither. The parameter shadows the field of the
     * same name. Requires setAppInfo to have run on the row, since getPromoAppInfo returns null
     * before that.
     */
    private void addAppViews(PromoAppView app, PromoDividerView div, ViewGroup layContainer)
    {
		// Example: inside com.drabedex.hiit the HIIT row matches, so it and its divider are
		// dropped while every other row is added.
		if(!getActivity().getPackageName().equals(app.getPromoAppInfo().packageName))
		{
			layContainer.addView(app);
			layContainer.addView(div);
		}
    }
}
