/*
 * Holds color resource ids as fixed int literals; none is read from a generated R class, so
 * renumbered resources must be edited here by hand. Fields with literal initializers are
 * compile-time constants that other classes inline when compiled, so callers need recompiling
 * after such an edit. The two static-block fields are the exception.
 */
package com.drabedex.timemanagement.lib;

public final class ColorResources {
    /**
     * Declaration order does not follow value order. abc_search_url_text_holo is 2131296338, while
     * the other three abc_search_url_text constants are 2131296256 to 2131296258, so never derive
     * an id from a neighbour by offset.
     */
    public final static int abc_search_url_text_holo = 2131296338;
    public final static int abc_search_url_text_normal = 2131296256;
    public final static int abc_search_url_text_pressed = 2131296258;
    public final static int abc_search_url_text_selected = 2131296257;
    public final static int ampm_text_color = 2131296300;
    /**
     * Dark and light pairs have no fixed order either. android_background_holo_dark is 2131296261
     * and its light form is one above it, but drabedex_screen_background_holo_dark is 2131296260
     * and its light form is one below, 2131296259.
     */
    public final static int android_background_holo_dark = 2131296261;
    public final static int android_background_holo_light = 2131296262;
    public final static int android_blue = 2131296287;
    public final static int android_bright_foreground_disabled_holo_dark = 2131296265;
    public final static int android_bright_foreground_disabled_holo_light = 2131296266;
    public final static int android_bright_foreground_holo_dark = 2131296263;
    public final static int android_bright_foreground_holo_light = 2131296264;
    public final static int android_bright_foreground_inverse_holo_dark = 2131296267;
    public final static int android_bright_foreground_inverse_holo_light = 2131296268;
    public final static int android_dim_foreground_disabled_holo_dark = 2131296270;
    public final static int android_dim_foreground_disabled_holo_light = 2131296275;
    public final static int android_dim_foreground_holo_dark = 2131296269;
    public final static int android_dim_foreground_holo_light = 2131296274;
    public final static int android_dim_foreground_inverse_disabled_holo_dark = 2131296272;
    public final static int android_dim_foreground_inverse_disabled_holo_light = 2131296277;
    public final static int android_dim_foreground_inverse_holo_dark = 2131296271;
    public final static int android_dim_foreground_inverse_holo_light = 2131296276;
    public final static int android_highlighted_text_holo_dark = 2131296279;
    public final static int android_highlighted_text_holo_light = 2131296280;
    public final static int android_hint_foreground_holo_dark = 2131296273;
    public final static int android_hint_foreground_holo_light = 2131296278;
    /**
     * These four run in declaration order, 2131296339 through 2131296342, but that is not a rule
     * of the class; the vpi__ constants below do not.
     */
    public final static int android_holodark_primary_statelist = 2131296339;
    public final static int android_holodark_secondary_statelist = 2131296340;
    public final static int android_hololight_primary_statelist = 2131296341;
    public final static int android_hololight_secondary_statelist = 2131296342;
    public final static int android_link_text_holo_dark = 2131296281;
    public final static int android_link_text_holo_light = 2131296282;
    public final static int android_listdivider_holo_dark = 2131296289;
    public final static int android_listdivider_holo_light = 2131296288;
    /**
     * The values interleave: primary light 2131296283, secondary light 2131296284, primary dark
     * 2131296285, secondary dark 2131296286. Look each name up rather than assuming a pattern.
     */
    public final static int android_primary_holo_dark = 2131296285;
    public final static int android_primary_holo_light = 2131296283;
    public final static int android_secondary_holo_dark = 2131296286;
    public final static int android_secondary_holo_light = 2131296284;
    public final static int blue = 2131296295;
    public final static int calendar_header = 2131296298;
    public final static int drabedex_screen_background_holo_dark = 2131296260;
    public final static int drabedex_screen_background_holo_light = 2131296259;
    public final static int circle_background = 2131296291;
    public final static int darker_blue = 2131296296;
    public final static int date_picker_selector = 2131296343;
    public final static int date_picker_text_normal = 2131296297;
    public final static int date_picker_view_animator = 2131296299;
    public final static int date_picker_year_selector = 2131296344;
    public final static int default_circle_indicator_fill_color = 2131296312;
    public final static int default_circle_indicator_page_color = 2131296313;
    public final static int default_circle_indicator_stroke_color = 2131296314;
    public final static int default_line_indicator_selected_color = 2131296315;
    public final static int default_line_indicator_unselected_color = 2131296316;
    public final static int default_title_indicator_footer_color = 2131296317;
    public final static int default_title_indicator_selected_color = 2131296318;
    public final static int default_title_indicator_text_color = 2131296319;
    public final static int default_underline_indicator_selected_color = 2131296320;
    /**
     * done_text_color is 2131296345, while its normal and disabled variants are 2131296293 and
     * 2131296294, so the plain name is not adjacent to them.
     */
    public final static int done_text_color = 2131296345;
    public final static int done_text_color_disabled = 2131296294;
    public final static int done_text_color_normal = 2131296293;
    public final static int line_background = 2131296292;
    public final static int numbers_text_color = 2131296301;
    /**
     * These are blank finals assigned in the static block below, so they are not compile-time
     * constants. They cannot label switch cases, and other classes read them at run time instead
     * of inlining them. Each must be assigned exactly once in that block, or the class does not
     * compile.
     */
    public final static int s6e_csofa_xxwi_csump_eepp_gdwst;
    public final static int s6e_csofa_xxwi_mseci_eepp_gdwst;
    public final static int seivzClgyy_ipbv_hkqqncyCkzsg = 2131296321;
    public final static int seivzClgyy_ipbv_kxksaoajuCsazv = 2131296322;
    public final static int seivzClgyy_ipbv_lxbmncyCkzsg = 2131296323;
    public final static int seivzClgyy_lthivl_aipznvwfcCzpqi = 2131296325;
    public final static int seivzClgyy_lthivl_xvvxajuCsazv = 2131296324;
    public final static int transparent = 2131296303;
    public final static int transparent_black = 2131296302;
    public final static int umu_gftgnwea_ftvsd = 2131296337;
    public final static int umu_gftgnwea_xcjciivg = 2131296336;
    public final static int utk_gpxlFwiaoCqcgk = 2131296326;
    /**
     * Here too declaration order differs from value order: bright_foreground_holo_dark is
     * 2131296306, but bright_foreground_disabled_holo_dark, declared first, is 2131296308.
     */
    public final static int vpi__background_holo_dark = 2131296304;
    public final static int vpi__background_holo_light = 2131296305;
    public final static int vpi__bright_foreground_disabled_holo_dark = 2131296308;
    public final static int vpi__bright_foreground_disabled_holo_light = 2131296309;
    public final static int vpi__bright_foreground_holo_dark = 2131296306;
    public final static int vpi__bright_foreground_holo_light = 2131296307;
    public final static int vpi__bright_foreground_inverse_holo_dark = 2131296310;
    public final static int vpi__bright_foreground_inverse_holo_light = 2131296311;
    public final static int vpi__dark_theme = 2131296346;
    public final static int vpi__light_theme = 2131296347;
    public final static int white = 2131296290;
    public final static int zbqx_hojgcyi_aqichcx_yaea = 2131296327;
    public final static int zbqx_hojgcyi_hcp_xvxej_leai = 2131296330;
    public final static int zbqx_hojgcyi_hcp_xvxej_lehpt = 2131296331;
    public final static int zbqx_hojgcyi_pkjl_qxrx_lehpt = 2131296332;
    public final static int zbqx_hojgcyi_pkjl_qxrx_nwzyt = 2131296333;
    public final static int zbqx_hojgcyi_xgol_deyfe = 2131296328;
    public final static int zbqx_hojgcyi_xgol_teopl = 2131296329;

    static {
        // Runs once at class initialization, after every literal field above is set.
        s6e_csofa_xxwi_csump_eepp_gdwst = 2131296335;
        s6e_csofa_xxwi_mseci_eepp_gdwst = 2131296334;
    }
}
