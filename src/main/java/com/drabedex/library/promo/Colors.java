package com.drabedex.library.promo;

import com.drabedex.resources.DrabedexColorIds;

/**
 * The text colours of the promo rows, the ones DrabedexColorIds assigns in its static block.
 */
public final class Colors
{
    public static final int android_bright_foreground_holo_dark = DrabedexColorIds.android_bright_foreground_holo_dark;
    public static final int android_bright_foreground_holo_light = DrabedexColorIds.android_bright_foreground_holo_light;
    public static final int android_dim_foreground_holo_dark = DrabedexColorIds.android_dim_foreground_holo_dark;
    public static final int android_dim_foreground_holo_light = DrabedexColorIds.android_dim_foreground_holo_light;
}
