/*
 * Abstract base that a theme subclasses to give the colour and drawable ids of DrawableIds, plus a
 * radio button id that the interface lacks. Only getClickableBackgroundResId has a body here.
 */
package com.drabedex.theme.drawable;

import com.drabedex.theme.res.DrawableIds;

public abstract class ThemeAttributeBase implements DrawableIds
{
    public abstract int getTextColorResId();

    public abstract int getPrimaryColorStateListResId();

    public abstract int getSecondaryColorStateListResId();

    public abstract int getDimTextColorResId();

    public abstract int getListDividerResId();

    public abstract int getCheckButtonResId();

    public abstract int getRadioButtonResId();

    /**
     * No clickable background by default.
     */
    public int getClickableBackgroundResId()
    {
        return 0;
    }
}
