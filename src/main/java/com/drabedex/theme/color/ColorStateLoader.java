/*
 * Builds a ColorStateList from an XML colour resource, or falls back to one solid colour taken
 * from a second resource.
 */
package com.drabedex.theme.color;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public final class ColorStateLoader
{
    public static ColorStateList loadColorStateList(int rColor, int rDefColor, Resources resources)
    {
        ColorStateList colorStateList;
        try
        {
            colorStateList = ColorStateList.createFromXml(resources, resources.getXml(rColor));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure while reading rColor gives a single-state list from rDefColor.
            colorStateList = ColorStateList.valueOf(resources.getColor(rDefColor));
        }
        return colorStateList;
    }
}
