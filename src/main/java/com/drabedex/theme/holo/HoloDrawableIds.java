/*
 * Holds int constants used as drawable resource IDs for holo light widgets: selection and
 * list-state backgrounds, check and radio buttons in each state, default buttons, text fields,
 * dialogs, grids, dividers and a progress bar. The holo-light classes in this package return some
 * of them from their getters, for example btn_check_holo_light for check buttons and
 * edit_text_holo_light for edit-text backgrounds. Most values are inline literals; five are
 * assigned in the static block. No state exists beyond these constants.
 */
package com.drabedex.theme.holo;

/**
 * Variables with ID's pointing to drawable's.
 */
public final class HoloDrawableIds
{
    public static final int activated_background_holo = 2130837593;
    public static final int selected_background_holo = 2130837783;
    public static final int pressed_background_holo = 2130837757;

    public static final int list_activated_holo = 2130837729;
    public static final int list_focused_holo = 2130837732;
    public static final int list_longpressed_holo = 2130837733;

    public static final int android_dialog_divider = 2130837596;
    public static final int android_screen_background_holo_dark = 2130837823;
    public static final int android_screen_background_holo_light = 2130837822;

    /**
     * These five blank finals are the IDs returned by HoloLightThemeAttributes,
     * HoloLightButtonColors, HoloLightThemeColors and HoloLightListColors; because they are set in
     * the static block, those getters read them at run time rather than having the number copied
     * into their own code.
     */
    public static final int btn_check_holo_light;
    public static final int btn_radio_holo_light;
    public static final int edit_text_holo_light;
    public static final int list_divider_holo_light;
    public static final int list_section_divider_holo_light;

    public static final int bottom_bar = 2130837630;
    /**
     * Per-state images follow, named by widget, checked or on/off, enabled, focus and press state;
     * they are plain inline constants and none of the getters in this package returns them.
     */
    public static final int btn_check_off_disable_focused_holo_light = 2130837633;
    public static final int btn_check_off_disabled_focused_holo_dark = 2130837634;
    public static final int btn_check_off_disabled_focused_holo_light = 2130837635;
    public static final int btn_check_off_disabled_holo_light = 2130837637;
    public static final int btn_check_off_focused_holo_light = 2130837639;
    public static final int btn_check_off_holo_light = 2130837641;
    public static final int btn_check_off_pressed_holo_light = 2130837643;
    /**
     * btn_check_on_disable_focused_holo_light and btn_check_on_disabled_focused_holo_light are
     * distinct fields with different values, as are the two off variants above, so the exact
     * spelling selects the image.
     */
    public static final int btn_check_on_disable_focused_holo_light = 2130837644;
    public static final int btn_check_on_disabled_focused_holo_light = 2130837646;
    public static final int btn_check_on_disabled_holo_light = 2130837648;
    public static final int btn_check_on_focused_holo_light = 2130837650;
    public static final int btn_check_on_holo_light = 2130837652;
    public static final int btn_check_on_pressed_holo_light = 2130837654;
    public static final int btn_default_disabled_focused_holo_light = 2130837656;
    public static final int btn_default_disabled_holo_light = 2130837658;
    public static final int btn_default_focused_holo_light = 2130837660;
    public static final int btn_default_holo_light = 2130837662;
    public static final int btn_default_normal_holo_light = 2130837664;
    public static final int btn_default_pressed_holo_light = 2130837666;
    public static final int btn_radio_off_disabled_focused_holo_light = 2130837668;
    public static final int btn_radio_off_disabled_holo_light = 2130837669;
    public static final int btn_radio_off_focused_holo_light = 2130837670;
    public static final int btn_radio_off_holo_light = 2130837671;
    public static final int btn_radio_off_pressed_holo_light = 2130837672;
    public static final int btn_radio_on_disabled_focused_holo_light = 2130837673;
    public static final int btn_radio_on_disabled_holo_light = 2130837674;
    public static final int btn_radio_on_focused_holo_light = 2130837675;
    public static final int btn_radio_on_holo_light = 2130837676;
    public static final int btn_radio_on_pressed_holo_light = 2130837677;
    public static final int dialog_full_holo_light = 2130837689;
    public static final int divider_horizontal_holo_light = 2130837690;
    public static final int frame_background_holo_light = 2130837695;
    public static final int frame_grid_background_holo_light = 2130837696;
    public static final int grid_background_holo_light = 2130837697;
    public static final int grid_pattern_holo_light = 2130837698;
    public static final int item_background_holo_light = 2130837714;
    public static final int list_pressed_holo_light = 2130837735;
    public static final int list_selector_background_transition_holo_light = 2130837739;
    public static final int list_selector_disabled_holo_light = 2130837741;
    public static final int progress_horizontal_holo_light = 2130837758;
    /**
     * Text-field images come in single-line and multiline sets with activated, default, disabled,
     * disabled-focused and focused states.
     */
    public static final int textfield_activated_holo_light = 2130837787;
    public static final int textfield_default_holo_light = 2130837789;
    public static final int textfield_disabled_focused_holo_light = 2130837791;
    public static final int textfield_disabled_holo_light = 2130837793;
    public static final int textfield_focused_holo_light = 2130837795;
    public static final int textfield_multiline_activated_holo_light = 2130837797;
    public static final int textfield_multiline_default_holo_light = 2130837799;
    public static final int textfield_multiline_disabled_focused_holo_light = 2130837801;
    public static final int textfield_multiline_disabled_holo_light = 2130837802;
    public static final int textfield_multiline_focused_holo_light = 2130837804;

    /**
     * Runs once on class initialization; each of the five blank finals must be assigned exactly
     * once here, and a field gaining an inline value must lose its line here.
     */
    static
    {
        btn_check_holo_light = 2130837632;
        btn_radio_holo_light = 2130837667;
        edit_text_holo_light = 2130837693;
        list_divider_holo_light = 2130837731;
        list_section_divider_holo_light = 2130837737;
    }
}
