/*
 * Implements SizeIds so that getDimenResId returns the holo-light check-button drawable ID from
 * HoloDrawableIds.
 */
package com.drabedex.theme.holo;

import com.drabedex.theme.res.SizeIds;

/**
 * Check button drawable - holo light.
 *
 */

public final class HoloLightButtonColors implements SizeIds
{
    public static HoloLightButtonColors instance;

    @Override
    public final int getDimenResId()
    {
        return HoloDrawableIds.btn_check_holo_light;
    }
}
