/*
 * Declares named int constants only, with no methods or instance state; other code reads them as
 * Ids.name. Values lie between 2131165184 and 2131165444, and no two fields share one. Fourteen
 * promo fields are blank finals filled in the static block, and every other field is a
 * compile-time constant that referencing classes copy in when they are compiled.
 */
package com.drabedex.resources;

public final class Ids
{
	public static final int normal = 2131165184;
	public static final int horizontal = 2131165224;
	public static final int vertical = 2131165225;
	
	/**
	 * roboto_light is one above roboto_regular, 2131165223 against 2131165222, and horizontal and
	 * vertical follow at 2131165224 and 2131165225.
	 */
	public static final int roboto_light = 2131165223;
	public static final int roboto_regular = 2131165222;
	
	public static final int notificationErrorId = 2131165210;
	 
	
	/**
	 * The drabedexDialog_* IDs fill 2131165280 to 2131165296 without a gap; title_template is
	 * declared first, but topPanel holds the lower value.
	 */
	public static final int drabedexDialog_title_template = 2131165281;
	public static final int drabedexDialog_topPanel = 2131165280;
	public static final int drabedexDialog_icon = 2131165282;
	public static final int drabedexDialog_alertTitle = 2131165283;
	public static final int drabedexDialog_titleDivider = 2131165284;
	public static final int drabedexDialog_scrollViewTextContainer = 2131165285;
	public static final int drabedexDialog_message = 2131165286;
	public static final int drabedexDialog_custom = 2131165287;
	public static final int drabedexDialog_layCustomListViewContainer = 2131165288;
	public static final int drabedexDialog_buttonPanel = 2131165289;
	public static final int drabedexDialog_divider1 = 2131165290;
	public static final int drabedexDialog_btnNegative = 2131165291;
	public static final int drabedexDialog_dividerBtnNegative = 2131165292;
	public static final int drabedexDialog_btnNeutralImage = 2131165293;
	public static final int drabedexDialog_btnNeutral = 2131165294;
	public static final int drabedexDialog_dividerBtnNeutral = 2131165295;
	public static final int drabedexDialog_btnPositive = 2131165296;
	
	/**
	 * Together with the key, divider and hours and minutes picker IDs below, these fill every
	 * value from 2131165316 to 2131165345.
	 */
	public static final int picker_group = 2131165319;
	public static final int picker_keyboard = 2131165316;
	public static final int picker_dialog_btn_cancel = 2131165317;
	public static final int picker_dialog_btn_ok = 2131165318;
	public static final int picker_dialog_picker = 2131165320;
	
	/**
	 * Key IDs are two apart, with picker dividers in the gaps: key_1 is 2131165321,
	 * drabedexPicker_divider0a is 2131165322 and key_2 is 2131165323. key_0 comes last at
	 * 2131165339, after key_9 at 2131165337, so a digit cannot be turned into a key ID by adding
	 * it to key_0 or key_1.
	 */
	public static final int key_0 = 2131165339;
	public static final int key_1 = 2131165321;
	public static final int key_2 = 2131165323;
	public static final int key_3 = 2131165325;
	public static final int key_4 = 2131165327;
	public static final int key_5 = 2131165329;
	public static final int key_6 = 2131165331;
	public static final int key_7 = 2131165333;
	public static final int key_8 = 2131165335;
	public static final int key_9 = 2131165337;
	public static final int key_back = 2131165341;
	public static final int key_next = 2131165343;
	
	public static final int hours_picker = 2131165344;
	public static final int minutes_picker = 2131165345;
	
	/**
	 * Dividers take every even value from 2131165322 to 2131165342 and the keys take every odd
	 * value from 2131165321 to 2131165343, so key_back and key_next also sit between dividers, at
	 * 2131165341 and 2131165343.
	 */
	public static final int drabedexPicker_divider0a = 2131165322;
	public static final int drabedexPicker_divider0b = 2131165324;

	public static final int drabedexPicker_divider1 = 2131165326;
	public static final int drabedexPicker_divider1a = 2131165328;
	public static final int drabedexPicker_divider1b = 2131165330;

	public static final int drabedexPicker_divider2 = 2131165332;
	public static final int drabedexPicker_divider2a = 2131165334;
	public static final int drabedexPicker_divider2b = 2131165336;
	
	public static final int drabedexPicker_divider3 = 2131165338;
	public static final int drabedexPicker_divider3a = 2131165340;
	public static final int drabedexPicker_divider3b = 2131165342;
		
	/**
	 * A separate ID from the drabedexPicker_divider* fields, one below promoApps_layMain at
	 * 2131165364.
	 */
	public static final int divider = 2131165363;

	
	/**
	 * Blank finals filled in the static block, so a switch statement cannot use them as case
	 * labels.
	 */
	public static final int promoApps_layMain;
	public static final int promoApps_layContainer;

	public static final int promo_txtSeparator;

	public static final int rowPromo_layMain;
	public static final int rowPromo_txtAppName;
	public static final int rowPromo_imgIcon;
	public static final int rowPromo_txtAppDescription;
	/**
	 * The five rating IDs are consecutive, 2131165436 to 2131165440, so for instance
	 * rowPromo_imgRating1 + 2 equals rowPromo_imgRating3.
	 */
	public static final int rowPromo_imgRating1;
	public static final int rowPromo_imgRating2;
	public static final int rowPromo_imgRating3;
	public static final int rowPromo_imgRating4;
	public static final int rowPromo_imgRating5;
	public static final int rowPromo_txtRating;
	public static final int rowPromo_txtDownloads;
	/**
	 * Unlike the other rowPromo_* fields, this one and rowPromo_viewDivider are compile-time
	 * constants that get copied into referencing classes, while their values continue the run from
	 * 2131165432 to 2131165444 that starts with rowPromo_layMain.
	 */
	public static final int rowPromo_imgDownloadFromGp = 2131165443;
	public static final int rowPromo_viewDivider = 2131165444;

	// Assigned at class initialization, so they are not inlined as compile-time constants
	static
	{
		promoApps_layContainer = 2131165365;
		promoApps_layMain = 2131165364;
		promo_txtSeparator = 2131165431;
		rowPromo_imgIcon = 2131165434;
		rowPromo_imgRating1 = 2131165436;
		rowPromo_imgRating2 = 2131165437;
		rowPromo_imgRating3 = 2131165438;
		rowPromo_imgRating4 = 2131165439;
		rowPromo_imgRating5 = 2131165440;
		rowPromo_layMain = 2131165432;
		rowPromo_txtAppDescription = 2131165435;
		rowPromo_txtAppName = 2131165433;
		rowPromo_txtDownloads = 2131165442;
		rowPromo_txtRating = 2131165441;
	}
}
