/*
 * Lists named int ids for dialog parts, picker dividers, digit keys and a few other entries. Some
 * are inline compile-time constants, and the rest are blank finals that the static block assigns
 * when the class is initialised. Readers get the inline values copied into their own code and
 * fetch the others at run time.
 */
package com.drabedex.view;

public final class ViewIds
{
	/**
	 * The 17 drabedexDialog_ fields fill 2131165280 to 2131165296 with no gap or repeat, from
	 * topPanel at the bottom to btnPositive at the top. Thirteen of them are blank finals, so only
	 * buttonPanel, icon, titleDivider and title_template can serve as switch case labels.
	 */
	public static final int drabedexDialog_alertTitle;
	public static final int drabedexDialog_btnNegative;
	public static final int drabedexDialog_btnNeutral;
	public static final int drabedexDialog_btnNeutralImage;
	public static final int drabedexDialog_btnPositive;
	public static final int drabedexDialog_buttonPanel = 2131165289;
	public static final int drabedexDialog_custom;
	public static final int drabedexDialog_divider1;
	public static final int drabedexDialog_dividerBtnNegative;
	public static final int drabedexDialog_dividerBtnNeutral;
	public static final int drabedexDialog_icon = 2131165282;
	public static final int drabedexDialog_layCustomListViewContainer;
	public static final int drabedexDialog_message;
	public static final int drabedexDialog_scrollViewTextContainer;
	public static final int drabedexDialog_titleDivider = 2131165284;
	public static final int drabedexDialog_title_template = 2131165281;
	public static final int drabedexDialog_topPanel;
	/**
	 * The picker dividers take the even values from 2131165322 to 2131165342, interleaved with the
	 * key ids on the odd values, e.g. divider0a at 2131165322 lies between key_1 at 2131165321 and
	 * key_2 at 2131165323.
	 */
	public static final int drabedexPicker_divider0a;
	public static final int drabedexPicker_divider0b;
	public static final int drabedexPicker_divider1;
	public static final int drabedexPicker_divider1a;
	public static final int drabedexPicker_divider1b;
	public static final int drabedexPicker_divider2;
	public static final int drabedexPicker_divider2a;
	public static final int drabedexPicker_divider2b;
	public static final int drabedexPicker_divider3;
	public static final int drabedexPicker_divider3a;
	public static final int drabedexPicker_divider3b;
	public static final int divider = 2131165363;
	public static final int horizontal = 2131165224;
	public static final int hours_picker = 2131165344;
	/**
	 * Key ids do not follow digit order. key_1 is 2131165321, and each next digit adds 2 up to
	 * key_9 at 2131165337. key_0 comes after them at 2131165339, followed by key_back and
	 * key_next. An id therefore cannot be computed by adding a digit to key_0; each digit must be
	 * matched to its own field.
	 */
	public static final int key_0;
	public static final int key_1;
	public static final int key_2;
	public static final int key_3;
	public static final int key_4;
	public static final int key_5;
	public static final int key_6;
	public static final int key_7;
	public static final int key_8;
	public static final int key_9;
	public static final int key_back;
	public static final int key_next;
	public static final int minutes_picker = 2131165345;
	public static final int normal = 2131165184;
	public static final int notificationErrorId = 2131165210;
	/**
	 * These ids, picker_keyboard, picker_group and the picker fields below hold 2131165316 to
	 * 2131165320. Together with the keys, the dividers, hours_picker and minutes_picker, they
	 * cover 2131165316 to 2131165345 without a gap.
	 */
	public static final int picker_dialog_btn_cancel = 2131165317;
	public static final int picker_dialog_btn_ok = 2131165318;
	public static final int picker_dialog_picker = 2131165320;
	public static final int picker_group = 2131165319;
	public static final int picker_keyboard = 2131165316;
	public static final int roboto_light = 2131165223;
	public static final int roboto_regular = 2131165222;
	public static final int vertical = 2131165225;

	/**
	 * Assigns every blank final declared above exactly once; the statements are plain literals, so
	 * their order can change freely.
	 */
	static
	{
		drabedexDialog_custom = 2131165287;
		drabedexDialog_layCustomListViewContainer = 2131165288;
		drabedexDialog_alertTitle = 2131165283;
		drabedexDialog_message = 2131165286;
		drabedexDialog_topPanel = 2131165280;
		drabedexDialog_btnNeutralImage = 2131165293;
		drabedexDialog_btnNeutral = 2131165294;
		drabedexDialog_dividerBtnNeutral = 2131165295;
		drabedexDialog_btnPositive = 2131165296;
		drabedexDialog_btnNegative = 2131165291;
		drabedexDialog_divider1 = 2131165290;
		drabedexDialog_dividerBtnNegative = 2131165292;
		drabedexDialog_scrollViewTextContainer = 2131165285;
		drabedexPicker_divider0a = 2131165322;
		drabedexPicker_divider0b = 2131165324;
		drabedexPicker_divider1 = 2131165326;
		drabedexPicker_divider1a = 2131165328;
		drabedexPicker_divider1b = 2131165330;
		drabedexPicker_divider2 = 2131165332;
		drabedexPicker_divider2a = 2131165334;
		drabedexPicker_divider2b = 2131165336;
		drabedexPicker_divider3 = 2131165338;
		drabedexPicker_divider3a = 2131165340;
		drabedexPicker_divider3b = 2131165342;
		key_0 = 2131165339;
		key_1 = 2131165321;
		key_2 = 2131165323;
		key_3 = 2131165325;
		key_4 = 2131165327;
		key_5 = 2131165329;
		key_6 = 2131165331;
		key_7 = 2131165333;
		key_8 = 2131165335;
		key_9 = 2131165337;
		key_back = 2131165341;
		key_next = 2131165343;
	}
}
