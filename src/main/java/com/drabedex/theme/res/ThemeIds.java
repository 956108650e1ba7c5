package com.drabedex.theme.res;

/**
 * Exposes the progress and thumb drawable resource ids of a seek bar.
 */
public interface ThemeIds
{
    int getProgressDrawableResId();
    int getThumbDrawableResId();
}
