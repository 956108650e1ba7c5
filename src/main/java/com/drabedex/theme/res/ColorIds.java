package com.drabedex.theme.res;

/**
 * Exposes resource ids for text color and background drawable.
 */
public interface ColorIds
{
    int getTextColorResId();
    int getBackgroundResId();
}
