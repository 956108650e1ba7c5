/*
 * Shared base for the info pages. setupTextLink fills the link view of an already inflated page
 * with its string, gives it the light typeface and underlines it. The page must hold a TextView
 * under the link id.
 */
package com.drabedex.timemanagement.lib.infofragments;

import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabedex.utils.app.tools.TextViewUtils;
import com.drabedex.utils.app.tools.font.LightFont;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.strings.StringResources;

public class BaseInfoFragment extends Fragment {
	protected final void setupTextLink(ViewGroup view) {
		TextView tvTextLink = (TextView) view.findViewById(ResourceIds.infoPageLink);
		tvTextLink.setText(StringResources.getString(ResourceIdConstants.infoPageLink, getActivity()));
		TextViewUtils.applyTypeface(tvTextLink, LightFont.getLightTypeface(getActivity()));
		// OR-ing the flag keeps any paint flags already set and adds only the underline.
		tvTextLink.setPaintFlags(tvTextLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}
}
