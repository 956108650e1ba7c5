package com.drabedex.theme.res;

/**
 * Exposes the colour and drawable resource ids a themed preference reads.
 */
public interface DrawableIds
{
    int getTextColorResId();
    int getPrimaryColorStateListResId();
    int getSecondaryColorStateListResId();
    int getDimTextColorResId();
    int getListDividerResId();
    int getCheckButtonResId();
    int getClickableBackgroundResId();
}
