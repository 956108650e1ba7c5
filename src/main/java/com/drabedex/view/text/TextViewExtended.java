/*
 * A TextView that, outside edit mode, can replace its text and typeface. It first reads the
 * standard TextView attributes through StyleableLookup, and if the text attribute refers to a
 * resource, sets the text to the label from ProviderHolder.provider instead. It then reads its own
 * typeface attribute and combines it with the TextAppearance text style. Lookup failures are
 * printed and skipped, so the view still builds.
 */
package com.drabedex.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.drabedex.utils.app.tools.TextViewUtils;
import com.drabedex.utils.app.tools.report.ProviderHolder;
import com.drabedex.utils.app.tools.font.LightFont;
import com.drabedex.utils.app.tools.font.RegularFont;
import com.drabedex.view.Styleables;
import com.drabedex.view.styleable.StyleableLookup;

public class TextViewExtended extends TextView
{
	public TextViewExtended(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Skipped in the layout editor, where the reflective lookups and the label provider are
		// not used.
		if(!isInEditMode())
		{
			try
            {
                TypedArray textViewAttributes = context.obtainStyledAttributes(attrs, StyleableLookup.getStyleableIntArray("TextView"));
                // A text resource reference marks the view for relabelling, while literal text and
                // no text both yield -1 and keep what the parent set.
                if(textViewAttributes.getResourceId(StyleableLookup.getStyleableInt("TextView_text"), -1)!=-1)
                    setText(ProviderHolder.provider.getLabel());
                textViewAttributes.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }

			TypedArray styledAttributes = context.obtainStyledAttributes(attrs, Styleables.TextViewExtended);
			int typeface       = styledAttributes.getInt(Styleables.TextViewExtended_typeface, 0);
			styledAttributes.recycle();
			int appearanceType = readTextAppearanceStyle(context, attrs);
			// A typeface of 1 applies the regular font and 2 the light font; 0, the default, and
			// any other value leave the parent's typeface unchanged.
			switch (typeface)
			{
				case 1:
					Typeface fontRegular = RegularFont.getRegularTypeface(context);
					TextViewUtils.applyTypefaceStyle(this, fontRegular, appearanceType);
					break;
				case 2:
					Typeface fontLight = LightFont.getLightTypeface(context);
					TextViewUtils.applyTypefaceStyle(this, fontLight, appearanceType);
					break;
			}
		}
	}

	/**
	 * Returns the textStyle from the view's attributes, falling back to Typeface.NORMAL when the
	 * attribute is absent or the lookup throws.
	 */
	private static int readTextAppearanceStyle(Context context, AttributeSet attributeSet)
	{
		int style = Typeface.NORMAL;
		try
		{
            TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableLookup.getStyleableIntArray("TextAppearance"));
            style = a.getInt(StyleableLookup.getStyleableInt("TextAppearance_textStyle"), Typeface.NORMAL);
            a.recycle();
        }
		catch (Exception e)
		{
            e.printStackTrace();
        }

		return style;
	}
}
