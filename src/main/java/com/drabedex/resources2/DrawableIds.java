/*
 * Maps fixed names to drawable resource ids, so code can refer to a drawable through a DrawableIds
 * field. Unlike DialogIds and StringIds, every value is a hex literal written here instead of read
 * from R, so these numbers do not follow changes to the generated resource table and have to be
 * kept matching it by hand. Most fields are initialized in their declaration and so are
 * compile-time constants. The two notification icon fields are blank finals assigned in the static
 * block at the end, which changes how other classes read them.
 */
package com.drabedex.resources2;

/**
 * Holds only static fields, so no instance is needed; final rules out subclasses.
 */
public final class DrawableIds
{
	/**
	 * Declarations are not sorted by value: this one is 0x7f02007e, yet the two that follow are
	 * lower, 0x7f020059 and 0x7f02005c, so look a value up by name rather than by where it sits in
	 * the file.
	 */
	public static final int	bottom_bar				  = 0x7f02007e;

	public static final int activated_background_holo = 0x7f020059;

	/**
	 * From this value, 0x7f02005c, through 0x7f02007b the numbers are used without a gap: six
	 * scrubber fields, then the android_holodark run.
	 */
	public static final int android_dialog_divider	  = 0x7f02005c;

	/**
	 * Declared final with no initializer, so Java requires exactly one assignment before the class
	 * finishes initializing, made in the static block. Since the value is not a constant
	 * expression, the field cannot be a switch case label, and other classes read it at run time
	 * instead of copying the number into their own compiled code.
	 */
	public static final int ic_notification_drabedex;

	/**
	 * Follows the same blank-final pattern; the static block gives it 0x7f0200cc, one more than
	 * the field above.
	 */
	public static final int ic_notification_drabedex_samll;

	/**
	 * Fields initialized with a literal, like these, are compile-time constants: Java copies the
	 * number into each class that reads them, so a changed value here reaches those classes only
	 * once they are recompiled, and reading one does not initialize DrawableIds.
	 */
	public static final int android_holo_scrubber_control_disabled_holo       = 0x7f02005d;
	public static final int android_holo_scrubber_control_focused_holo        = 0x7f02005e;
	public static final int android_holo_scrubber_control_normal_holo         = 0x7f02005f;
	public static final int android_holo_scrubber_control_pressed_holo        = 0x7f020060;
	public static final int android_holo_scrubber_primary_holo                = 0x7f020061;
	public static final int android_holo_scrubber_secondary_holo              = 0x7f020062;
	/**
	 * The android_holodark fields take one value each from 0x7f020063 to 0x7f02007b in declaration
	 * order.
	 */
	public static final int android_holodark_btn_radio_holo_dark              = 0x7f020063;
	public static final int android_holodark_btn_radio_off_disabled_focused_holo_dark = 0x7f020064;
	public static final int android_holodark_btn_radio_off_disabled_holo_dark = 0x7f020065;
	public static final int android_holodark_btn_radio_off_focused_holo_dark  = 0x7f020066;
	public static final int android_holodark_btn_radio_off_holo_dark          = 0x7f020067;
	public static final int android_holodark_btn_radio_off_pressed_holo_dark  = 0x7f020068;
	public static final int android_holodark_btn_radio_on_disabled_focused_holo_dark = 0x7f020069;
	public static final int android_holodark_btn_radio_on_disabled_holo_dark  = 0x7f02006a;
	public static final int android_holodark_btn_radio_on_focused_holo_dark   = 0x7f02006b;
	public static final int android_holodark_btn_radio_on_holo_dark           = 0x7f02006c;
	public static final int android_holodark_btn_radio_on_pressed_holo_dark   = 0x7f02006d;
	public static final int android_holodark_hardware_keyboard                = 0x7f02006e;
	public static final int android_holodark_navigation_next_item             = 0x7f02006f;
	public static final int android_holodark_scrubber_control_selector        = 0x7f020070;
	public static final int android_holodark_scrubber_progress_horizontal     = 0x7f020071;
	public static final int android_holodark_scrubber_track_holo_dark         = 0x7f020072;
	public static final int android_holodark_spinner_background_holo_dark     = 0x7f020073;
	public static final int android_holodark_spinner_default_holo_dark        = 0x7f020074;
	public static final int android_holodark_spinner_disabled_holo_dark       = 0x7f020075;
	public static final int android_holodark_spinner_focused_holo_dark        = 0x7f020076;
	public static final int android_holodark_spinner_pressed_holo_dark        = 0x7f020077;
	public static final int android_holodark_textfield_bg_activated_holo_dark = 0x7f020078;
	public static final int android_holodark_textfield_bg_disabled_focused_holo_dark = 0x7f020079;
	public static final int android_holodark_textfield_bg_focused_holo_dark    = 0x7f02007a;
	public static final int android_holodark_textfield_multiline_disabled_holo_dark = 0x7f02007b;
	/**
	 * btn_check runs from 0x7f02007f, right after bottom_bar, to 0x7f020096; each dark field is
	 * followed by its light counterpart at the next value, such as 0x7f020088 and 0x7f020089, and
	 * the two names spelled disable_focused have no dark partner.
	 */
	public static final int btn_check_holo_dark                               = 0x7f02007f;
	public static final int btn_check_holo_light                              = 0x7f020080;
	public static final int btn_check_off_disable_focused_holo_light          = 0x7f020081;
	public static final int btn_check_off_disabled_focused_holo_dark          = 0x7f020082;
	public static final int btn_check_off_disabled_focused_holo_light         = 0x7f020083;
	public static final int btn_check_off_disabled_holo_dark                  = 0x7f020084;
	public static final int btn_check_off_disabled_holo_light                 = 0x7f020085;
	public static final int btn_check_off_focused_holo_dark                   = 0x7f020086;
	public static final int btn_check_off_focused_holo_light                  = 0x7f020087;
	public static final int btn_check_off_holo_dark                           = 0x7f020088;
	public static final int btn_check_off_holo_light                          = 0x7f020089;
	public static final int btn_check_off_pressed_holo_dark                   = 0x7f02008a;
	public static final int btn_check_off_pressed_holo_light                  = 0x7f02008b;
	public static final int btn_check_on_disable_focused_holo_light           = 0x7f02008c;
	public static final int btn_check_on_disabled_focused_holo_dark           = 0x7f02008d;
	public static final int btn_check_on_disabled_focused_holo_light          = 0x7f02008e;
	public static final int btn_check_on_disabled_holo_dark                   = 0x7f02008f;
	public static final int btn_check_on_disabled_holo_light                  = 0x7f020090;
	public static final int btn_check_on_focused_holo_dark                    = 0x7f020091;
	public static final int btn_check_on_focused_holo_light                   = 0x7f020092;
	public static final int btn_check_on_holo_dark                            = 0x7f020093;
	public static final int btn_check_on_holo_light                           = 0x7f020094;
	public static final int btn_check_on_pressed_holo_dark                    = 0x7f020095;
	public static final int btn_check_on_pressed_holo_light                   = 0x7f020096;
	/**
	 * btn_default keeps the same dark-then-light pairing, from 0x7f020097 to 0x7f0200a2.
	 */
	public static final int btn_default_disabled_focused_holo_dark            = 0x7f020097;
	public static final int btn_default_disabled_focused_holo_light           = 0x7f020098;
	public static final int btn_default_disabled_holo_dark                    = 0x7f020099;
	public static final int btn_default_disabled_holo_light                   = 0x7f02009a;
	public static final int btn_default_focused_holo_dark                     = 0x7f02009b;
	public static final int btn_default_focused_holo_light                    = 0x7f02009c;
	public static final int btn_default_holo_dark                             = 0x7f02009d;
	public static final int btn_default_holo_light                            = 0x7f02009e;
	public static final int btn_default_normal_holo_dark                      = 0x7f02009f;
	public static final int btn_default_normal_holo_light                     = 0x7f0200a0;
	public static final int btn_default_pressed_holo_dark                     = 0x7f0200a1;
	public static final int btn_default_pressed_holo_light                    = 0x7f0200a2;
	/**
	 * The radio fields here are light only, 0x7f0200a3 to 0x7f0200ad; the dark radio ids are the
	 * android_holodark ones above.
	 */
	public static final int btn_radio_holo_light                              = 0x7f0200a3;
	public static final int btn_radio_off_disabled_focused_holo_light         = 0x7f0200a4;
	public static final int btn_radio_off_disabled_holo_light                 = 0x7f0200a5;
	public static final int btn_radio_off_focused_holo_light                  = 0x7f0200a6;
	public static final int btn_radio_off_holo_light                          = 0x7f0200a7;
	public static final int btn_radio_off_pressed_holo_light                  = 0x7f0200a8;
	public static final int btn_radio_on_disabled_focused_holo_light          = 0x7f0200a9;
	public static final int btn_radio_on_disabled_holo_light                  = 0x7f0200aa;
	public static final int btn_radio_on_focused_holo_light                   = 0x7f0200ab;
	public static final int btn_radio_on_holo_light                           = 0x7f0200ac;
	public static final int btn_radio_on_pressed_holo_light                   = 0x7f0200ad;
	/**
	 * Numbering skips from 0x7f0200ad to 0x7f0200b8 here, and later groups skip too, so a new
	 * entry cannot simply take the next number after the last one in the file.
	 */
	public static final int dialog_full_holo_dark                             = 0x7f0200b8;
	public static final int dialog_full_holo_light                            = 0x7f0200b9;
	/**
	 * 0x7f0200bb is skipped between this field and edit_text_holo_dark.
	 */
	public static final int divider_horizontal_holo_light                     = 0x7f0200ba;
	public static final int edit_text_holo_dark                               = 0x7f0200bc;
	public static final int edit_text_holo_light                              = 0x7f0200bd;
	public static final int frame_background_holo_dark                        = 0x7f0200be;
	public static final int frame_background_holo_light                       = 0x7f0200bf;
	public static final int frame_grid_background_holo_light                  = 0x7f0200c0;
	public static final int grid_background_holo_light                        = 0x7f0200c1;
	public static final int grid_pattern_holo_light                           = 0x7f0200c2;
	/**
	 * Values jump to 0x7f0200d1 here, past 0x7f0200cb and 0x7f0200cc, which the static block gives
	 * the two notification icons.
	 */
	public static final int item_background_holo_dark                         = 0x7f0200d1;
	public static final int item_background_holo_light                        = 0x7f0200d2;
	/**
	 * The list_ fields use 0x7f0200e1 through 0x7f0200ed without a break.
	 */
	public static final int list_activated_holo                               = 0x7f0200e1;
	public static final int list_divider_holo_dark                            = 0x7f0200e2;
	public static final int list_divider_holo_light                           = 0x7f0200e3;
	public static final int list_focused_holo                                 = 0x7f0200e4;
	public static final int list_longpressed_holo                             = 0x7f0200e5;
	public static final int list_pressed_holo_dark                            = 0x7f0200e6;
	public static final int list_pressed_holo_light                           = 0x7f0200e7;
	public static final int list_section_divider_holo_dark                    = 0x7f0200e8;
	public static final int list_section_divider_holo_light                   = 0x7f0200e9;
	public static final int list_selector_background_transition_holo_dark     = 0x7f0200ea;
	public static final int list_selector_background_transition_holo_light    = 0x7f0200eb;
	public static final int list_selector_disabled_holo_dark                  = 0x7f0200ec;
	public static final int list_selector_disabled_holo_light                 = 0x7f0200ed;
	/**
	 * These two are adjacent at 0x7f0200fd and 0x7f0200fe; selected_background_holo then jumps to
	 * 0x7f020117.
	 */
	public static final int pressed_background_holo                           = 0x7f0200fd;
	public static final int progress_horizontal_holo_light                    = 0x7f0200fe;
	public static final int selected_background_holo                          = 0x7f020117;
	/**
	 * The textfield fields fill 0x7f02011a through 0x7f02012c in declaration order, dark before
	 * light in each pair; textfield_multiline_disabled_holo_light at 0x7f02012a has no dark
	 * partner in this run.
	 */
	public static final int textfield_activated_holo_dark                     = 0x7f02011a;
	public static final int textfield_activated_holo_light                    = 0x7f02011b;
	public static final int textfield_default_holo_dark                       = 0x7f02011c;
	public static final int textfield_default_holo_light                      = 0x7f02011d;
	public static final int textfield_disabled_focused_holo_dark              = 0x7f02011e;
	public static final int textfield_disabled_focused_holo_light             = 0x7f02011f;
	public static final int textfield_disabled_holo_dark                      = 0x7f020120;
	public static final int textfield_disabled_holo_light                     = 0x7f020121;
	public static final int textfield_focused_holo_dark                       = 0x7f020122;
	public static final int textfield_focused_holo_light                      = 0x7f020123;
	public static final int textfield_multiline_activated_holo_dark           = 0x7f020124;
	public static final int textfield_multiline_activated_holo_light          = 0x7f020125;
	public static final int textfield_multiline_default_holo_dark             = 0x7f020126;
	public static final int textfield_multiline_default_holo_light            = 0x7f020127;
	public static final int textfield_multiline_disabled_focused_holo_dark    = 0x7f020128;
	public static final int textfield_multiline_disabled_focused_holo_light   = 0x7f020129;
	public static final int textfield_multiline_disabled_holo_light           = 0x7f02012a;
	public static final int textfield_multiline_focused_holo_dark             = 0x7f02012b;
	public static final int textfield_multiline_focused_holo_light            = 0x7f02012c;
	/**
	 * These two hold the highest values in the class, 0x7f02013e and 0x7f02013f, and unlike the
	 * pairs above put light before dark.
	 */
	public static final int android_screen_background_holo_light              = 0x7f02013e;
	public static final int android_screen_background_holo_dark               = 0x7f02013f;

	/**
	 * Runs once during class initialization, which reading either blank-final field triggers if it
	 * has not already happened, so callers see the assigned values.
	 */
	static
	{
		// Each blank final must be assigned exactly once; dropping or repeating either line here
		// fails compilation.
		ic_notification_drabedex = 0x7f0200cb;
		ic_notification_drabedex_samll = 0x7f0200cc;
	}
}
