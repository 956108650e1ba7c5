package com.drabedex.theme.res;

/**
 * Exposes the background and text colour resource ids of an edit text.
 */
public interface StyleIds
{
    int getBackgroundResId();
    int getTextColorResId();
}
