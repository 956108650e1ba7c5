/*
 * Pairs four int arrays with index constants. Each Name_attr constant is a position in the array
 * called Name, so Picker[Picker_picker_orientation] reads Picker[2], which is 2130772122.
 */
package com.drabedex.view;

public final class Styleables
{
	public static final int KeyboardView_picker_group = 0;
	public static final int PickerView_dialogTitle = 1;
	public static final int PickerView_text = 0;
	public static final int Picker_keyboard = 1;
	public static final int Picker_picker_orientation = 2;
	public static final int Picker_visibleElements = 0;
	public static final int TextViewExtended_typeface = 0;
	/**
	 * Each index must stay below its array's length: 1 for KeyboardView and TextViewExtended, 2
	 * for PickerView and 3 for Picker. Reordering an array without renumbering its constants makes
	 * a lookup return another entry.
	 */
	public static final int[] KeyboardView;
	public static final int[] Picker;
	public static final int[] PickerView;
	public static final int[] TextViewExtended;

	static
	{
		KeyboardView = new int[] { 2130772125 };
		PickerView = new int[] { 2130772123, 2130772124 };
		Picker = new int[] { 2130772120, 2130772121, 2130772122 };
		TextViewExtended = new int[] { 2130772112 };
	}
}
