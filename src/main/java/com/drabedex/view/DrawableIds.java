/*
 * Holds a flat table of named int ids, one public static final field per entry, with no methods
 * and no state that changes after initialisation. There are two kinds of field. Fields given a
 * literal where they are declared are compile-time constants, and their values are copied into any
 * code that reads them. Blank finals get their values once, from the static block, when the class
 * is first initialised. Both kinds share one numeric sequence, so a value set in the block often
 * fills a gap between two neighbours that are set inline.
 */
package com.drabedex.view;

/**
 * Declared final so it cannot be subclassed; every field is static, so no instance is ever needed
 * to read a value.
 */
public final class DrawableIds
{
	/**
	 * Fields declared without a value, like this one, are blank finals, and the static block must
	 * assign each one exactly once. They are not constant expressions, so another class reads them
	 * at run time, which first triggers this class's static initialisation. They also cannot be
	 * switch case labels: case DrawableIds.bottom_bar compiles, but case
	 * DrawableIds.activity_background does not.
	 */
	public static final int activated_background_holo;
	public static final int activity_background;
	public static final int android_dialog_divider;
	public static final int android_holo_scrubber_control_disabled_holo;
	public static final int android_holo_scrubber_control_focused_holo;
	public static final int android_holo_scrubber_control_normal_holo;
	public static final int android_holo_scrubber_control_pressed_holo;
	public static final int android_holo_scrubber_primary_holo;
	public static final int android_holo_scrubber_secondary_holo;
	public static final int android_holodark_btn_radio_holo_dark;
	public static final int android_holodark_btn_radio_off_disabled_focused_holo_dark;
	public static final int android_holodark_btn_radio_off_disabled_holo_dark;
	public static final int android_holodark_btn_radio_off_focused_holo_dark;
	public static final int android_holodark_btn_radio_off_holo_dark;
	public static final int android_holodark_btn_radio_off_pressed_holo_dark;
	public static final int android_holodark_btn_radio_on_disabled_focused_holo_dark;
	public static final int android_holodark_btn_radio_on_disabled_holo_dark;
	public static final int android_holodark_btn_radio_on_focused_holo_dark;
	public static final int android_holodark_btn_radio_on_holo_dark;
	public static final int android_holodark_btn_radio_on_pressed_holo_dark;
	public static final int android_holodark_hardware_keyboard;
	public static final int android_holodark_navigation_next_item;
	public static final int android_holodark_scrubber_control_selector;
	public static final int android_holodark_scrubber_progress_horizontal;
	public static final int android_holodark_scrubber_track_holo_dark;
	public static final int android_holodark_spinner_background_holo_dark;
	public static final int android_holodark_spinner_default_holo_dark;
	public static final int android_holodark_spinner_disabled_holo_dark;
	public static final int android_holodark_spinner_focused_holo_dark;
	public static final int android_holodark_spinner_pressed_holo_dark;
	/**
	 * From here on, many fields carry their literal directly, and javac copies that number, for
	 * example 2130837624 here, into each class that reads it. A changed literal therefore reaches
	 * only the classes that are recompiled afterwards, whereas a changed static-block value is
	 * seen at run time. The values 2130837624 to 2130837627 continue straight on from the spinner
	 * entries that the block sets to 2130837619 through 2130837623.
	 */
	public static final int android_holodark_textfield_bg_activated_holo_dark = 2130837624;
	public static final int android_holodark_textfield_bg_disabled_focused_holo_dark = 2130837625;
	public static final int android_holodark_textfield_bg_focused_holo_dark = 2130837626;
	public static final int android_holodark_textfield_multiline_disabled_holo_dark = 2130837627;
	/**
	 * Assigned 2130837822 and 2130837823 in the static block, far above the 2130837596 to
	 * 2130837627 span of the other android_ entries, so value order cannot be inferred from name
	 * order across the class.
	 */
	public static final int android_screen_background_holo_dark;
	public static final int android_screen_background_holo_light;
	public static final int bottom_bar = 2130837630;
	/**
	 * The 24 btn_check_ fields take the unbroken run 2130837631 to 2130837654 in the same order as
	 * their names, e.g. off_focused dark is 2130837638 and off_focused light is 2130837639.
	 */
	public static final int btn_check_holo_dark = 2130837631;
	public static final int btn_check_holo_light = 2130837632;
	public static final int btn_check_off_disable_focused_holo_light = 2130837633;
	public static final int btn_check_off_disabled_focused_holo_dark = 2130837634;
	public static final int btn_check_off_disabled_focused_holo_light = 2130837635;
	public static final int btn_check_off_disabled_holo_dark = 2130837636;
	public static final int btn_check_off_disabled_holo_light = 2130837637;
	public static final int btn_check_off_focused_holo_dark = 2130837638;
	public static final int btn_check_off_focused_holo_light = 2130837639;
	public static final int btn_check_off_holo_dark = 2130837640;
	public static final int btn_check_off_holo_light = 2130837641;
	public static final int btn_check_off_pressed_holo_dark = 2130837642;
	public static final int btn_check_off_pressed_holo_light = 2130837643;
	public static final int btn_check_on_disable_focused_holo_light = 2130837644;
	public static final int btn_check_on_disabled_focused_holo_dark = 2130837645;
	public static final int btn_check_on_disabled_focused_holo_light = 2130837646;
	public static final int btn_check_on_disabled_holo_dark = 2130837647;
	public static final int btn_check_on_disabled_holo_light = 2130837648;
	public static final int btn_check_on_focused_holo_dark = 2130837649;
	public static final int btn_check_on_focused_holo_light = 2130837650;
	public static final int btn_check_on_holo_dark = 2130837651;
	public static final int btn_check_on_holo_light = 2130837652;
	public static final int btn_check_on_pressed_holo_dark = 2130837653;
	public static final int btn_check_on_pressed_holo_light = 2130837654;
	/**
	 * The btn_default_ group runs from 2130837655 to 2130837666, and each dark value is followed
	 * directly by its light counterpart. The btn_radio_ light group then continues from 2130837667
	 * to 2130837677.
	 */
	public static final int btn_default_disabled_focused_holo_dark = 2130837655;
	public static final int btn_default_disabled_focused_holo_light = 2130837656;
	public static final int btn_default_disabled_holo_dark = 2130837657;
	public static final int btn_default_disabled_holo_light = 2130837658;
	public static final int btn_default_focused_holo_dark = 2130837659;
	public static final int btn_default_focused_holo_light = 2130837660;
	public static final int btn_default_holo_dark = 2130837661;
	public static final int btn_default_holo_light = 2130837662;
	public static final int btn_default_normal_holo_dark = 2130837663;
	public static final int btn_default_normal_holo_light = 2130837664;
	public static final int btn_default_pressed_holo_dark = 2130837665;
	public static final int btn_default_pressed_holo_light = 2130837666;
	public static final int btn_radio_holo_light = 2130837667;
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
	/**
	 * Set in the static block to 2130837688 and 2130837689, just before
	 * divider_horizontal_holo_light at 2130837690, so the run has no gap even though these two are
	 * not constants.
	 */
	public static final int dialog_full_holo_dark;
	public static final int dialog_full_holo_light;
	public static final int divider_horizontal_holo_light = 2130837690;
	public static final int edit_text_holo_dark = 2130837692;
	public static final int edit_text_holo_light = 2130837693;
	public static final int frame_background_holo_dark = 2130837694;
	public static final int frame_background_holo_light = 2130837695;
	public static final int frame_grid_background_holo_light = 2130837696;
	public static final int grid_background_holo_light = 2130837697;
	public static final int grid_pattern_holo_light = 2130837698;
	public static final int hardware_keyboard_holo_dark = 2130837699;
	public static final int hardware_keyboard_holo_light = 2130837700;
	public static final int ic_group_expander_holo_light = 2130837703;
	public static final int ic_group_expander_holo_light_collapse = 2130837704;
	public static final int ic_group_expander_holo_light_expand = 2130837705;
	public static final int ic_launcher = 2130837706;
	public static final int ic_notification_drabedex = 2130837707;
	public static final int ic_notification_drabedex_samll = 2130837708;
	public static final int item_background_holo_dark;
	public static final int item_background_holo_light;
	public static final int list_activated_holo = 2130837729;
	/**
	 * Given 2130837730 and 2130837731 in the static block, which places them between
	 * list_activated_holo at 2130837729 and list_focused_holo at 2130837732.
	 */
	public static final int list_divider_holo_dark;
	public static final int list_divider_holo_light;
	public static final int list_focused_holo = 2130837732;
	public static final int list_longpressed_holo = 2130837733;
	public static final int list_pressed_holo_dark = 2130837734;
	public static final int list_pressed_holo_light = 2130837735;
	public static final int list_section_divider_holo_dark = 2130837736;
	public static final int list_section_divider_holo_light = 2130837737;
	public static final int list_selector_background_transition_holo_dark = 2130837738;
	public static final int list_selector_background_transition_holo_light = 2130837739;
	public static final int list_selector_disabled_holo_dark = 2130837740;
	public static final int list_selector_disabled_holo_light = 2130837741;
	public static final int noise_background = 2130837743;
	public static final int picker_button_normal = 2130837745;
	public static final int picker_dialog_background = 2130837746;
	/**
	 * Left blank and given 2130837747 in the static block, which is exactly the gap between
	 * picker_dialog_background at 2130837746 and picker_keyboard_btn_background at 2130837748.
	 * picker_vertical_foreground does the same with 2130837756, between 2130837755 and 2130837757.
	 */
	public static final int picker_horizontal_foreground;
	public static final int picker_keyboard_btn_background = 2130837748;
	public static final int picker_keyboard_btn_center = 2130837749;
	public static final int picker_keyboard_btn_center_normal = 2130837750;
	public static final int picker_keyboard_btn_center_pressed = 2130837751;
	public static final int picker_keyboard_btn_left = 2130837752;
	public static final int picker_keyboard_btn_left_normal = 2130837753;
	public static final int picker_keyboard_btn_left_pressed = 2130837754;
	public static final int picker_keyboard_row_center = 2130837755;
	public static final int picker_vertical_foreground;
	public static final int pressed_background_holo = 2130837757;
	public static final int progress_horizontal_holo_light = 2130837758;
	public static final int selected_background_holo = 2130837783;
	public static final int textfield_activated_holo_dark = 2130837786;
	public static final int textfield_activated_holo_light = 2130837787;
	public static final int textfield_default_holo_dark = 2130837788;
	public static final int textfield_default_holo_light = 2130837789;
	public static final int textfield_disabled_focused_holo_dark = 2130837790;
	public static final int textfield_disabled_focused_holo_light = 2130837791;
	public static final int textfield_disabled_holo_dark = 2130837792;
	public static final int textfield_disabled_holo_light = 2130837793;
	public static final int textfield_focused_holo_dark = 2130837794;
	public static final int textfield_focused_holo_light = 2130837795;
	public static final int textfield_multiline_activated_holo_dark = 2130837796;
	public static final int textfield_multiline_activated_holo_light = 2130837797;
	public static final int textfield_multiline_default_holo_dark = 2130837798;
	public static final int textfield_multiline_default_holo_light = 2130837799;
	public static final int textfield_multiline_disabled_focused_holo_dark = 2130837800;
	public static final int textfield_multiline_disabled_focused_holo_light = 2130837801;
	public static final int textfield_multiline_disabled_holo_light = 2130837802;
	public static final int textfield_multiline_focused_holo_dark = 2130837803;
	public static final int textfield_multiline_focused_holo_light = 2130837804;

	/**
	 * Runs once, when the class is initialised, before any blank final can be read from outside.
	 * Reading an inline constant never triggers it, because that value is already in the caller.
	 * The block only stores literals, so the order of the assignments does not matter. Dropping an
	 * assignment, or assigning the same field twice, stops the class compiling.
	 */
	static
	{
		picker_vertical_foreground = 2130837756;
		picker_horizontal_foreground = 2130837747;
		item_background_holo_dark = 2130837713;
		item_background_holo_light = 2130837714;
		dialog_full_holo_dark = 2130837688;
		dialog_full_holo_light = 2130837689;
		android_screen_background_holo_light = 2130837822;
		android_screen_background_holo_dark = 2130837823;
		activated_background_holo = 2130837593;
		activity_background = 2130837594;
		// The six android_holo_scrubber_ entries occupy 2130837597 to 2130837602. control_disabled
		// comes first at 2130837597, and primary and secondary come last at 2130837601 and
		// 2130837602, even though the statements here list them in another order.
		android_holo_scrubber_primary_holo = 2130837601;
		android_holo_scrubber_secondary_holo = 2130837602;
		android_holo_scrubber_control_focused_holo = 2130837598;
		android_holo_scrubber_control_normal_holo = 2130837599;
		android_holo_scrubber_control_pressed_holo = 2130837600;
		android_holo_scrubber_control_disabled_holo = 2130837597;
		android_holodark_scrubber_progress_horizontal = 2130837617;
		android_holodark_scrubber_track_holo_dark = 2130837618;
		android_holodark_scrubber_control_selector = 2130837616;
		android_holodark_navigation_next_item = 2130837615;
		android_dialog_divider = 2130837596;
		android_holodark_hardware_keyboard = 2130837614;
		// In the dark radio group, android_holodark_btn_radio_holo_dark takes 2130837603. The off
		// variants then take 2130837604 to 2130837608 and the on variants take 2130837609 to
		// 2130837613. Each set is ordered disabled_focused, disabled, focused, plain, pressed.
		android_holodark_btn_radio_off_holo_dark = 2130837607;
		android_holodark_btn_radio_on_holo_dark = 2130837612;
		android_holodark_btn_radio_off_disabled_holo_dark = 2130837605;
		android_holodark_btn_radio_on_disabled_holo_dark = 2130837610;
		android_holodark_btn_radio_off_pressed_holo_dark = 2130837608;
		android_holodark_btn_radio_on_pressed_holo_dark = 2130837613;
		android_holodark_btn_radio_off_focused_holo_dark = 2130837606;
		android_holodark_btn_radio_on_focused_holo_dark = 2130837611;
		android_holodark_btn_radio_off_disabled_focused_holo_dark = 2130837604;
		android_holodark_btn_radio_on_disabled_focused_holo_dark = 2130837609;
		android_holodark_btn_radio_holo_dark = 2130837603;
		// The spinner values 2130837619 to 2130837623 close the block's unbroken run that starts
		// at 2130837603. The next value, 2130837624, belongs to the inline constant
		// android_holodark_textfield_bg_activated_holo_dark.
		android_holodark_spinner_background_holo_dark = 2130837619;
		android_holodark_spinner_default_holo_dark = 2130837620;
		android_holodark_spinner_disabled_holo_dark = 2130837621;
		android_holodark_spinner_focused_holo_dark = 2130837622;
		android_holodark_spinner_pressed_holo_dark = 2130837623;
		list_divider_holo_dark = 2130837730;
		list_divider_holo_light = 2130837731;
	}
}
