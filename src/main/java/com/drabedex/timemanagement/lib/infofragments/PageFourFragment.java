/*
 * Builds the fourth info page. onCreateView inflates its layout, sets up the shared link through
 * the base class, then fills the title, four items and one note from string resources.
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

public final class PageFourFragment extends BaseInfoFragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// attachToRoot is false since the host adds the returned view to the container; attaching
		// it here as well would leave it with two parents.
		ViewGroup viewGroup = (ViewGroup) inflater.inflate(LayoutResources.layoutMenuRowFour, container, false);
		setupTextLink(viewGroup);
		TextView tvHead = (TextView) viewGroup.findViewById(ResourceIds.infoPageTitle);
		tvHead.setText(StringResources.getString(ResourceIdConstants.infoPage04Title, getActivity()));
		
		
		// Only the title changes color, and only when the host activity is a DarkThemeActivity;
		// all other views keep their layout colors.
		if (getActivity() instanceof DarkThemeActivity)
			tvHead.setTextColor(Color.WHITE);
		
		
		TextView tv01 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem1);
		tv01.setText(StringResources.getString(ResourceIdConstants.infoPageItem1, getActivity()));
		
		TextView tv02 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem2);
		tv02.setText(StringResources.getString(ResourceIdConstants.infoPageItem2, getActivity()));
		
		TextView tv03 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem3);
		tv03.setText(StringResources.getString(ResourceIdConstants.infoPageItem3, getActivity()));
		
		TextView tv04 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem4);
		tv04.setText(StringResources.getString(ResourceIdConstants.infoPageItem4, getActivity()));
		
		// The layout must hold a TextView with the infoPageNote1 id, otherwise findViewById
		// returns null and setText throws.
		TextView tv10 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageNote1);
		tv10.setText(StringResources.getString(ResourceIdConstants.infoPageNote, getActivity()));
		return viewGroup;
	}
}
