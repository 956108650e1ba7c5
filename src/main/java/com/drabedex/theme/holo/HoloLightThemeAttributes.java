/*
 * Supplies holo-light resource IDs to ThemeAttributeBase by overriding its getters with final
 * methods, each returning a constant from HoloColorIds or HoloDrawableIds. Text colors, state
 * lists, the list divider and the check and radio buttons all resolve here; subclasses cannot
 * change these answers but may add others.
 */
package com.drabedex.theme.holo;

import com.drabedex.theme.drawable.ThemeAttributeBase;

public class HoloLightThemeAttributes extends ThemeAttributeBase
 {
     @Override
    public final int getTextColorResId()
    {
        return HoloColorIds.android_bright_foreground_holo_light;
    }

    @Override
    public final int getPrimaryColorStateListResId()
    {
        return HoloColorIds.android_hololight_primary_statelist;
    }

     @Override
    public final int getSecondaryColorStateListResId()
    {
        return HoloColorIds.android_hololight_secondary_statelist;
    }

    @Override
    public final int getDimTextColorResId()
    {
        return HoloColorIds.android_dim_foreground_holo_light;
    }

     @Override
    public final int getListDividerResId()
    {
        return HoloDrawableIds.list_divider_holo_light;
    }

    @Override
    public final int getCheckButtonResId()
    {
        return HoloDrawableIds.btn_check_holo_light;
    }

    @Override
    public final int getRadioButtonResId()
    {
        return HoloDrawableIds.btn_radio_holo_light;
    }
}
