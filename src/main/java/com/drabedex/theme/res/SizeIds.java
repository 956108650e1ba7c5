/*
 * Exposes one dimension resource id, reached through ThemeProvider.getSizeIds.
 */
package com.drabedex.theme.res;

public interface SizeIds
{
    int getDimenResId();
}
