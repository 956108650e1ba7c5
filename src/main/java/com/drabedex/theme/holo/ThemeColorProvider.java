/*
 * Implements the title and message colors of FontSpec for holo light as final methods, giving the
 * dim foreground to titles and the bright foreground to messages; subclasses inherit these answers
 * unchanged.
 */
package com.drabedex.theme.holo;

import com.drabedex.theme.font.FontSpec;

public abstract class ThemeColorProvider implements FontSpec
{
    @Override
    public final int getTitleColorResId()
    {
        return HoloColorIds.android_dim_foreground_holo_light;
    }

    @Override
    public final int getMessageColorResId()
    {
        return HoloColorIds.android_bright_foreground_holo_light;
    }
}
