/*
 * Builds the sixth info page, which fills only the shared link, set up by the base class, and a
 * title read from a string resource.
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

public final class PageSixFragment extends BaseInfoFragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// The view is inflated unattached because the host adds it to the container after
		// onCreateView returns it.
		ViewGroup viewGroup = (ViewGroup) inflater.inflate(LayoutResources.layoutMenuRowSix, container, false);
		setupTextLink(viewGroup);
		TextView tvHead = (TextView) viewGroup.findViewById(ResourceIds.infoPageTitle);
		tvHead.setText(StringResources.getString(ResourceIdConstants.infoPage06Title, getActivity()));
		
		
		// A DarkThemeActivity host turns the title white; on any other host it keeps the layout
		// color.
		if (getActivity() instanceof DarkThemeActivity)
			tvHead.setTextColor(Color.WHITE);
		
		
		return viewGroup;
	}
}
