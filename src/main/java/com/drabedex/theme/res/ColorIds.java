package com.drabedex.theme.res;

/**
 * Exposes resource ids for text color and background color.
 */
public interface ColorIds
{
    int getTextColorResId();
    int getBackgroundColorResId();
}
