/*
 * Implements ColorIds for holo light lists: the background getter returns the section-divider
 * drawable ID and the text-color getter returns the secondary light color state list ID.
 */
package com.drabedex.theme.holo;

import com.drabedex.theme.res.ColorIds;

/**
 * List section divider and text colors - holo light.
 *
 */

public final class HoloLightListColors implements ColorIds
{
    public static HoloLightListColors instance;

    @Override
    public final int getBackgroundResId()
    {
        return HoloDrawableIds.list_section_divider_holo_light;
    }

    @Override
    public final int getTextColorResId()
    {
        return HoloColorIds.android_hololight_secondary_statelist;
    }
}
