/*
 * Holds int constants used as color resource IDs for the holo theme, read by
 * HoloLightThemeAttributes, HoloLightThemeColors, HoloLightListColors and ThemeColorProvider to
 * answer their resource-ID getters. Most values are inline; four are assigned in a static block.
 * It has no state beyond these constants.
 */
package com.drabedex.theme.holo;

/**
 * Variables with ID's pointing to colors and color images.
 */
public final class HoloColorIds
{
    public static final int android_background_holo_dark = 2131296261;
    public static final int android_background_holo_light = 2131296262;
    public static final int android_bright_foreground_holo_dark = 2131296263;
    /**
     * Blank final set in the static block; this and the other three such fields are not
     * compile-time constants, so their getters read the value at run time after class
     * initialization.
     */
    public static final int android_bright_foreground_holo_light;
    public static final int android_bright_foreground_disabled_holo_dark = 2131296265;
    public static final int android_bright_foreground_disabled_holo_light = 2131296266;
    public static final int android_bright_foreground_inverse_holo_dark = 2131296267;
    public static final int android_bright_foreground_inverse_holo_light = 2131296268;
    public static final int android_dim_foreground_holo_dark = 2131296269;
    public static final int android_dim_foreground_holo_light;
    public static final int android_dim_foreground_disabled_holo_dark = 2131296270;
    public static final int android_dim_foreground_disabled_holo_light = 2131296275;
    public static final int android_dim_foreground_inverse_holo_dark = 2131296271;
    public static final int android_dim_foreground_inverse_holo_light = 2131296276;
    public static final int android_dim_foreground_inverse_disabled_holo_dark = 2131296272;
    public static final int android_dim_foreground_inverse_disabled_holo_light = 2131296277;
    public static final int android_hint_foreground_holo_dark = 2131296273;
    public static final int android_hint_foreground_holo_light = 2131296278;
    public static final int android_highlighted_text_holo_dark = 2131296279;
    public static final int android_highlighted_text_holo_light = 2131296280;
    public static final int android_link_text_holo_dark = 2131296281;
    public static final int android_link_text_holo_light = 2131296282;
    public static final int android_blue = 2131296287;
    public static final int android_primary_holo_light = 2131296283;
    public static final int android_secondary_holo_light = 2131296284;
    public static final int android_primary_holo_dark = 2131296285;
    public static final int android_secondary_holo_dark = 2131296286;
    public static final int android_listdivider_holo_light = 2131296288;
    public static final int android_listdivider_holo_dark = 2131296289;
    public static final int drabedex_screen_background_holo_light = 2131296259;
    public static final int drabedex_screen_background_holo_dark = 2131296260;
    /**
     * Only the light state lists are declared here; HoloLightThemeAttributes returns them as
     * primary and secondary color state lists, and HoloLightListColors returns the secondary one
     * as text color.
     */
    public static final int android_hololight_primary_statelist;
    public static final int android_hololight_secondary_statelist;

    /**
     * Each blank final needs exactly one assignment here or compilation fails.
     */
    static
    {
        android_bright_foreground_holo_light = 2131296264;
        android_dim_foreground_holo_light = 2131296274;
        android_hololight_primary_statelist = 2131296341;
        android_hololight_secondary_statelist = 2131296342;
    }
}
