/*
 * Builds the third info page. onCreateView inflates its layout, sets up the shared link through
 * the base class and recolors the title for a dark host. It then fills four item views from string
 * resources.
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

public final class PageThreeFragment extends BaseInfoFragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// attachToRoot is false; the host attaches the returned view, so attaching it here would
		// give it two parents.
		ViewGroup viewGroup = (ViewGroup) inflater.inflate(LayoutResources.layoutMenuRowThree, container, false);
		setupTextLink(viewGroup);
		TextView tvHead = (TextView) viewGroup.findViewById(ResourceIds.infoPageTitle);
		tvHead.setText(StringResources.getString(ResourceIdConstants.infoPage03Title, getActivity()));
		
		
		if (getActivity() instanceof DarkThemeActivity)
			tvHead.setTextColor(Color.WHITE);
		
		
		// The item ids and string keys are the same ones pages two, four and five use. Each layout
		// supplies its own views under these ids, and each must be a TextView or the cast fails.
		TextView tv01 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem1);
		tv01.setText(StringResources.getString(ResourceIdConstants.infoPageItem1, getActivity()));
		
		TextView tv02 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem2);
		tv02.setText(StringResources.getString(ResourceIdConstants.infoPageItem2, getActivity()));
		
		TextView tv03 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem3);
		tv03.setText(StringResources.getString(ResourceIdConstants.infoPageItem3, getActivity()));
		
		TextView tv04 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem4);
		tv04.setText(StringResources.getString(ResourceIdConstants.infoPageItem4, getActivity()));
		
		return viewGroup;
	}
}
