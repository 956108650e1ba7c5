/*
 * Builds the second info page in the same order as page three, with its own layout and title key.
 * The base class sets up the link, then the title, the dark-theme title color and four items are
 * filled.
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

public final class PageTwoFragment extends BaseInfoFragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// Inflated unattached because the host adds the returned view to the container. A layout
		// without the title, link or item ids would make a later findViewById return null and its
		// setText throw.
		ViewGroup viewGroup = (ViewGroup) inflater.inflate(LayoutResources.layoutMenuRowTwo, container, false);
		setupTextLink(viewGroup);
		TextView tvHead = (TextView) viewGroup.findViewById(ResourceIds.infoPageTitle);
		tvHead.setText(StringResources.getString(ResourceIdConstants.infoPage02Title, getActivity()));
		
		// Only the title turns white, and only under a DarkThemeActivity host.
		if (getActivity() instanceof DarkThemeActivity)
			tvHead.setTextColor(Color.WHITE);
		
		
		TextView tv01 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem1);
		tv01.setText(StringResources.getString(ResourceIdConstants.infoPageItem1, getActivity()));
		
		TextView tv02 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem2);
		tv02.setText(StringResources.getString(ResourceIdConstants.infoPageItem2, getActivity()));
		
		TextView tv03 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem3);
		tv03.setText(StringResources.getString(ResourceIdConstants.infoPageItem3, getActivity()));
		
		TextView tv04 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem4);
		// The fourth item is the last view filled; this page sets no note.
		tv04.setText(StringResources.getString(ResourceIdConstants.infoPageItem4, getActivity()));
		
		
		return viewGroup;
	}
}
