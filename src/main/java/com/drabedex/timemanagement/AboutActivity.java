/*
 * Fills the about screen: six labels in the layout each get their text from the string resources,
 * and the first and fourth labels also get the light typeface.
 */
package com.drabedex.timemanagement;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.drabedex.utils.app.tools.TextViewUtils;
import com.drabedex.utils.app.tools.font.LightFont;
import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.strings.StringResources;

public class AboutActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must contain all six about labels, because each findViewById result is used
		// without a null check.
		setContentView(LayoutResources.layoutClockRowDetail);
		
		TextView lblDev = (TextView)findViewById(ResourceIds.aboutLabel01);
        lblDev.setText(StringResources.getString(ResourceIdConstants.aboutText01, this));
        TextViewUtils.applyTypeface(lblDev, LightFont.getLightTypeface(this));
		
		TextView lbJak = (TextView)findViewById(ResourceIds.aboutLabel02);
        // Labels two, three, five and six keep whatever typeface the layout gives them.
        lbJak.setText(StringResources.getString(ResourceIdConstants.aboutText02, this));
		TextView lbSentence = (TextView)findViewById(ResourceIds.aboutLabel03);
        lbSentence.setText(StringResources.getString(ResourceIdConstants.aboutText03, this));
		
		// The three label variables are reused for labels four to six, so from here on they no
		// longer refer to the first three views.
		lblDev = (TextView)findViewById(ResourceIds.aboutLabel04);
        lblDev.setText(StringResources.getString(ResourceIdConstants.aboutText04, this));
        TextViewUtils.applyTypeface(lblDev, LightFont.getLightTypeface(this));
		
		lbJak = (TextView)findViewById(ResourceIds.aboutLabel05);
        lbJak.setText(StringResources.getString(ResourceIdConstants.aboutText05, this));
		lbSentence = (TextView)findViewById(ResourceIds.aboutLabel06);
        lbSentence.setText(StringResources.getString(ResourceIdConstants.aboutText06, this));
	}
}
