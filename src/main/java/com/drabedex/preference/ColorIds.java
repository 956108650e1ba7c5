/*
 * Holds int IDs for colors and color state lists as static final fields, so other code can refer
 * to a color by field name instead of by number. The class has no instance state and no logic, and
 * callers read each value directly. Every field except one is a compile-time constant, which Java
 * copies into the code that reads it. The one exception is assigned in the static initializer and
 * is read at run time, after ColorIds is initialized.
 */
package com.drabedex.preference;

public final class ColorIds
{
    /**
     * This is a blank final assigned in the static block below, so it is not a compile-time
     * constant. Callers load it when ColorIds is initialized, and it cannot be used as a switch
     * case label or an annotation value.
     */
    public static final int android_dim_foreground_holo_light;
    static
    {
        android_dim_foreground_holo_light = 2131296274;
    }
    
    /**
     * Instances carry no state, because every ID is static and can be read without constructing
     * the class.
     */
    public ColorIds()
    {
    }

    public static final int android_background_holo_dark = 2131296261;
    /**
     * Light and dark variants are not a fixed distance apart. Here light is dark plus one
     * (2131296261 to 2131296262), but android_primary_holo_light is 2131296283, two below its dark
     * variant at 2131296285, so look up each variant by name.
     */
    public static final int android_background_holo_light = 2131296262;
    public static final int android_bright_foreground_disabled_holo_dark = 2131296265;
    public static final int android_bright_foreground_disabled_holo_light = 2131296266;
    public static final int android_bright_foreground_holo_dark = 2131296263;
    public static final int android_bright_foreground_holo_light = 2131296264;
    public static final int android_bright_foreground_inverse_holo_dark = 2131296267;
    public static final int android_bright_foreground_inverse_holo_light = 2131296268;
    public static final int android_dim_foreground_disabled_holo_dark = 2131296270;
    public static final int android_dim_foreground_disabled_holo_light = 2131296275;
    public static final int android_dim_foreground_holo_dark = 2131296269;
    public static final int android_dim_foreground_inverse_disabled_holo_dark = 2131296272;
    public static final int android_dim_foreground_inverse_disabled_holo_light = 2131296277;
    public static final int android_dim_foreground_inverse_holo_dark = 2131296271;
    public static final int android_dim_foreground_inverse_holo_light = 2131296276;
    public static final int android_highlighted_text_holo_dark = 2131296279;
    public static final int android_highlighted_text_holo_light = 2131296280;
    public static final int android_hint_foreground_holo_dark = 2131296273;
    public static final int android_hint_foreground_holo_light = 2131296278;
    public static final int android_link_text_holo_dark = 2131296281;
    public static final int android_link_text_holo_light = 2131296282;
    public static final int android_primary_holo_dark = 2131296285;
    public static final int android_primary_holo_light = 2131296283;
    public static final int android_secondary_holo_dark = 2131296286;
    public static final int android_secondary_holo_light = 2131296284;
    public static final int android_blue = 2131296287;
    public static final int android_listdivider_holo_light = 2131296288;
    public static final int android_listdivider_holo_dark = 2131296289;
    public static final int white = 2131296290;
    public static final int circle_background = 2131296291;
    public static final int line_background = 2131296292;
    public static final int done_text_color_normal = 2131296293;
    public static final int done_text_color_disabled = 2131296294;
    public static final int blue = 2131296295;
    public static final int darker_blue = 2131296296;
    public static final int date_picker_text_normal = 2131296297;
    public static final int calendar_header = 2131296298;
    public static final int date_picker_view_animator = 2131296299;
    public static final int ampm_text_color = 2131296300;
    public static final int numbers_text_color = 2131296301;
    public static final int transparent_black = 2131296302;
    public static final int transparent = 2131296303;
    public static final int drabedex_screen_background_holo_dark = 2131296260;
    public static final int drabedex_screen_background_holo_light = 2131296259;
    
    /**
     * The state list IDs start at 2131296339, 36 above transparent at 2131296303, so they do not
     * continue the plain color sequence.
     */
    public static final int android_holodark_primary_statelist = 2131296339;
    public static final int android_holodark_secondary_statelist = 2131296340;
    public static final int android_hololight_primary_statelist = 2131296341;
    public static final int android_hololight_secondary_statelist = 2131296342;
    public static final int date_picker_selector = 2131296343;
    public static final int date_picker_year_selector = 2131296344;
    public static final int done_text_color = 2131296345;
}
