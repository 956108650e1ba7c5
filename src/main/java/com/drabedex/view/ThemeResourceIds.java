/*
 * Holds fixed int resource ids, most of them in pairs named holo_light and holo_dark.
 * CustomDialog.applyButtonTextColor passes the dim foreground pair to Resources.getColor to colour
 * button text. Because the values are literal numbers, each must match the id the app's resource
 * table gives the named resource, or a lookup fails or finds a different resource.
 */
package com.drabedex.view;

public final class ThemeResourceIds
{
    /**
     * In this pair the light id is lower than the dark one, while the next pair is the other way
     * round, so ids cannot be inferred from name order.
     */
    public static final int drabedex_screen_background_holo_light = 0x7f090003;
    public static final int drabedex_screen_background_holo_dark  = 0x7f090004;
    public static final int android_background_holo_light = 0x7f090006;
    public static final int android_background_holo_dark  = 0x7f090005;
    public static final int android_primary_holo_light     = 0x7f09001b;
    public static final int android_primary_holo_dark      = 0x7f09001d;
    public static final int android_secondary_holo_light   = 0x7f09001c;
    public static final int android_secondary_holo_dark    = 0x7f09001e;
    public static final int android_listdivider_holo_light = 0x7f090020;
    public static final int android_listdivider_holo_dark  = 0x7f090021;
    /**
     * The only constant here with no light or dark partner.
     */
    public static final int android_blue = 0x7f09001f;

    public static final int android_bright_foreground_holo_light = 0x7f090008;
    public static final int android_bright_foreground_holo_dark  = 0x7f090007;

    public static final int android_bright_foreground_disabled_holo_light = 0x7f09000a;
    public static final int android_bright_foreground_disabled_holo_dark  = 0x7f090009;

    public static final int android_bright_foreground_inverse_holo_light = 0x7f09000c;
    public static final int android_bright_foreground_inverse_holo_dark  = 0x7f09000b;

    /**
     * Read by CustomDialog: the holo_dark id when darkTheme is true, the holo_light id otherwise.
     */
    public static final int android_dim_foreground_holo_light = 0x7f090012;
    public static final int android_dim_foreground_holo_dark  = 0x7f09000d;

    public static final int android_dim_foreground_disabled_holo_light = 0x7f090013;
    public static final int android_dim_foreground_disabled_holo_dark  = 0x7f09000e;

    public static final int android_dim_foreground_inverse_holo_light = 0x7f090014;
    public static final int android_dim_foreground_inverse_holo_dark  = 0x7f09000f;

    public static final int android_dim_foreground_inverse_disabled_holo_light = 0x7f090015;
    public static final int android_dim_foreground_inverse_disabled_holo_dark  = 0x7f090010;

    public static final int android_hint_foreground_holo_light = 0x7f090016;
    public static final int android_hint_foreground_holo_dark  = 0x7f090011;

    /**
     * These four put holodark and hololight at the front of the name instead of ending in
     * holo_dark or holo_light, so a search by suffix misses them.
     */
    public static final int android_holodark_primary_statelist   = 0x7f090053;
    public static final int android_holodark_secondary_statelist = 0x7f090054;
    public static final int android_hololight_primary_statelist   = 0x7f090055;
    public static final int android_hololight_secondary_statelist = 0x7f090056;

    public static final int android_highlighted_text_holo_dark  = 0x7f090017;
    public static final int android_highlighted_text_holo_light = 0x7f090018;

    public static final int android_link_text_holo_dark  = 0x7f090019;
    public static final int android_link_text_holo_light = 0x7f09001a;
}
