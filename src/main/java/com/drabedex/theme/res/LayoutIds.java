package com.drabedex.theme.res;

/**
 * Exposes the foreground drawable resource ids of horizontal and vertical pickers.
 */
public interface LayoutIds
{
    int getHorizontalForegroundResId();
    int getVerticalForegroundResId();
}
