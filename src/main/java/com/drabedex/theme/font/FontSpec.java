package com.drabedex.theme.font;

import android.graphics.Typeface;

/**
 * Describes a dialog's font as a typeface and the colour resources of its title and message.
 */
public interface FontSpec
{
    Typeface getTypeface();
    int getTitleColorResId();
    int getMessageColorResId();
}
