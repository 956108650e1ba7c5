/*
 * Builds the first info page. After inflating its layout and letting the base class set up the
 * link, onCreateView fills a title and a description instead of the item views used by pages two
 * to five.
 */
package com.drabedex.timemanagement.lib.infofragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabedex.timemanagement.DarkThemeActivity;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.strings.StringResources;

public final class PageOneFragment extends BaseInfoFragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		ViewGroup viewGroup = (ViewGroup) inflater.inflate(LayoutResources.layoutMenuRowOne, container, false);
		setupTextLink(viewGroup);
		TextView tvHeader = (TextView) viewGroup.findViewById(ResourceIds.infoPageTitle);
		tvHeader.setText(StringResources.getString(ResourceIdConstants.infoPage01Title, getActivity()));
		
		TextView tvOther = (TextView) viewGroup.findViewById(ResourceIds.infoPageDescription);
		tvOther.setText(StringResources.getString(ResourceIdConstants.infoPageDescription, getActivity()));
				
		// The color check runs after both texts are set. Only the header is turned white for a
		// DarkThemeActivity host; the description keeps its layout color.
		if (getActivity() instanceof DarkThemeActivity)
			tvHeader.setTextColor(Color.WHITE);
		return viewGroup;
	}
}
