/*
 * Names int ids the same way: six are inline compile-time constants, while drabedex_custom_dialog
 * and cx_picker_keyboard are blank finals set by the static block to 2130903066 and 2130903072.
 */
package com.drabedex.view;

public final class LayoutIds
{
	public static final int drabedex_custom_dialog;
	public static final int cx_number_picker_dialog_layout = 2130903070;
	public static final int cx_number_picker_dialog_layout2 = 2130903071;
	public static final int cx_picker_keyboard;
	public static final int cx_time_picker_dialog_layout = 2130903073;
	public static final int expandable_list_childitem = 2130903082;
	public static final int expandable_list_groupitem = 2130903083;
	public static final int separator_vertical_holo_dark = 2130903110;

	static
	{
		drabedex_custom_dialog = 2130903066;
		cx_picker_keyboard = 2130903072;
	}
}
