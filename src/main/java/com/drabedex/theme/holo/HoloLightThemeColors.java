/*
 * Implements StyleIds for holo-light edit text, giving the edit-text drawable ID as background and
 * the bright light foreground color ID as text color.
 */
package com.drabedex.theme.holo;

import com.drabedex.theme.res.StyleIds;

/**
 * Edit text background and text color - holo light.
 *
 */

public final class HoloLightThemeColors implements StyleIds
{
    public static HoloLightThemeColors instance;

    @Override
    public final int getBackgroundResId()
    {
        return HoloDrawableIds.edit_text_holo_light;
    }

    @Override
    public final int getTextColorResId()
    {
        return HoloColorIds.android_bright_foreground_holo_light;
    }

}
