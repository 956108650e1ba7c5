/*
 * Builds the fifth info page. onCreateView inflates its layout and lets the base class set up the
 * shared link. It then fills a title, twelve item views in four groups of three, and two notes,
 * each from a string resource, before returning the view unattached.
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

public final class PageFiveFragment extends BaseInfoFragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself; attaching it here as well would give the view two parents.
		ViewGroup viewGroup = (ViewGroup) inflater.inflate(LayoutResources.layoutMenuRowFive, container, false);
		setupTextLink(viewGroup);
		TextView tvHead = (TextView) viewGroup.findViewById(ResourceIds.infoPageTitle);
		tvHead.setText(StringResources.getString(ResourceIdConstants.infoPage05Title, getActivity()));
		
		
		// Only the title is turned white, and only when the host is a DarkThemeActivity. Every
		// other view keeps the colors set in the layout, and on any other host the title keeps its
		// layout color too.
		if (getActivity() instanceof DarkThemeActivity)
			tvHead.setTextColor(Color.WHITE);
		
		
		// Each findViewById here needs the layout to hold a TextView with that id; a missing id
		// gives null and the setText call throws.
		TextView tv01 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem1);
		tv01.setText(StringResources.getString(ResourceIdConstants.infoPageItem1, getActivity()));
		
		// The second and third views of each group reuse the first view's string key:
		// infoPageItem1 here, and likewise keys 2 to 4 below, each fill three views. Changing one
		// string changes its whole group.
		TextView tv011 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem11);
		tv011.setText(StringResources.getString(ResourceIdConstants.infoPageItem1, getActivity()));
		
		TextView tv0111 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem111);
		tv0111.setText(StringResources.getString(ResourceIdConstants.infoPageItem1, getActivity()));
		
		
		TextView tv02 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem2);
		tv02.setText(StringResources.getString(ResourceIdConstants.infoPageItem2, getActivity()));
		
		TextView tv022 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem22);
		tv022.setText(StringResources.getString(ResourceIdConstants.infoPageItem2, getActivity()));
		
		TextView tv0222 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem222);
		tv0222.setText(StringResources.getString(ResourceIdConstants.infoPageItem2, getActivity()));
		
		
		
		TextView tv03 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem3);
		tv03.setText(StringResources.getString(ResourceIdConstants.infoPageItem3, getActivity()));
		
		TextView tv033 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem33);
		tv033.setText(StringResources.getString(ResourceIdConstants.infoPageItem3, getActivity()));
		
		TextView tv0333 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem333);
		tv0333.setText(StringResources.getString(ResourceIdConstants.infoPageItem3, getActivity()));
		
		
		
		TextView tv04 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem4);
		tv04.setText(StringResources.getString(ResourceIdConstants.infoPageItem4, getActivity()));
		
		TextView tv044 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem44);
		tv044.setText(StringResources.getString(ResourceIdConstants.infoPageItem4, getActivity()));	
		
		TextView tv0444 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageItem444);
		tv0444.setText(StringResources.getString(ResourceIdConstants.infoPageItem4, getActivity()));
		
		
		TextView tv10 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageNote1);
		tv10.setText(StringResources.getString(ResourceIdConstants.infoPageNote, getActivity()));
		
		
		// The second note shares the infoPageNote key with the first.
		TextView tv20 =  (TextView) viewGroup.findViewById(ResourceIds.infoPageNote2);
		tv20.setText(StringResources.getString(ResourceIdConstants.infoPageNote, getActivity()));
		
		return viewGroup;
	}
}
