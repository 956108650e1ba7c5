/*
 * Declares arrays of attribute ids, one array per custom view or preference, each followed by int
 * constants that give an attribute's position in that array. A position constant is only valid
 * with its own array, so CalendarView_* indices pair with the CalendarView array and not with any
 * other. Adding, removing or reordering an array entry means renumbering every constant that
 * points at the moved positions. The constants are fixed at compile time.
 */
package com.drabedex.preference;

/** Styleable attribute arrays and the indices of their attributes. */
public final class StyleableResources {
	/**
	 * Fourteen ids, one apart from 2130772079 to 2130772092, so the valid indices are 0 to 13 and
	 * dividerHorizontal at 13 is the last.
	 */
	public static final int[] CalendarView=new int[]{  2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086,   2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092 };
 public static final int CalendarView_cv_firstDayOfWeek=0;
 public static final int CalendarView_cv_showWeekNumber=1;
 public static final int CalendarView_cv_minDate=2;
 public static final int CalendarView_cv_maxDate=3;
 public static final int CalendarView_cv_shownWeekCount=4;
 public static final int CalendarView_cv_selectedWeekBackgroundColor=5;
 public static final int CalendarView_cv_focusedMonthDateColor=6;
 public static final int CalendarView_cv_unfocusedMonthDateColor=7;
 public static final int CalendarView_cv_weekNumberColor=8;
 public static final int CalendarView_cv_weekSeparatorLineColor=9;
 public static final int CalendarView_cv_selectedDateVerticalBar=10;
 public static final int CalendarView_cv_weekDayTextAppearance=11;
 public static final int CalendarView_cv_dateTextAppearance=12;
 public static final int CalendarView_cv_dividerHorizontal=13;
	/**
	 * Seven ids, so the indices run 0 to 6, with internalLayout the last.
	 */
	public static final int[] DatePicker=new int[]{  2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111 };
 public static final int DatePicker_dp_startYear=0;
 public static final int DatePicker_dp_endYear=1;
 public static final int DatePicker_dp_spinnersShown=2;
 public static final int DatePicker_dp_calendarViewShown=3;
 public static final int DatePicker_dp_minDate=4;
 public static final int DatePicker_dp_maxDate=5;
 public static final int DatePicker_dp_internalLayout=6;
	/**
	 * This array has a single entry, so 0 is its only valid index.
	 */
	public static final int[] KeyboardView=new int[]{ 2130772125 };
 public static final int KeyboardView_picker_group=0;
	/**
	 * Two entries: the entries attribute at 0 and entryValues at 1.
	 */
	public static final int[] ListPreference=new int[]{  2130772137, 2130772138 };
 public static final int ListPreference_entries=0;
 public static final int ListPreference_entryValues=1;
	/**
	 * Ten ids, indices 0 to 9, but the constants below are not declared in index order.
	 */
	public static final int[] NumberPicker=new int[]{  2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101,   2130772102, 2130772103 };
 public static final int NumberPicker_solidColor=0;
 public static final int NumberPicker_selectionDivider=1;
 public static final int NumberPicker_selectionDividerHeight=2;
 public static final int NumberPicker_selectionDividersDistance=3;
 public static final int NumberPicker_internalMinHeight=4;
 public static final int NumberPicker_internalMaxHeight=5;
 public static final int NumberPicker_internalMinWidth=6;
 public static final int NumberPicker_internalMaxWidth=7;
 /**
  * Declared before internalLayout yet holds index 9 while internalLayout holds 8; the index value
  * counts, not the line order.
  */
 public static final int NumberPicker_virtualButtonPressedDrawable=9;
 public static final int NumberPicker_internalLayout=8;
	/**
	 * Three entries, indices 0 to 2, with orientation last.
	 */
	public static final int[] Picker=new int[]{ 2130772120, 2130772121, 2130772122 };
 public static final int Picker_visibleElements=0;
 public static final int Picker_keyboard=1;
 public static final int Picker_picker_orientation=2;
	public static final int[] PickerView=new int[]{ 2130772123, 2130772124 };
 public static final int PickerView_text=0;
 public static final int PickerView_dialogTitle=1;
	/**
	 * Three entries: the title at 0, summary at 1, key at 2.
	 */
	public static final int[] Preference=new int[]{  2130772134, 2130772135, 2130772136 };
 public static final int Preference_cxPreferenceTitle=0;
 public static final int Preference_summary=1;
 public static final int Preference_key=2;
	/**
	 * Six entries, indices 0 to 5, with maxValue the last.
	 */
	public static final int[] SeekBar=new int[]{  2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133 };
 public static final int SeekBar_singleValueSummary=0;
 public static final int SeekBar_multipleValuesSummary=1;
 public static final int SeekBar_valuesSummary=2;
 public static final int SeekBar_values=3;
 public static final int SeekBar_summaries=4;
 public static final int SeekBar_maxValue=5;
	/**
	 * This array has a single entry, read at index 0.
	 */
	public static final int[] TextAppearanceCompatStyleable=new int[]{ 16842901 };
 public static final int TextAppearanceCompatStyleable_android_textSize=0;
	public static final int[] TextViewExtended=new int[]{ 2130772112 };
 public static final int TextViewExtended_typeface=0;
	/**
	 * Two entries: summaryOn at 0 and summaryOff at 1.
	 */
	public static final int[] TogglePreference=new int[]{  2130772139, 2130772140 };
 public static final int TogglePreference_summaryOn=0;
 public static final int TogglePreference_summaryOff=1;
}
