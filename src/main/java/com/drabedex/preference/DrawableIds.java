/*
 * Maps drawable names to int IDs through static final fields, grouped by widget family: check
 * boxes, radio buttons, default buttons, text fields, list selectors, calendar arrows and picker
 * keyboard buttons, mostly with dark and light variants. Nothing here computes anything, and
 * callers read a field by name. Four fields get their values in the static initializer instead of
 * at declaration, which makes them ordinary finals read at run time. All the others are
 * compile-time constants copied into the reading code, and their declaration order has no effect
 * on their values.
 */
package com.drabedex.preference;

public final class DrawableIds
{
    /**
     * Because this has no initializer, Java requires the static block to assign it exactly once,
     * and adding an initializer here as well would not compile. Its value, 2130837700, is one
     * above hardware_keyboard_holo_dark at 2130837699.
     */
    public static final int hardware_keyboard_holo_light;
    /**
     * Runs once, when DrawableIds is first initialized. Three of the four assignments target
     * fields declared further down. Java accepts these forward references because each is the left
     * side of a simple assignment, whereas reading one of those fields here before its declaration
     * would not compile.
     */
    static
    {
        hardware_keyboard_holo_light = 2130837700;
        item_background_holo_light = 2130837714;
        list_divider_holo_light = 2130837731;
        pressed_background_holo = 2130837757;
    }
    
    /**
     * There is no instance state, since every field is static and is used without an instance.
     */
    public DrawableIds()
    {
    }

    /**
     * Fields initialized at declaration are compile-time constants, so a class that reads them
     * stores the number itself and picks up a changed value only when that class is recompiled.
     */
    public static final int btn_check_off_pressed_holo_dark = 2130837642;
    public static final int android_holodark_spinner_pressed_holo_dark = 2130837623;
    public static final int activity_background = 2130837594;
    public static final int picker_horizontal_foreground = 2130837747;
    public static final int list_activated_holo = 2130837729;
    public static final int item_background_holo_dark = 2130837713;
    public static final int android_screen_background_holo_light = 2130837822;
    public static final int android_holodark_btn_radio_off_focused_holo_dark = 2130837606;
    public static final int bottom_bar = 2130837630;
    public static final int textfield_multiline_default_holo_light = 2130837799;
    public static final int textfield_default_holo_light = 2130837789;
    public static final int ic_launcher = 2130837706;
    public static final int grid_pattern_holo_light = 2130837698;
    public static final int picker_keyboard_row_center = 2130837755;
    public static final int picker_keyboard_btn_center_normal = 2130837750;
    public static final int hardware_keyboard_holo_dark = 2130837699;
    public static final int btn_default_holo_light = 2130837662;
    public static final int picker_keyboard_btn_background = 2130837748;
    public static final int btn_check_on_holo_dark = 2130837651;
    public static final int list_pressed_holo_dark = 2130837734;
    public static final int progress_horizontal_holo_light = 2130837758;
    public static final int android_holodark_navigation_next_item = 2130837615;
    public static final int day_picker_week_view_dayline_holo = 2130837679;
    public static final int btn_radio_on_disabled_holo_light = 2130837674;
    public static final int btn_check_on_disabled_focused_holo_light = 2130837646;
    public static final int android_holo_scrubber_primary_holo = 2130837601;
    public static final int picker_vertical_foreground = 2130837756;
    public static final int list_divider_holo_dark = 2130837730;
    public static final int btn_check_on_pressed_holo_light = 2130837654;
    public static final int grid_background_holo_light = 2130837697;
    public static final int np_numberpicker_selection_divider = 2130837744;
    public static final int list_selector_disabled_holo_dark = 2130837740;
    public static final int textfield_multiline_activated_holo_dark = 2130837796;
    public static final int btn_check_holo_light = 2130837632;
    public static final int btn_check_off_disabled_holo_light = 2130837637;
    public static final int android_holo_scrubber_secondary_holo = 2130837602;
    public static final int default_calendar_arrow_left_normal = 2130837680;
    public static final int android_holo_scrubber_control_normal_holo = 2130837599;
    public static final int textfield_disabled_focused_holo_dark = 2130837790;
    public static final int android_holodark_spinner_background_holo_dark = 2130837619;
    public static final int textfield_multiline_activated_holo_light = 2130837797;
    public static final int android_holodark_btn_radio_off_holo_dark = 2130837607;
    /**
     * Here the light variant (2130837822) is one below the dark one (2130837823). That is the
     * reverse of pairs such as textfield_default (dark 2130837788, light 2130837789), so no fixed
     * offset between variants can be assumed.
     */
    public static final int android_screen_background_holo_dark = 2130837823;
    public static final int picker_button_normal = 2130837745;
    public static final int android_holodark_scrubber_control_selector = 2130837616;
    public static final int activated_background_holo = 2130837593;
    public static final int btn_check_holo_dark = 2130837631;
    public static final int android_holodark_spinner_default_holo_dark = 2130837620;
    public static final int edit_text_holo_light = 2130837693;
    public static final int textfield_multiline_disabled_holo_light = 2130837802;
    /**
     * btn_check_off_disable_focused_holo_light (2130837633) and
     * btn_check_off_disabled_focused_holo_light (2130837635) differ by one letter but hold
     * different IDs, so the exact spelling decides which drawable a caller gets.
     */
    public static final int btn_check_off_disable_focused_holo_light = 2130837633;
    /**
     * Assigned 2130837731 in the static initializer, one above list_divider_holo_dark at
     * 2130837730. As a blank final, it is not inlined and cannot be a switch case label.
     */
    public static final int list_divider_holo_light;
    public static final int android_holo_scrubber_control_focused_holo = 2130837598;
    public static final int btn_default_disabled_holo_dark = 2130837657;
    public static final int default_calendar_arrow_right_normal = 2130837683;
    public static final int ic_action_search = 2130837702;
    public static final int android_holodark_btn_radio_on_holo_dark = 2130837612;
    public static final int android_holodark_spinner_focused_holo_dark = 2130837622;
    public static final int android_holodark_textfield_bg_disabled_focused_holo_dark = 2130837625;
    public static final int android_holodark_hardware_keyboard = 2130837614;
    public static final int android_holodark_textfield_multiline_disabled_holo_dark = 2130837627;
    public static final int textfield_focused_holo_dark = 2130837794;
    public static final int ic_group_expander_holo_light_collapse = 2130837704;
    public static final int android_holodark_scrubber_progress_horizontal = 2130837617;
    public static final int btn_radio_off_pressed_holo_light = 2130837672;
    public static final int picker_keyboard_btn_center_pressed = 2130837751;
    public static final int ic_notification_drabedex = 2130837707;
    public static final int picker_dialog_background = 2130837746;
    public static final int picker_keyboard_btn_center = 2130837749;
    public static final int android_holo_scrubber_control_pressed_holo = 2130837600;
    public static final int android_holodark_textfield_bg_activated_holo_dark = 2130837624;
    public static final int android_holodark_scrubber_track_holo_dark = 2130837618;
    public static final int dialog_full_holo_dark = 2130837688;
    public static final int btn_default_normal_holo_light = 2130837664;
    public static final int textfield_disabled_focused_holo_light = 2130837791;
    /**
     * Assigned 2130837714 in the static initializer, so code reads it from DrawableIds at run
     * time. Its dark counterpart, item_background_holo_dark, is the constant 2130837713.
     */
    public static final int item_background_holo_light;
    public static final int ic_group_expander_holo_light_expand = 2130837705;
    public static final int ic_group_expander_holo_light = 2130837703;
    public static final int btn_radio_on_disabled_focused_holo_light = 2130837673;
    public static final int list_section_divider_holo_light = 2130837737;
    public static final int textfield_multiline_focused_holo_light = 2130837804;
    public static final int frame_grid_background_holo_light = 2130837696;
    public static final int list_focused_holo = 2130837732;
    public static final int frame_background_holo_dark = 2130837694;
    public static final int android_holo_scrubber_control_disabled_holo = 2130837597;
    public static final int android_holodark_btn_radio_off_disabled_focused_holo_dark = 2130837604;
    public static final int default_calendar_right = 2130837687;
    public static final int textfield_activated_holo_dark = 2130837786;
    public static final int list_selector_background_transition_holo_light = 2130837739;
    public static final int selected_background_holo = 2130837783;
    public static final int edit_text_holo_dark = 2130837692;
    public static final int btn_check_on_focused_holo_dark = 2130837649;
    public static final int picker_keyboard_btn_left = 2130837752;
    public static final int android_holodark_textfield_bg_focused_holo_dark = 2130837626;
    public static final int textfield_default_holo_dark = 2130837788;
    public static final int android_holodark_spinner_disabled_holo_dark = 2130837621;
    public static final int list_longpressed_holo = 2130837733;
    public static final int btn_check_on_disabled_focused_holo_dark = 2130837645;
    public static final int noise_background = 2130837743;
    public static final int textfield_multiline_default_holo_dark = 2130837798;
    public static final int btn_default_normal_holo_dark = 2130837663;
    public static final int btn_check_on_disabled_holo_light = 2130837648;
    public static final int dialog_full_holo_light = 2130837689;
    public static final int textfield_multiline_disabled_focused_holo_dark = 2130837800;
    public static final int btn_radio_off_disabled_focused_holo_light = 2130837668;
    public static final int btn_radio_off_focused_holo_light = 2130837670;
    public static final int btn_radio_on_holo_light = 2130837676;
    public static final int btn_check_off_holo_dark = 2130837640;
    /**
     * Set to 2130837757 in the static initializer. Unlike most of its neighbours, it has no dark
     * or light counterpart in this class.
     */
    public static final int pressed_background_holo;
    public static final int android_holodark_btn_radio_on_disabled_focused_holo_dark = 2130837609;
    /**
     * Calendar arrow IDs run left normal, pressed, selected (2130837680 to 2130837682), then right
     * in the same order (2130837683 to 2130837685). default_calendar_left and
     * default_calendar_right follow at 2130837686 and 2130837687.
     */
    public static final int default_calendar_arrow_left_selected = 2130837682;
    public static final int default_calendar_arrow_left_pressed = 2130837681;
    public static final int default_calendar_arrow_right_selected = 2130837685;
    public static final int default_calendar_arrow_right_pressed = 2130837684;
    public static final int android_dialog_divider = 2130837596;
    /**
     * The holodark radio family occupies 2130837603 to 2130837613. The bare
     * android_holodark_btn_radio_holo_dark is lowest, followed by the five off states and then the
     * five on states.
     */
    public static final int android_holodark_btn_radio_holo_dark = 2130837603;
    public static final int android_holodark_btn_radio_off_disabled_holo_dark = 2130837605;
    public static final int android_holodark_btn_radio_off_pressed_holo_dark = 2130837608;
    public static final int android_holodark_btn_radio_on_disabled_holo_dark = 2130837610;
    public static final int android_holodark_btn_radio_on_focused_holo_dark = 2130837611;
    public static final int android_holodark_btn_radio_on_pressed_holo_dark = 2130837613;
    /**
     * Check box IDs run from 2130837631 to 2130837654. Within a state, the dark ID comes just
     * before the light one, as with this field at 2130837634 and its light partner at 2130837635.
     */
    public static final int btn_check_off_disabled_focused_holo_dark = 2130837634;
    public static final int btn_check_off_disabled_focused_holo_light = 2130837635;
    public static final int btn_check_off_disabled_holo_dark = 2130837636;
    public static final int btn_check_off_focused_holo_dark = 2130837638;
    public static final int btn_check_off_focused_holo_light = 2130837639;
    public static final int btn_check_off_holo_light = 2130837641;
    public static final int btn_check_off_pressed_holo_light = 2130837643;
    /**
     * As with the off states, btn_check_on_disable_focused_holo_light (2130837644) and
     * btn_check_on_disabled_focused_holo_light (2130837646) are separate IDs with nearly identical
     * names.
     */
    public static final int btn_check_on_disable_focused_holo_light = 2130837644;
    public static final int btn_check_on_disabled_holo_dark = 2130837647;
    public static final int btn_check_on_focused_holo_light = 2130837650;
    public static final int btn_check_on_holo_light = 2130837652;
    public static final int btn_check_on_pressed_holo_dark = 2130837653;
    /**
     * Default button IDs span 2130837655 to 2130837666, and each state's dark ID sits directly
     * below its light ID. For example, focused is 2130837659 for dark and 2130837660 for light.
     */
    public static final int btn_default_disabled_focused_holo_dark = 2130837655;
    public static final int btn_default_disabled_focused_holo_light = 2130837656;
    public static final int btn_default_disabled_holo_light = 2130837658;
    public static final int btn_default_focused_holo_dark = 2130837659;
    public static final int btn_default_focused_holo_light = 2130837660;
    public static final int btn_default_holo_dark = 2130837661;
    public static final int btn_default_pressed_holo_dark = 2130837665;
    public static final int btn_default_pressed_holo_light = 2130837666;
    /**
     * The plain btn_radio_* fields, 2130837667 to 2130837677, are all light variants. The matching
     * dark radio drawables are the android_holodark_btn_radio_* fields.
     */
    public static final int btn_radio_holo_light = 2130837667;
    public static final int btn_radio_off_disabled_holo_light = 2130837669;
    public static final int btn_radio_off_holo_light = 2130837671;
    public static final int btn_radio_on_focused_holo_light = 2130837675;
    public static final int btn_radio_on_pressed_holo_light = 2130837677;
    public static final int default_calendar_left = 2130837686;
    public static final int divider_horizontal_holo_light = 2130837690;
    public static final int frame_background_holo_light = 2130837695;
    public static final int ic_notification_drabedex_samll = 2130837708;
    public static final int list_pressed_holo_light = 2130837735;
    public static final int list_section_divider_holo_dark = 2130837736;
    public static final int list_selector_background_transition_holo_dark = 2130837738;
    public static final int list_selector_disabled_holo_light = 2130837741;
    /**
     * Each picker keyboard button has a base ID followed by its normal and pressed IDs. For
     * example, picker_keyboard_btn_left is 2130837752, with normal at 2130837753 and pressed at
     * 2130837754.
     */
    public static final int picker_keyboard_btn_left_normal = 2130837753;
    public static final int picker_keyboard_btn_left_pressed = 2130837754;
    /**
     * Text field IDs run from 2130837786 to 2130837804 in dark/light pairs. The exception is
     * textfield_multiline_disabled_holo_light (2130837802), which has no dark partner here, so the
     * multiline focused pair shifts to 2130837803 and 2130837804.
     */
    public static final int textfield_activated_holo_light = 2130837787;
    public static final int textfield_disabled_holo_dark = 2130837792;
    public static final int textfield_disabled_holo_light = 2130837793;
    public static final int textfield_focused_holo_light = 2130837795;
    public static final int textfield_multiline_disabled_focused_holo_light = 2130837801;
    public static final int textfield_multiline_focused_holo_dark = 2130837803;
}
