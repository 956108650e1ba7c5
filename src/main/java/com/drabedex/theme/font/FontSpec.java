package com.drabedex.theme.font;

import android.graphics.Typeface;

/**
 * Describes a font as a typeface, a style value and a size.
 */
public interface FontSpec
{
    Typeface getTypeface();
    int getFontStyle();
    int getFontSize();
}
