/*
 * Groups layout names as public static final int constants with no logic or state of its own.
 * Taken together, the values cover 2130903040 through 2130903145 with no gaps and no repeats, so
 * each of the 106 constants has its own number. Declaration order does not follow value order: the
 * custom-named entries fill single slots between the abc_, cx_ and preference_ runs. Because these
 * are compile-time constants, any class that reads them has the value inlined and must be
 * recompiled after a value changes.
 */
package com.drabedex.timemanagement.lib;

public final class LayoutResources
{
	/**
	 * Takes 2130903066, the slot between calendar_view at 2130903065 and cx_activity_inittts at
	 * 2130903067, so it must not move without breaking the no-repeat rule.
	 */
	public static final int drabedex_custom_dialog            =  2130903066;

	/**
	 * Takes 2130903085, the one slot between fragment_promo_apps at 2130903084 and
	 * number_picker_with_selector_wheel at 2130903086.
	 */
	public static final int layoutPromoBanner               =  2130903085;
	/**
	 * From here to layoutMenuRowSix the values run consecutively from 2130903114 to 2130903133,
	 * starting just after time_picker_dialog at 2130903113.
	 */
	public static final int layoutMainView                  =  2130903114;
	public static final int layoutClockRowCompact           =  2130903115;

	public static final int layoutClockRowSimple            = 2130903116;
	public static final int layoutClockItemPrimary          = 2130903117;
	public static final int layoutClockItemSecondary        = 2130903118;
	public static final int layoutClockRow                  = 2130903119;
	public static final int layoutClockRowDetail            = 2130903120;
	public static final int layoutDialogHeader              = 2130903121;
	public static final int layoutDialogFooter              = 2130903122;
	public static final int layoutMenuRowPlain              = 2130903123;
	public static final int layoutMenuRowCheckable          = 2130903124;
	public static final int layoutMenuRowRadio              = 2130903125;
	public static final int layoutMenuRowSwitch             = 2130903126;

	/**
	 * Its value 2130903127 sits between layoutMenuRowSwitch at 2130903126 and layoutMenuRowOne at
	 * 2130903128, so the consecutive run is unbroken.
	 */
	public static final int layoutMenuRow                   = 2130903127;

	public static final int layoutMenuRowOne                = 2130903128;
	public static final int layoutMenuRowTwo                = 2130903129;
	public static final int layoutMenuRowThree              = 2130903130;
	public static final int layoutMenuRowFour               = 2130903131;
	public static final int layoutMenuRowFive               = 2130903132;
	public static final int layoutMenuRowSix                = 2130903133;
	/**
	 * Skips 2130903134, which year_label_text_view holds, and takes 2130903135, the last slot
	 * before the range continued by the later block.
	 */
	public static final int layoutSeparatorHeader           = 2130903135;

	/**
	 * Starts at 2130903040, the lowest value in the class, and runs up by one per line through
	 * calendar_view at 2130903065.
	 */
	public static final int abc_action_bar_decor = 2130903040;
    public static final int abc_action_bar_decor_include = 2130903041;
    public static final int abc_action_bar_decor_overlay = 2130903042;
    public static final int abc_action_bar_home = 2130903043;
    public static final int abc_action_bar_tab = 2130903044;
    public static final int abc_action_bar_tabbar = 2130903045;
    public static final int abc_action_bar_title_item = 2130903046;
    public static final int abc_action_bar_view_list_nav_layout = 2130903047;
    public static final int abc_action_menu_item_layout = 2130903048;
    public static final int abc_action_menu_layout = 2130903049;
    public static final int abc_action_mode_bar = 2130903050;
    public static final int abc_action_mode_close_item = 2130903051;
    public static final int abc_activity_chooser_view = 2130903052;
    public static final int abc_activity_chooser_view_include = 2130903053;
    public static final int abc_activity_chooser_view_list_item = 2130903054;
    public static final int abc_expanded_menu_layout = 2130903055;
    public static final int abc_list_menu_item_checkbox = 2130903056;
    public static final int abc_list_menu_item_icon = 2130903057;
    public static final int abc_list_menu_item_layout = 2130903058;
    public static final int abc_list_menu_item_radio = 2130903059;
    public static final int abc_popup_menu_item_layout = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    public static final int abc_simple_decor = 2130903063;
    public static final int activity_samples = 2130903064;
    public static final int calendar_view = 2130903065;

    /**
     * Resumes at 2130903067 after the slot taken by drabedex_custom_dialog and runs up to
     * fragment_promo_apps at 2130903084.
     */
    public static final int cx_activity_inittts = 2130903067;

    public static final int cx_control_progresstextview = 2130903068;

    public static final int cx_fragment_ttsengineselection = 2130903069;

    public static final int cx_number_picker_dialog_layout = 2130903070;

    public static final int cx_number_picker_dialog_layout2 = 2130903071;

    public static final int cx_picker_keyboard = 2130903072;

    public static final int cx_time_picker_dialog_layout = 2130903073;

    public static final int cx_view_ttssoundselector = 2130903074;
    public static final int cx_view_whistlesoundselector = 2130903075;
    public static final int date_picker_dialog = 2130903076;
    public static final int date_picker_done_button = 2130903077;
    public static final int date_picker_header_view = 2130903078;
    public static final int date_picker_holo = 2130903079;
    public static final int date_picker_selected_date = 2130903080;
    public static final int date_picker_view_animator = 2130903081;
    public static final int expandable_list_childitem = 2130903082;
    public static final int expandable_list_groupitem = 2130903083;
    public static final int fragment_promo_apps = 2130903084;

    /**
     * Resumes at 2130903086 after the slot taken by layoutPromoBanner and runs up to
     * time_picker_dialog at 2130903113.
     */
    public static final int number_picker_with_selector_wheel = 2130903086;
    public static final int preference = 2130903087;
    public static final int preference_control_calendar = 2130903088;
    public static final int preference_control_seekbar = 2130903089;
    public static final int preference_control_timepicker = 2130903090;
    public static final int preference_control_timer = 2130903091;
    public static final int preference_dialog_calendar = 2130903092;
    public static final int preference_dialog_datepicker = 2130903093;
    public static final int preference_dialog_edittext = 2130903094;
    public static final int preference_dialog_gallery = 2130903095;
    public static final int preference_dialog_list = 2130903096;
    public static final int preference_dialog_numberpicker = 2130903097;
    public static final int preference_dialog_ringtone = 2130903098;
    public static final int preference_dialog_timepicker = 2130903099;
    public static final int preference_dialog_timer = 2130903100;
    public static final int preference_language = 2130903101;
    public static final int preference_row_daysofweek = 2130903102;
    public static final int preference_row_language_selector = 2130903103;
    public static final int preference_row_ringtone = 2130903104;
    public static final int preference_separator = 2130903105;
    public static final int preference_simple_list_item_single_choice = 2130903106;
    public static final int promo_separator = 2130903107;
    public static final int row_promo_apps = 2130903108;
    public static final int row_promo_divider = 2130903109;
    public static final int separator_vertical_holo_dark = 2130903110;
    public static final int support_simple_spinner_dropdown_item = 2130903111;
    public static final int time_header_label = 2130903112;
    public static final int time_picker_dialog = 2130903113;

    /**
     * Fills 2130903134, the single slot between layoutMenuRowSix at 2130903133 and
     * layoutSeparatorHeader at 2130903135.
     */
    public static final int year_label_text_view = 2130903134;

    /**
     * The app's own screens continue the range from 2130903136 upward.
     */
    public static final int layoutAlarmRow = 2130903136;
    /**
     * Each following constant adds one to the previous value, up to 2130903145 on the last line.
     */
    public static final int layoutAlarmRowExpanded = 2130903137;
    public static final int layoutDualPane = 2130903138;
    public static final int taskSettingsLayout = 2130903139;
    public static final int umu_ezw_powz = 2130903140;
    public static final int umu_scayisri_edfmmitc = 2130903141;
    public static final int umu_scayisri_xcjc_mbrn = 2130903142;
    public static final int umu_scayisri_xcjcltmfe = 2130903143;
    public static final int umu_scayisri_xwkgkqey = 2130903144;
    /**
     * Holds 2130903145, the highest value here. A new constant would keep the no-repeat rule only
     * with a value no other line uses, such as 2130903146.
     */
    public static final int zbqx_qrscaice_yfjdwygdtscs_tiittalm = 2130903145;
}
