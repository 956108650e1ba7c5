/*
 * Collects view ids under names other code can read. Most constants copy the R.id field of the
 * same name from this package's R. The timer_ block, plus triangle and underline, copy from the
 * timer module's R. mainContainer and sideContainer reuse two of those ids under second names.
 * ltaoDpfajwxxzr, ltaoDpfajwxxzrVrdnmw and widget_frame2 are fixed literals. Each copied value is
 * whatever the matching R field holds when this class initializes. Renaming or removing an id in R
 * breaks compilation here until the matching line changes.
 */
package com.drabedex.timemanagement.lib;

/**
 * Fields initialize top to bottom on first use. Every right-hand side is a literal or a field of
 * another class, never an earlier constant here, so reordering lines cannot change any value.
 */
public final class ResourceIds {
    /**
     * These are blank finals assigned once in the static block below, so neither is a compile-time
     * constant. They cannot serve as switch case labels, and other classes read them at run time
     * rather than inlining them. A new field declared this way without a matching assignment in
     * the block fails to compile.
     */
    public final static int ltaoDpfajwxxzr;
    public final static int ltaoDpfajwxxzrVrdnmw;

    static {
        // These literals come from no R class, so regenerating resources leaves them unchanged; if
        // the matching resources are renumbered, both must be edited by hand.
        ltaoDpfajwxxzr = 2131558400;
        ltaoDpfajwxxzrVrdnmw = 2131558401;
    }


	/**
	 * This is the only literal given at its own declaration in this class, which makes it a
	 * compile-time constant. Other classes inline it when compiled, so a change here reaches them
	 * only after they are recompiled too. Regenerating resources never updates it.
	 */
	public static final int widget_frame2										= 16842752;

    /**
     * From here on each constant takes the R.id field with the identical name, so a typo on either
     * side fails to compile instead of yielding a wrong id. Whether these can label switch cases
     * depends on whether those R fields are final, so do not assume they can.
     */
    public static final int action_bar                                          = R.id.action_bar;
    public static final int action_bar_activity_content                         = R.id.action_bar_activity_content;
    public static final int action_bar_container                                = R.id.action_bar_container;
    public static final int action_bar_overlay_layout                           = R.id.action_bar_overlay_layout;
    public static final int action_bar_root                                     = R.id.action_bar_root;
    public static final int action_bar_subtitle                                 = R.id.action_bar_subtitle;
    public static final int action_bar_title                                    = R.id.action_bar_title;
    public static final int action_context_bar                                  = R.id.action_context_bar;
    public static final int action_menu_divider                                 = R.id.action_menu_divider;
    public static final int action_menu_presenter                               = R.id.action_menu_presenter;
    public static final int action_mode_close_button                            = R.id.action_mode_close_button;
    public static final int activity_chooser_view_content                       = R.id.activity_chooser_view_content;
    /**
     * Declaration order here says nothing about the numeric values, which R alone decides; derive
     * no id from a neighbour by adding an offset.
     */
    public static final int always 												= R.id.always;
    public static final int ampm_hitspace 										= R.id.ampm_hitspace;
    public static final int ampm_label 											= R.id.ampm_label;
    public static final int animator 											= R.id.animator;
    public static final int beginning 											= R.id.beginning;
    public static final int bottom 												= R.id.bottom;
    public static final int calendar_imgBack 									= R.id.calendar_imgBack;
    public static final int calendar_imgForward 								= R.id.calendar_imgForward;
    public static final int calendar_layCalendar 								= R.id.calendar_layCalendar;
    public static final int calendar_layHeader 									= R.id.calendar_layHeader;
    public static final int calendar_txtMonth 									= R.id.calendar_txtMonth;
    public static final int calendar_view 										= R.id.calendar_view;
    /**
     * Each drabedexDialog_ constant is copied on its own; removing one view id from R breaks only
     * the line that names it.
     */
    public static final int drabedexDialog_alertTitle 							= R.id.drabedexDialog_alertTitle;
    public static final int drabedexDialog_btnNegative 							= R.id.drabedexDialog_btnNegative;
    public static final int drabedexDialog_btnNeutral 							= R.id.drabedexDialog_btnNeutral;
    public static final int drabedexDialog_btnNeutralImage 						= R.id.drabedexDialog_btnNeutralImage;
    public static final int drabedexDialog_btnPositive 							= R.id.drabedexDialog_btnPositive;
    public static final int drabedexDialog_buttonPanel 							= R.id.drabedexDialog_buttonPanel;
    public static final int drabedexDialog_custom 								= R.id.drabedexDialog_custom;
    public static final int drabedexDialog_divider1 								= R.id.drabedexDialog_divider1;
    public static final int drabedexDialog_dividerBtnNegative 					= R.id.drabedexDialog_dividerBtnNegative;
    public static final int drabedexDialog_dividerBtnNeutral 						= R.id.drabedexDialog_dividerBtnNeutral;
    public static final int drabedexDialog_icon 									= R.id.drabedexDialog_icon;
    public static final int drabedexDialog_layCustomListViewContainer 			= R.id.drabedexDialog_layCustomListViewContainer;
    public static final int drabedexDialog_message 								= R.id.drabedexDialog_message;
    public static final int drabedexDialog_scrollViewTextContainer 				= R.id.drabedexDialog_scrollViewTextContainer;
    public static final int drabedexDialog_titleDivider 							= R.id.drabedexDialog_titleDivider;
    public static final int drabedexDialog_title_template 						= R.id.drabedexDialog_title_template;
    public static final int drabedexDialog_topPanel 								= R.id.drabedexDialog_topPanel;
    /**
     * The divider suffixes 0a through 3b are separate ids with no arithmetic link. Code that walks
     * them has to list every constant rather than stepping from drabedexPicker_divider0a.
     */
    public static final int drabedexPicker_divider0a 								= R.id.drabedexPicker_divider0a;
    public static final int drabedexPicker_divider0b 								= R.id.drabedexPicker_divider0b;
    public static final int drabedexPicker_divider1 								= R.id.drabedexPicker_divider1;
    public static final int drabedexPicker_divider1a 								= R.id.drabedexPicker_divider1a;
    public static final int drabedexPicker_divider1b 								= R.id.drabedexPicker_divider1b;
    public static final int drabedexPicker_divider2 								= R.id.drabedexPicker_divider2;
    public static final int drabedexPicker_divider2a 								= R.id.drabedexPicker_divider2a;
    public static final int drabedexPicker_divider2b 								= R.id.drabedexPicker_divider2b;
    public static final int drabedexPicker_divider3 								= R.id.drabedexPicker_divider3;
    public static final int drabedexPicker_divider3a 								= R.id.drabedexPicker_divider3a;
    public static final int drabedexPicker_divider3b 								= R.id.drabedexPicker_divider3b;
    public static final int center_view 										= R.id.center_view;
    public static final int checkbox 											= R.id.checkbox;
    public static final int collapseActionView 									= R.id.collapseActionView;
	public static final int cv_day_names 										= R.id.cv_day_names;
	public static final int cv_divider 											= R.id.cv_divider;
	public static final int cv_month_name 										= R.id.cv_month_name;
    public static final int cxLanguageList_lstMain 								= R.id.cxLanguageList_lstMain;
    public static final int cxLanguageSelector_layMain 							= R.id.cxLanguageSelector_layMain;
    /**
     * datePicker and the date_picker_ names are different identifiers because Java names are
     * case-sensitive and underscores count; each must exist in R exactly as written.
     */
    public static final int datePicker 											= R.id.datePicker;
    public static final int date_picker_day 									= R.id.date_picker_day;
    public static final int date_picker_header 									= R.id.date_picker_header;
    public static final int date_picker_month 									= R.id.date_picker_month;
    public static final int date_picker_month_and_day 							= R.id.date_picker_month_and_day;
    public static final int date_picker_year 									= R.id.date_picker_year;
	public static final int day 												= R.id.day;
    public static final int dayOfWeek_chkChecked 								= R.id.dayOfWeek_chkChecked;
    public static final int dayOfWeek_txtDate 									= R.id.dayOfWeek_txtDate;
    public static final int dayOfWeek_txtDay 									= R.id.dayOfWeek_txtDay;
    public static final int day_picker_selected_date_layout 					= R.id.day_picker_selected_date_layout;
    public static final int default_activity_button 							= R.id.default_activity_button;
    public static final int dialog 												= R.id.dialog;
    public static final int disableHome 										= R.id.disableHome;
    public static final int divider 											= R.id.divider;
    public static final int done 												= R.id.done;
    public static final int done_button 										= R.id.done_button;
    public static final int dropdown 											= R.id.dropdown;
    public static final int edit_query 											= R.id.edit_query;
    public static final int edittext_container 									= R.id.edittext_container;
    public static final int end 												= R.id.end;
	public static final int expand_activities_button 							= R.id.expand_activities_button;
    public static final int expanded_menu 										= R.id.expanded_menu;
    public static final int gallery 											= R.id.gallery;
    public static final int gallery_txtName 									= R.id.gallery_txtName;
    public static final int home 												= R.id.home;
    public static final int homeAsUp 											= R.id.homeAsUp;
    public static final int horizontal 											= R.id.horizontal;
	public static final int hour_space 											= R.id.hour_space;
	public static final int hours 												= R.id.hours;
	public static final int hours_picker 										= R.id.hours_picker;
    public static final int icon 												= R.id.icon;
    public static final int ifRoom 												= R.id.ifRoom;
    public static final int image 												= R.id.image;
    public static final int initTtsActivity_layMain 							= R.id.initTtsActivity_layMain;
    public static final int initTts_btnSearchInMarket 							= R.id.initTts_btnSearchInMarket;
    public static final int initTts_layDetails 									= R.id.initTts_layDetails;
    public static final int itemPositiom 										= R.id.itemPositiom;
    /**
     * key_0 through key_9 read like a run but hold whatever values R gives them, so map a digit to
     * its id with an explicit table: key_0 + 5 need not equal key_5.
     */
    public static final int key_0 												= R.id.key_0;
    public static final int key_1 												= R.id.key_1;
    public static final int key_2 												= R.id.key_2;
    public static final int key_3 												= R.id.key_3;
    public static final int key_4 												= R.id.key_4;
    public static final int key_5 												= R.id.key_5;
    public static final int key_6 												= R.id.key_6;
    public static final int key_7 												= R.id.key_7;
    public static final int key_8 												= R.id.key_8;
    public static final int key_9 												= R.id.key_9;
    public static final int key_back 											= R.id.key_back;
    public static final int key_next 											= R.id.key_next;
    public static final int listMode 											= R.id.listMode;
    public static final int list_item 											= R.id.list_item;
    public static final int middle 												= R.id.middle;
	public static final int minutes 											= R.id.minutes;
	public static final int minutes_picker 										= R.id.minutes_picker;
	public static final int minutes_space 										= R.id.minutes_space;
	public static final int month 												= R.id.month;
    public static final int month_text_view 									= R.id.month_text_view;
    public static final int never 												= R.id.never;
    public static final int none 												= R.id.none;
    public static final int normal 												= R.id.normal;
    public static final int notificationErrorId 								= R.id.notificationErrorId;
    /**
     * The double underscore after np is part of each R field name and must be kept.
     */
    public static final int np__decrement 										= R.id.np__decrement;
    public static final int np__increment 										= R.id.np__increment;
    public static final int np__numberpicker_input 								= R.id.np__numberpicker_input;
    public static final int ohzobft_yhvaNexzytbmby 								= R.id.ohzobft_yhvaNexzytbmby;
    public static final int picker_dialog_btn_cancel 							= R.id.picker_dialog_btn_cancel;
    public static final int picker_dialog_btn_ok 								= R.id.picker_dialog_btn_ok;
    public static final int picker_dialog_picker 								= R.id.picker_dialog_picker;
	public static final int picker_group 										= R.id.picker_group;
    public static final int picker_keyboard 									= R.id.picker_keyboard;
    public static final int pickers 											= R.id.pickers;
    public static final int prefCalendarDialog_ctrlCalendar 					= R.id.prefCalendarDialog_ctrlCalendar;
    public static final int preference_datepicker_ctrlPicker 					= R.id.preference_datepicker_ctrlPicker;
	public static final int preference_layInnerLayout 							= R.id.preference_layInnerLayout;
	public static final int preference_layOuterContainer 						= R.id.preference_layOuterContainer;
	public static final int preference_txtTag 									= R.id.preference_txtTag;
	public static final int prfNumberPicker_keyboard 							= R.id.prfNumberPicker_keyboard;
    public static final int prfNumberPicker_pckNumber 							= R.id.prfNumberPicker_pckNumber;
    public static final int prfNumberPicker_txtSelectionName 					= R.id.prfNumberPicker_txtSelectionName;
	public static final int progress_circular 									= R.id.progress_circular;
    public static final int progress_horizontal 								= R.id.progress_horizontal;
    public static final int progressTextView_bar 								= R.id.progressTextView_bar;
    public static final int progressTextView_txt 								= R.id.progressTextView_txt;
	public static final int promoApps_layContainer 								= R.id.promoApps_layContainer;
	public static final int promoApps_layMain 									= R.id.promoApps_layMain;
	public static final int promo_txtSeparator 									= R.id.promo_txtSeparator;
    public static final int radio 												= R.id.radio;
    /**
     * ringtone_ and ringtones_ differ by one letter and name separate R fields; each constant must
     * match its own field exactly.
     */
    public static final int ringtone_album 										= R.id.ringtone_album;
    public static final int ringtone_artist 									= R.id.ringtone_artist;
    public static final int ringtone_duration 									= R.id.ringtone_duration;
    public static final int ringtone_play 										= R.id.ringtone_play;
    public static final int ringtone_progress 									= R.id.ringtone_progress;
    public static final int ringtone_sdcard 									= R.id.ringtone_sdcard;
    public static final int ringtone_title 										= R.id.ringtone_title;
    public static final int ringtones_btnClear 									= R.id.ringtones_btnClear;
    public static final int ringtones_btnSearch 								= R.id.ringtones_btnSearch;
    public static final int ringtones_divider1 									= R.id.ringtones_divider1;
    public static final int ringtones_divider2 									= R.id.ringtones_divider2;
    public static final int ringtones_divider3 									= R.id.ringtones_divider3;
    public static final int ringtones_list 										= R.id.ringtones_list;
    public static final int ringtones_search 									= R.id.ringtones_search;
    public static final int ringtones_selected 									= R.id.ringtones_selected;
    public static final int roboto_light 										= R.id.roboto_light;
    public static final int roboto_regular 										= R.id.roboto_regular;
    public static final int rowLanguageSelector_chkLanguage 					= R.id.rowLanguageSelector_chkLanguage;
    public static final int rowLanguageSelector_txtLanguageCode 				= R.id.rowLanguageSelector_txtLanguageCode;
    public static final int rowLanguageSelector_txtLanguageState 				= R.id.rowLanguageSelector_txtLanguageState;
    /**
     * The five rating ids are independent values, so code that fills all five needs each constant
     * by name.
     */
    public static final int rowPromo_imgDownloadFromGp 							= R.id.rowPromo_imgDownloadFromGp;
    public static final int rowPromo_imgIcon 									= R.id.rowPromo_imgIcon;
	public static final int rowPromo_imgRating1 								= R.id.rowPromo_imgRating1;
	public static final int rowPromo_imgRating2 								= R.id.rowPromo_imgRating2;
	public static final int rowPromo_imgRating3 								= R.id.rowPromo_imgRating3;
	public static final int rowPromo_imgRating4 								= R.id.rowPromo_imgRating4;
	public static final int rowPromo_imgRating5 								= R.id.rowPromo_imgRating5;
	public static final int rowPromo_layMain 									= R.id.rowPromo_layMain;
	public static final int rowPromo_txtAppDescription 							= R.id.rowPromo_txtAppDescription;
    public static final int rowPromo_txtAppName 								= R.id.rowPromo_txtAppName;
	public static final int rowPromo_txtDownloads 								= R.id.rowPromo_txtDownloads;
	public static final int rowPromo_txtRating 									= R.id.rowPromo_txtRating;
	public static final int rowPromo_viewDivider 								= R.id.rowPromo_viewDivider;
    public static final int search_badge 										= R.id.search_badge;
    public static final int search_bar 											= R.id.search_bar;
    public static final int search_button 										= R.id.search_button;
    public static final int search_close_btn 									= R.id.search_close_btn;
    public static final int search_edit_frame 									= R.id.search_edit_frame;
    public static final int search_go_btn 										= R.id.search_go_btn;
    public static final int search_mag_icon 									= R.id.search_mag_icon;
    public static final int search_plate 										= R.id.search_plate;
    public static final int search_src_text 									= R.id.search_src_text;
    public static final int search_voice_btn 									= R.id.search_voice_btn;
    public static final int seekBarPreference_maxValue 							= R.id.seekBarPreference_maxValue;
    public static final int seekBarPreference_minValue 							= R.id.seekBarPreference_minValue;
    public static final int seekBarPreference_seekbar 							= R.id.seekBarPreference_seekbar;
    public static final int seekBarPreference_value 							= R.id.seekBarPreference_value;
	public static final int separator 											= R.id.separator;
    public static final int settings_tts_layTtsEngineSettings 					= R.id.settings_tts_layTtsEngineSettings;
    public static final int shortcut 											= R.id.shortcut;
    public static final int showCustom 											= R.id.showCustom;
    public static final int showHome 											= R.id.showHome;
    public static final int showTitle 											= R.id.showTitle;
    public static final int soundSelector_btnPlay 								= R.id.soundSelector_btnPlay;
    public static final int soundSelector_dividerPlay 							= R.id.soundSelector_dividerPlay;
    public static final int soundSelector_dividerSelectSound 					= R.id.soundSelector_dividerSelectSound;
    public static final int soundSelector_dividerTitle 							= R.id.soundSelector_dividerTitle;
    public static final int soundSelector_laySelectors 							= R.id.soundSelector_laySelectors;
    public static final int soundSelector_prfSelectSound 						= R.id.soundSelector_prfSelectSound;
    public static final int soundSelector_radCustom 							= R.id.soundSelector_radCustom;
    public static final int soundSelector_radStandard 							= R.id.soundSelector_radStandard;
    public static final int soundSelector_txtTile 								= R.id.soundSelector_txtTile;
    public static final int split_action_bar 									= R.id.split_action_bar;
    public static final int submit_area 										= R.id.submit_area;
    public static final int tabMode 											= R.id.tabMode;
    public static final int task_btnNext 										= R.id.task_btnNext;
    public static final int task_btnPause 										= R.id.task_btnPause;
    public static final int task_btnPrevious 									= R.id.task_btnPrevious;
    public static final int task_btnStart 										= R.id.task_btnStart;
    public static final int task_btnStop 										= R.id.task_btnStop;
    public static final int task_pager 											= R.id.task_pager;
    public static final int timePreference_pckTime 								= R.id.timePreference_pckTime;
    public static final int time_picker 										= R.id.time_picker;
	public static final int time_picker_dialog 									= R.id.time_picker_dialog;
	/**
	 * timepicker_, time_picker and timePreference_ are distinct spellings with distinct R fields.
	 * Using the wrong one still compiles if that name also exists in R, and silently targets
	 * another view.
	 */
	public static final int timepicker_btnAmPm 									= R.id.timepicker_btnAmPm;
	public static final int timepicker_btnSetNow 								= R.id.timepicker_btnSetNow;
	public static final int timepicker_dividerHorizontal 						= R.id.timepicker_dividerHorizontal;
	public static final int timepicker_dividerSetNow 							= R.id.timepicker_dividerSetNow;
	public static final int timepicker_keyboard 								= R.id.timepicker_keyboard;
	public static final int timepicker_npHour 									= R.id.timepicker_npHour;
	public static final int timepicker_npMinutes 								= R.id.timepicker_npMinutes;
	/**
	 * From here through timer_txtSeconds the IDs come from the timer module's R class. They are
	 * fully qualified because the bare R in this file, with no import, resolves to
	 * com.drabedex.timemanagement.lib.R. If the qualifier is dropped and lib's R has no field of
	 * that name, this no longer compiles. If lib's R does have one, the constant can quietly take
	 * a different value.
	 */
	public static final int timer_keyboard 										= com.drabedex.timemanagement.timer.R.id.timer_keyboard;
    public static final int timer_layHours 										= com.drabedex.timemanagement.timer.R.id.timer_layHours;
    public static final int timer_layMinutes 									= com.drabedex.timemanagement.timer.R.id.timer_layMinutes;
    public static final int timer_laySeconds 									= com.drabedex.timemanagement.timer.R.id.timer_laySeconds;
    public static final int timer_npHour 										= com.drabedex.timemanagement.timer.R.id.timer_npHour;
    public static final int timer_npMinutes 									= com.drabedex.timemanagement.timer.R.id.timer_npMinutes;
    public static final int timer_npSeconds 									= com.drabedex.timemanagement.timer.R.id.timer_npSeconds;
    public static final int timer_txtHours 										= com.drabedex.timemanagement.timer.R.id.timer_txtHours;
    public static final int timer_txtMaxAllowedValue 							= com.drabedex.timemanagement.timer.R.id.timer_txtMaxAllowedValue;
    public static final int timer_txtMinAllowedValue 							= com.drabedex.timemanagement.timer.R.id.timer_txtMinAllowedValue;
    public static final int timer_txtMinutes 									= com.drabedex.timemanagement.timer.R.id.timer_txtMinutes;
    public static final int timer_txtSeconds 									= com.drabedex.timemanagement.timer.R.id.timer_txtSeconds;
    /**
     * Back to the bare R. An id name reused in several layouts has a single R.id field, so a
     * common name such as title finds the view of that name in whichever of those layouts is
     * inflated.
     */
    public static final int title 												= R.id.title;
    public static final int top 												= R.id.top;
    public static final int top_action_bar 										= R.id.top_action_bar;
    /**
     * triangle, and underline further down, also read the timer module's R even though they sit
     * outside the block documented above. Changing them to the bare R would make them read this
     * package's field of that name instead.
     */
    public static final int triangle 											= com.drabedex.timemanagement.timer.R.id.triangle;
    public static final int ttsInit_btnDone 									= R.id.ttsInit_btnDone;
    public static final int ttsInit_buttonDivider 								= R.id.ttsInit_buttonDivider;
    public static final int ttsInit_txtInfo1 									= R.id.ttsInit_txtInfo1;
    public static final int ttsInit_txtInfo2 									= R.id.ttsInit_txtInfo2;
    public static final int ttsSelection_divider1 								= R.id.ttsSelection_divider1;
    public static final int ttsSelection_divider2 								= R.id.ttsSelection_divider2;
    public static final int ttsSelection_divider3 								= R.id.ttsSelection_divider3;
    public static final int ttsSelection_dividerListenToAnExample 				= R.id.ttsSelection_dividerListenToAnExample;
    public static final int ttsSelection_lstInstalledLanguages 					= R.id.ttsSelection_lstInstalledLanguages;
    public static final int ttsSelection_lstTtsEngine 							= R.id.ttsSelection_lstTtsEngine;
    public static final int ttsSelection_prfListenToAnExample 					= R.id.ttsSelection_prfListenToAnExample;
    public static final int ttsSelection_prfOpenDeviceTtsSettings 				= R.id.ttsSelection_prfOpenDeviceTtsSettings;
    public static final int ttsSelection_prfTtsLanguageData 					= R.id.ttsSelection_prfTtsLanguageData;
    public static final int ttsSelection_sepTtsEngine 							= R.id.ttsSelection_sepTtsEngine;
    public static final int ttsSoundSelector_divider 							= R.id.ttsSoundSelector_divider;
    public static final int ttsSoundSelector_edtTtsText 						= R.id.ttsSoundSelector_edtTtsText;
    public static final int underline 											= com.drabedex.timemanagement.timer.R.id.underline;
    public static final int up 													= R.id.up;
    public static final int useLogo 											= R.id.useLogo;
    public static final int vertical 											= R.id.vertical;
	public static final int withText 											= R.id.withText;
    public static final int year 												= R.id.year;

	/**
	 * These also copy R.id fields by identical name. etqr_waqDsxptpu and etqr_qryLwwi are read a
	 * second time below as mainContainer and sideContainer, so a change to either R field changes
	 * two constants.
	 */
	public static final int etqr_qryLwwi				= R.id.etqr_qryLwwi;
	public static final int etqr_waqDsxptpu				= R.id.etqr_waqDsxptpu;
	public static final int etqrMpnm_tsawsyUk			= R.id.etqrMpnm_tsawsyUk;
	public static final int etqrMpnm_tsawsyUk_wrGzoyhsPafw	= R.id.etqrMpnm_tsawsyUk_wrGzoyhsPafw;
	public static final int etqrMpnm_tsawsyUk_wrThilpsv	= R.id.etqrMpnm_tsawsyUk_wrThilpsv;
	public static final int etqrMpnm_tsawsyUk_wrFlcwxcsz	= R.id.etqrMpnm_tsawsyUk_wrFlcwxcsz;
	public static final int aglmpltgn					= R.id.aglmpltgn;
	public static final int htoie						= R.id.htoie;
	/**
	 * The numbered suffixes 01 to 06 mark six unrelated R values; as with key_0 to key_9, do not
	 * step from the first by adding an offset.
	 */
	public static final int lnbsetad_gxdaTcjc_bbg01		= R.id.lnbsetad_gxdaTcjc_bbg01;
	public static final int lnbsetad_gxdaTcjc_bbg02		= R.id.lnbsetad_gxdaTcjc_bbg02;
	public static final int lnbsetad_gxdaTcjc_bbg03		= R.id.lnbsetad_gxdaTcjc_bbg03;
	public static final int lnbsetad_gxdaTcjc_bbg04		= R.id.lnbsetad_gxdaTcjc_bbg04;
	public static final int lnbsetad_gxdaTcjc_bbg05		= R.id.lnbsetad_gxdaTcjc_bbg05;
	public static final int lnbsetad_gxdaTcjc_bbg06		= R.id.lnbsetad_gxdaTcjc_bbg06;
	public static final int ltaoEieu_hbiPetk			= R.id.ltaoEieu_hbiPetk;
	public static final int ltaoEieu_hbiPetkVttyr		= R.id.ltaoEieu_hbiPetkVttyr;
	public static final int ltaoEieu_hbiMsfv			= R.id.ltaoEieu_hbiMsfv;
	public static final int ltaoEieu_hbiMsfvVttyr		= R.id.ltaoEieu_hbiMsfvVttyr;
	public static final int ltaoEieu_hbiNeovVttyr		= R.id.ltaoEieu_hbiNeovVttyr;
	public static final int ltaoEieu_hbiTmov			= R.id.ltaoEieu_hbiTmov;
	public static final int ltaoEieu_hbiEpcgkxlTbeadTwqtVenlw	= R.id.ltaoEieu_hbiEpcgkxlTbeadTwqtVenlw;
	public static final int ltaoEieu_pegPvqxjxaw		= R.id.ltaoEieu_pegPvqxjxaw;
	public static final int suwygAph_Dikppqgwk			= R.id.suwygAph_Dikppqgwk;
	public static final int suwygAph_Vigdmqe			= R.id.suwygAph_Vigdmqe;
	public static final int suwygAph_PvxgeepPhtmpj		= R.id.suwygAph_PvxgeepPhtmpj;
	public static final int suwygAph_Csceeek			= R.id.suwygAph_Csceeek;
	public static final int suwygAph_gielvckgkLmppnkag	= R.id.suwygAph_gielvckgkLmppnkag;
	public static final int suwygAph_Eyal				= R.id.suwygAph_Eyal;
	public static final int suwygAph_VPILmevflm			= R.id.suwygAph_VPILmevflm;
	public static final int dbaxCznlwwrtc	            = R.id.dbaxCznlwwrtc;
	public static final int tfqHvdtgnm_iixLfswqrt	    = R.id.tfqHvdtgnm_iixLfswqrt;
	public static final int hkwkepskCcrilmpvj	        = R.id.hkwkepskCcrilmpvj;
	public static final int uaqqrCalausgjLkjl_telDedahiPlrgc	= R.id.uaqqrCalausgjLkjl_telDedahiPlrgc;
	public static final int uaqqrCalausgjLkjl_bbgDedahiIyjqc	= R.id.uaqqrCalausgjLkjl_bbgDedahiIyjqc;
	public static final int uaqqrCalausgjLkjl_telNaneueitspPsgmp	= R.id.uaqqrCalausgjLkjl_telNaneueitspPsgmp;
	public static final int uaqqrCalausgjLkjl_jxaDedahi	= R.id.uaqqrCalausgjLkjl_jxaDedahi;
	public static final int uaqqrCalausgjLkjl_jxaAdv	= R.id.uaqqrCalausgjLkjl_jxaAdv;
	public static final int uaqqrCalausgjLkjl_jxaDedahiAwp	= R.id.uaqqrCalausgjLkjl_jxaDedahiAwp;
	public static final int uaqqrCalausgjLkjl_jxaDedahiSppgtlxl	= R.id.uaqqrCalausgjLkjl_jxaDedahiSppgtlxl;
	public static final int uaqqrCalausgjLkjl_jxaDedahiNzrg	= R.id.uaqqrCalausgjLkjl_jxaDedahiNzrg;
	/**
	 * Suffixes such as 1, 11 and 111 are distinct names with distinct R fields, not counts; each
	 * needs its own entry in R.
	 */
	public static final int lnbsetad_hbiLspxwkBvrlk1	= R.id.lnbsetad_hbiLspxwkBvrlk1;
	public static final int lnbsetad_hbiLspxwkBvrlk2	= R.id.lnbsetad_hbiLspxwkBvrlk2;
	public static final int lnbsetad_hbiPetk1	        = R.id.lnbsetad_hbiPetk1;
	public static final int lnbsetad_hbiPetk11	        = R.id.lnbsetad_hbiPetk11;
	public static final int lnbsetad_hbiPetk111	        = R.id.lnbsetad_hbiPetk111;
	public static final int lnbsetad_hbiPetk2	        = R.id.lnbsetad_hbiPetk2;
	public static final int lnbsetad_hbiPetk22	        = R.id.lnbsetad_hbiPetk22;
	public static final int lnbsetad_hbiPetk222	        = R.id.lnbsetad_hbiPetk222;
	public static final int lnbsetad_hbiPetk3	        = R.id.lnbsetad_hbiPetk3;
	public static final int lnbsetad_hbiPetk33	        = R.id.lnbsetad_hbiPetk33;
	public static final int lnbsetad_hbiPetk333	        = R.id.lnbsetad_hbiPetk333;
	public static final int lnbsetad_hbiPetk4	        = R.id.lnbsetad_hbiPetk4;
	public static final int lnbsetad_hbiPetk44	        = R.id.lnbsetad_hbiPetk44;
	public static final int lnbsetad_hbiPetk444	        = R.id.lnbsetad_hbiPetk444;
	public static final int lnbsetad_hbiTeub	        = R.id.lnbsetad_hbiTeub;
	public static final int lnbsetad_hbiTyvfjbip	    = R.id.lnbsetad_hbiTyvfjbip;
	public static final int lnbsetad_hbiIrhf	        = R.id.lnbsetad_hbiIrhf;
	public static final int ohzobft_yhvaCswelDwaa	    = R.id.ohzobft_yhvaCswelDwaa;
	public static final int ohzobft_hocSfqorjr	        = R.id.ohzobft_hocSfqorjr;
	public static final int ohzobft_hocMlmp	            = R.id.ohzobft_hocMlmp;
	public static final int ohzobft_hocEiittalmCbytsebig= R.id.ohzobft_hocEiittalmCbytsebig;
	public static final int umuRbhTsoy_alcSvlmqrtd	    = R.id.umuRbhTsoy_alcSvlmqrtd;
	public static final int umuRbhTsoy_alcMrag	        = R.id.umuRbhTsoy_alcMrag;
	public static final int umuRbhTsoy_iixTzlem		    = R.id.umuRbhTsoy_iixTzlem;
	public static final int umuRbhTsoy_iixLvfzbl_Naea   = R.id.umuRbhTsoy_iixLvfzbl_Naea;
	public static final int umuRbhTsoy_iixLvfzbl        = R.id.umuRbhTsoy_iixLvfzbl;
	public static final int umuRbhTsoy_iixBiwts_Nlmw	= R.id.umuRbhTsoy_iixBiwts_Nlmw;
	public static final int umuRbhTsoy_iixBiwts	        = R.id.umuRbhTsoy_iixBiwts;
	public static final int umuRbhTsoy_iixPrjma_Nlmw	= R.id.umuRbhTsoy_iixPrjma_Nlmw;
	public static final int umuRbhTsoy_iixPrjma	        = R.id.umuRbhTsoy_iixPrjma;
	public static final int umuRbhTsoy_iixTflttTvxe_Noqt	= R.id.umuRbhTsoy_iixTflttTvxe_Noqt;
	public static final int umuRbhTsoy_iixTflttTvxe	    = R.id.umuRbhTsoy_iixTflttTvxe;
	public static final int umuRbhTsoy_rsoDvdxbi	    = R.id.umuRbhTsoy_rsoDvdxbi;
	public static final int umuRbhTsoy_alcDvdxbi	    = R.id.umuRbhTsoy_alcDvdxbi;
	public static final int umuAozulAdt_weaMsbv	        = R.id.umuAozulAdt_weaMsbv;
	public static final int umuMntn_hocMlmp	            = R.id.umuMntn_hocMlmp;
	public static final int umuEkpc_hocMlmp	            = R.id.umuEkpc_hocMlmp;
	public static final int etqr_waqMomc	            = R.id.etqr_waqMomc;
	public static final int dtcrpsej_zmcv	            = R.id.dtcrpsej_zmcv;
	public static final int etqr_waqSzmstriMwgc	        = R.id.etqr_waqSzmstriMwgc;
	public static final int suwygAph_zenMeke	        = R.id.suwygAph_zenMeke;
	public static final int umuTndk_jpvPlvvj	        = R.id.umuTndk_jpvPlvvj;
	public static final int umuTndk_pupSvmrLslbBepac	= R.id.umuTndk_pupSvmrLslbBepac;
	public static final int umuTndk_pavBcicbLxvkgs	    = R.id.umuTndk_pavBcicbLxvkgs;
	public static final int umuTndk_pavTlwmLwgoxu	    = R.id.umuTndk_pavTlwmLwgoxu;
	public static final int umuTndk_hgxTlwmDwyqrveigj	= R.id.umuTndk_hgxTlwmDwyqrveigj;
	public static final int umuTndk_arxTtxnv	        = R.id.umuTndk_arxTtxnv;
	public static final int umuTndk_ostpcevfjMmwflgwo	= R.id.umuTndk_ostpcevfjMmwflgwo;
	public static final int umuTndk_hocSlqrcwTqqvygk	= R.id.umuTndk_hocSlqrcwTqqvygk;
	public static final int umuTndk_pavTzxccTbui	    = R.id.umuTndk_pavTzxccTbui;
	public static final int umuTndk_ostpcevfjSwyaos	    = R.id.umuTndk_ostpcevfjSwyaos;
	public static final int umuTndk_nwrvSswevTiwxPajpErsph	= R.id.umuTndk_nwrvSswevTiwxPajpErsph;
	public static final int umuTndk_xovVzpwdwTiwxPajpErsph	= R.id.umuTndk_xovVzpwdwTiwxPajpErsph;
	public static final int umuTndk_nwrvSswevBzinvEfzsh	= R.id.umuTndk_nwrvSswevBzinvEfzsh;
	public static final int umuTndk_xovVzpwdwBzinvEfzsh	= R.id.umuTndk_xovVzpwdwBzinvEfzsh;
	public static final int umuTndk_nwrvSswevTiwxEnvar	= R.id.umuTndk_nwrvSswevTiwxEnvar;
	public static final int umuTndk_xovVzpwdwTiwxEnvar	= R.id.umuTndk_xovVzpwdwTiwxEnvar;
	public static final int umuTndk_arxMpwuryxSxnctTwgo	= R.id.umuTndk_arxMpwuryxSxnctTwgo;
	public static final int umuTndk_arxMpwuryxSxnctBnsez	= R.id.umuTndk_arxMpwuryxSxnctBnsez;
	public static final int umuTndk_arxMpwuryxTefvEfzsh	= R.id.umuTndk_arxMpwuryxTefvEfzsh;
	public static final int umuTndk_xhrDppgkw	    	= R.id.umuTndk_xhrDppgkw;
	public static final int umuTndk_xhrClrevdCtsfp	    = R.id.umuTndk_xhrClrevdCtsfp;
	public static final int umuTndk_xhrSlzgUhwixr	    = R.id.umuTndk_xhrSlzgUhwixr;
	public static final int umuTndkkLwwi_pcpMtqr	    = R.id.umuTndkkLwwi_pcpMtqr;
	public static final int MxvyMlif_Tyizvkrd	        = R.id.MxvyMlif_Tyizvkrd;
	public static final int MxvyMlif_AfdfxAgh	        = R.id.MxvyMlif_AfdfxAgh;
	public static final int MxvyMlif_MsgpCcpftf	        = R.id.MxvyMlif_MsgpCcpftf;

    /**
     * Views of the app's own layouts, read from this package's R.
     */
    public static final int aboutLabel01 = R.id.aboutLabel01;
    /**
     * aboutLabel01 through aboutLabel06 are numbered in name only, and their values come from R
     * with no fixed spacing.
     */
    public static final int aboutLabel02 = R.id.aboutLabel02;
    public static final int aboutLabel03 = R.id.aboutLabel03;
    public static final int aboutLabel04 = R.id.aboutLabel04;
    public static final int aboutLabel05 = R.id.aboutLabel05;
    public static final int aboutLabel06 = R.id.aboutLabel06;
    /**
     * The first and second preference groups include interval and separator ids. The third group
     * below has no thirdIntervalPreference or thirdSeparator, so code handling all three groups
     * alike must skip those for the third.
     */
    public static final int autoSplitPreference = R.id.autoSplitPreference;
    public static final int countPreference = R.id.countPreference;
    public static final int firstIntervalPreference = R.id.firstIntervalPreference;
    public static final int firstLabelPreference = R.id.firstLabelPreference;
    public static final int firstRingtonePreference = R.id.firstRingtonePreference;
    public static final int firstSeparator = R.id.firstSeparator;
    public static final int firstVolumePreference = R.id.firstVolumePreference;
    public static final int infoPageDescription = R.id.infoPageDescription;
    public static final int infoPageItem1 = R.id.infoPageItem1;
    public static final int infoPageItem11 = R.id.infoPageItem11;
    public static final int infoPageItem111 = R.id.infoPageItem111;
    public static final int infoPageItem2 = R.id.infoPageItem2;
    public static final int infoPageItem22 = R.id.infoPageItem22;
    public static final int infoPageItem222 = R.id.infoPageItem222;
    public static final int infoPageItem3 = R.id.infoPageItem3;
    public static final int infoPageItem33 = R.id.infoPageItem33;
    public static final int infoPageItem333 = R.id.infoPageItem333;
    public static final int infoPageItem4 = R.id.infoPageItem4;
    public static final int infoPageItem44 = R.id.infoPageItem44;
    public static final int infoPageItem444 = R.id.infoPageItem444;
    public static final int infoPageLink = R.id.infoPageLink;
    public static final int infoPageNote1 = R.id.infoPageNote1;
    public static final int infoPageNote2 = R.id.infoPageNote2;
    public static final int infoPageTitle = R.id.infoPageTitle;
    /**
     * Holds the same value as etqr_waqDsxptpu, read from the same R field. Two constants with one
     * value can never both appear as case labels in a single switch.
     */
    public static final int mainContainer = R.id.etqr_waqDsxptpu; // the page container FragmentNavigator uses
    public static final int menuItemAbout = R.id.menuItemAbout;
    public static final int menuItemFacebook = R.id.menuItemFacebook;
    public static final int menuItemGooglePlus = R.id.menuItemGooglePlus;
    public static final int menuItemPager = R.id.menuItemPager;
    public static final int menuItemSettings = R.id.menuItemSettings;
    public static final int menuItemSocial = R.id.menuItemSocial;
    public static final int menuItemTwitter = R.id.menuItemTwitter;
    public static final int modePreference = R.id.modePreference;
    public static final int namePreference = R.id.namePreference;
    public static final int pageIndicator = R.id.pageIndicator;
    public static final int primaryButton = R.id.primaryButton;
    public static final int progressContainer = R.id.progressContainer;
    public static final int secondIntervalPreference = R.id.secondIntervalPreference;
    public static final int secondLabelPreference = R.id.secondLabelPreference;
    public static final int secondRingtonePreference = R.id.secondRingtonePreference;
    public static final int secondSeparator = R.id.secondSeparator;
    public static final int secondVolumePreference = R.id.secondVolumePreference;
    public static final int secondaryButton = R.id.secondaryButton;
    /**
     * Equal in value to etqr_qryLwwi, just as mainContainer equals etqr_waqDsxptpu; renaming that
     * R field requires editing both lines.
     */
    public static final int sideContainer = R.id.etqr_qryLwwi; // the second pane DialogResultHandler checks
    public static final int tertiaryButton = R.id.tertiaryButton;
    public static final int thirdLabelPreference = R.id.thirdLabelPreference;
    public static final int thirdRingtonePreference = R.id.thirdRingtonePreference;
    public static final int thirdVolumePreference = R.id.thirdVolumePreference;
    public static final int totalTimePreference = R.id.totalTimePreference;
    public static final int viewPager = R.id.viewPager;
    public static final int websiteLabel = R.id.websiteLabel;
}
