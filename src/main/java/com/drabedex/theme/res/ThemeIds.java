package com.drabedex.theme.res;

/**
 * Exposes a theme resource id and its dark counterpart.
 */
public interface ThemeIds
{
    int getThemeResId();
    int getDarkThemeResId();
}
