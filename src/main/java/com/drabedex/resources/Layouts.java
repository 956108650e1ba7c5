/*
 * Declares named int constants between 2130903066 and 2130903110; the four promo layout fields are
 * left blank final and set in the static block rather than inlined.
 */
package com.drabedex.resources;

public final class Layouts
{
	/**
	 * The four cx_* values are 2130903070 to 2130903073, declared out of numeric order.
	 */
	public static final int cx_number_picker_dialog_layout2 = 2130903071;
	public static final int cx_time_picker_dialog_layout = 2130903073;
	public static final int cx_picker_keyboard = 2130903072;
	public static final int cx_number_picker_dialog_layout = 2130903070;
	
	
	public static final int fragment_promo_apps;
	public static final int row_promo_divider;
	public static final int row_promo_apps;
	public static final int promo_separator;	
	
	public static final int drabedex_custom_dialog = 2130903066;
	
	public static final int separator_vertical_holo_dark = 2130903110;
	public static final int expandable_list_childitem = 2130903082;
	public static final int expandable_list_groupitem = 2130903083;

	// Assigned at class initialization, so they are not inlined as compile-time constants
	static
	{
		fragment_promo_apps = 2130903084;
		promo_separator = 2130903107;
		row_promo_apps = 2130903108;
		row_promo_divider = 2130903109;
	}
}
