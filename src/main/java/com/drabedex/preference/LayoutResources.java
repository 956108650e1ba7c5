/*
 * Declares int constants that identify layout resources for screens, dialogs, controls and list
 * rows. They are compile-time constants, so a class that reads one gets the value inlined when it
 * is compiled and must be rebuilt if the value here changes. The values are not one continuous
 * run: 0x7f03001b and 0x7f03001d are not declared here, so code must never step from one layout id
 * to the next by adding one.
 */
package com.drabedex.preference;

/** Layout resource ids. */
public final class LayoutResources {
	 public static final int activity_samples=0x7f030018;
	 public static final int calendar_view=0x7f030019;
	 public static final int drabedex_custom_dialog=0x7f03001a;
	 public static final int cx_control_progresstextview=0x7f03001c;
	 /**
	  * Two number picker dialog layouts with adjacent values.
	  */
	 public static final int cx_number_picker_dialog_layout=0x7f03001e;
	 public static final int cx_number_picker_dialog_layout2=0x7f03001f;
	 public static final int cx_picker_keyboard=0x7f030020;
	 public static final int cx_time_picker_dialog_layout=0x7f030021;
	 /**
	  * The six date picker ids from here down run one apart, from 0x7f030024 to 0x7f030029.
	  */
	 public static final int date_picker_dialog=0x7f030024;
	 public static final int date_picker_done_button=0x7f030025;
	 public static final int date_picker_header_view=0x7f030026;
	 public static final int date_picker_holo=0x7f030027;
	 public static final int date_picker_selected_date=0x7f030028;
	 public static final int date_picker_view_animator=0x7f030029;
	 public static final int expandable_list_childitem=0x7f03002a;
	 public static final int expandable_list_groupitem=0x7f03002b;
	 public static final int number_picker_with_selector_wheel=0x7f03002e;
	 /**
	  * From here to preference_simple_list_item_single_choice the values run one apart, from
	  * 0x7f03002f up to 0x7f030042, covering the preference controls, dialogs and rows.
	  */
	 public static final int preference=0x7f03002f;
	 public static final int preference_control_calendar=0x7f030030;
	 public static final int preference_control_seekbar=0x7f030031;
	 public static final int preference_control_timepicker=0x7f030032;
	 public static final int preference_control_timer=0x7f030033;
	 public static final int preference_dialog_calendar=0x7f030034;
	 public static final int preference_dialog_datepicker=0x7f030035;
	 public static final int preference_dialog_edittext=0x7f030036;
	 public static final int preference_dialog_gallery=0x7f030037;
	 public static final int preference_dialog_list=0x7f030038;
	 public static final int preference_dialog_numberpicker=0x7f030039;
	 public static final int preference_dialog_ringtone=0x7f03003a;
	 public static final int preference_dialog_timepicker=0x7f03003b;
	 public static final int preference_dialog_timer=0x7f03003c;
	 public static final int preference_language=0x7f03003d;
	 public static final int preference_row_daysofweek=0x7f03003e;
	 public static final int preference_row_language_selector=0x7f03003f;
	 public static final int preference_row_ringtone=0x7f030040;
	 public static final int preference_separator=0x7f030041;
	 public static final int preference_simple_list_item_single_choice=0x7f030042;
	 /**
	  * After 0x7f030042 the values jump ahead, to 0x7f030046 here and then 0x7f030048 and
	  * 0x7f030049.
	  */
	 public static final int separator_vertical_holo_dark=0x7f030046;
	 public static final int time_header_label=0x7f030048;
	 public static final int time_picker_dialog=0x7f030049;
	 public static final int year_label_text_view=0x7f03005e;
}
