/*
 * Gives names to int view IDs through static final fields, covering dialog parts, picker dividers
 * and keypad keys, calendar, timer, time picker, seek bar and ringtone list elements. No method
 * runs any logic, and callers read fields by name. A large group is declared without initializers
 * and filled in by the static block, so those fields are ordinary finals read at run time. The
 * rest are compile-time constants copied into the reading code. Declaration order is unrelated to
 * the ID values.
 */
package com.drabedex.preference;

public final class ViewIds
{
    /**
     * Assigned last in the static block. Its value, 16842752, lies far below the 2131165184 to
     * 2131165455 span that every other field here falls within.
     */
    public static final int widget_frame2;
    /**
     * Declared before the static block and assigned inside it. A blank final must be assigned
     * exactly once, so giving it an initializer as well would fail to compile.
     */
    public static final int edittext_container;
    /**
     * Runs once, at class initialization. Most of its targets are declared further down the class.
     * Java allows these forward references only as the left side of a simple assignment, so
     * reading such a field in this block before its declaration would not compile.
     */
    static
    {
        edittext_container = 2131165401;
        calendar_imgBack = 2131165372;
        calendar_imgForward = 2131165374;
        calendar_layCalendar = 2131165375;
        calendar_txtMonth = 2131165373;
        preference_layInnerLayout = 2131165369;
        preference_layOuterContainer = 2131165368;
        preference_txtTag = 2131165370;
        prfNumberPicker_keyboard = 2131165406;
        prfNumberPicker_pckNumber = 2131165405;
        prfNumberPicker_txtSelectionName = 2131165404;
        ringtone_album = 2131165427;
        ringtone_artist = 2131165426;
        ringtone_duration = 2131165428;
        ringtone_play = 2131165429;
        ringtone_progress = 2131165430;
        ringtone_sdcard = 2131165424;
        ringtone_title = 2131165425;
        ringtones_btnClear = 2131165412;
        ringtones_btnSearch = 2131165414;
        // The divider suffixes do not follow ID order: ringtones_divider3 is 2131165409, below
        // divider1 at 2131165411 and divider2 at 2131165413.
        ringtones_divider1 = 2131165411;
        ringtones_divider2 = 2131165413;
        ringtones_divider3 = 2131165409;
        ringtones_list = 2131165407;
        ringtones_search = 2131165410;
        ringtones_selected = 2131165408;
        seekBarPreference_maxValue = 2131165378;
        seekBarPreference_minValue = 2131165376;
        seekBarPreference_seekbar = 2131165379;
        seekBarPreference_value = 2131165377;
        timepicker_btnAmPm = 2131165386;
        timepicker_btnSetNow = 2131165384;
        timepicker_dividerHorizontal = 2131165383;
        timepicker_dividerSetNow = 2131165385;
        timepicker_keyboard = 2131165381;
        timepicker_npHour = 2131165380;
        timepicker_npMinutes = 2131165382;
        // Timer IDs cover 2131165387 to 2131165398, with each unit's layout, picker and label
        // adjacent. For example, layMinutes is 2131165391, npMinutes 2131165392 and txtMinutes
        // 2131165393. timer_keyboard (2131165389) sits inside the hours group rather than after
        // it.
        timer_keyboard = 2131165389;
        timer_layHours = 2131165387;
        timer_layMinutes = 2131165391;
        timer_laySeconds = 2131165394;
        timer_npHour = 2131165388;
        timer_npMinutes = 2131165392;
        timer_npSeconds = 2131165395;
        timer_txtHours = 2131165390;
        timer_txtMaxAllowedValue = 2131165398;
        timer_txtMinAllowedValue = 2131165397;
        timer_txtMinutes = 2131165393;
        timer_txtSeconds = 2131165396;
        
        widget_frame2 = 16842752;
    }

    /**
     * Every ID is static, so an instance carries nothing.
     */
    public ViewIds()
    {
    }

    /**
     * Picker divider IDs fill the odd gaps between key IDs, from divider0a at 2131165322 to
     * divider3b at 2131165342. The order is 0a, 0b, 1, 1a, 1b, 2, 2a, 2b, 3, 3a, 3b.
     */
    public static final int drabedexPicker_divider1b = 2131165330;
    /**
     * Dialog IDs occupy 2131165280 to 2131165296. The buttons are negative at 2131165291, neutral
     * at 2131165294 and positive at 2131165296. A divider ID follows the negative and neutral
     * buttons, but none follows the positive one.
     */
    public static final int drabedexDialog_btnNegative = 2131165291;
    public static final int drabedexDialog_btnNeutral = 2131165294;
    public static final int gallery_txtName = 2131165403;
    public static final int drabedexPicker_divider1 = 2131165326;
    /**
     * This field and the other uninitialized declarations below get their values in the static
     * initializer. As blank finals, they cannot be used as switch case labels, unlike the constant
     * fields around them.
     */
    public static final int timepicker_btnSetNow;
    public static final int timer_npHour;
    public static final int timer_txtMinutes;
    public static final int normal = 2131165184;
    public static final int divider = 2131165363;
    public static final int drabedexDialog_message = 2131165286;
    public static final int drabedexDialog_layCustomListViewContainer = 2131165288;
    public static final int prefCalendarDialog_ctrlCalendar = 2131165399;
    public static final int cxLanguageSelector_layMain = 2131165420;
    public static final int picker_group = 2131165319;
    public static final int drabedexDialog_scrollViewTextContainer = 2131165285;
    public static final int timepicker_dividerSetNow;
    public static final int datePicker = 2131165357;
    public static final int day = 2131165360;
    public static final int drabedexPicker_divider2 = 2131165332;
    public static final int dayOfWeek_chkChecked = 2131165419;
    public static final int timer_txtMaxAllowedValue;
    public static final int prfNumberPicker_txtSelectionName;
    public static final int hours_picker = 2131165344;
    public static final int ringtone_sdcard;
    public static final int pickers = 2131165358;
    public static final int drabedexPicker_divider2a = 2131165334;
    public static final int timer_keyboard;
    public static final int calendar_imgForward;
    public static final int notificationErrorId = 2131165210;
    public static final int calendar_txtMonth;
    public static final int rowLanguageSelector_txtLanguageCode = 2131165421;
    public static final int progressTextView_bar = 2131165304;
    public static final int dayOfWeek_txtDate = 2131165418;
    public static final int timer_txtSeconds;
    public static final int ringtones_divider1;
    public static final int center_view = 2131165445;
    public static final int drabedexPicker_divider0b = 2131165324;
    public static final int calendar_layCalendar;
    public static final int picker_dialog_btn_ok = 2131165318;
    public static final int rowLanguageSelector_chkLanguage = 2131165422;
    /**
     * calendar_layHeader is a compile-time constant, while the other calendar_* fields are set in
     * the static initializer, even though their values are consecutive. The header is 2131165371,
     * then imgBack, txtMonth, imgForward and layCalendar take 2131165372 to 2131165375.
     */
    public static final int calendar_layHeader = 2131165371;
    public static final int drabedexPicker_divider1a = 2131165328;
    public static final int drabedexPicker_divider3a = 2131165340;
    public static final int year = 2131165361;
    public static final int drabedexDialog_btnPositive = 2131165296;
    public static final int drabedexDialog_dividerBtnNegative = 2131165292;
    public static final int rowLanguageSelector_txtLanguageState = 2131165423;
    public static final int timer_npMinutes;
    public static final int drabedexPicker_divider3 = 2131165338;
    public static final int seekBarPreference_seekbar;
    public static final int timer_txtHours;
    public static final int drabedexPicker_divider0a = 2131165322;
    public static final int timer_npSeconds;
    public static final int drabedexDialog_divider1 = 2131165290;
    public static final int cxLanguageList_lstMain = 2131165416;
    public static final int timer_txtMinAllowedValue;
    public static final int seekBarPreference_value;
    public static final int timer_laySeconds;
    public static final int timer_layHours;
    public static final int drabedexDialog_custom = 2131165287;
    public static final int done = 2131165211;
    public static final int drabedexPicker_divider2b = 2131165336;
    public static final int calendar_view = 2131165362;
    public static final int ringtone_album;
    public static final int drabedexDialog_title_template = 2131165281;
    public static final int preference_txtTag;
    public static final int hours = 2131165448;
    public static final int prfNumberPicker_pckNumber;
    public static final int timepicker_npMinutes;
    public static final int ringtones_btnClear;
    public static final int ringtone_play;
    public static final int calendar_imgBack;
    public static final int timepicker_npHour;
    public static final int done_button = 2131165455;
    public static final int ringtones_list;
    public static final int preference_layInnerLayout;
    public static final int month = 2131165359;
    public static final int drabedexPicker_divider3b = 2131165342;
    public static final int timepicker_dividerHorizontal;
    public static final int np__increment = 2131165220;
    public static final int drabedexDialog_icon = 2131165282;
    public static final int horizontal = 2131165224;
    public static final int animator = 2131165218;
    public static final int ringtone_progress;
    public static final int seekBarPreference_minValue;
    public static final int itemPositiom = 2131165226;
    public static final int ampm_label = 2131165452;
    /**
     * np__numberpicker_input (2131165367) is far from np__increment and np__decrement (2131165220
     * and 2131165221), so these three number picker parts do not form one block.
     */
    public static final int np__numberpicker_input = 2131165367;
    public static final int date_picker_month = 2131165215;
    public static final int ringtone_title;
    public static final int ringtones_search;
    public static final int timepicker_keyboard;
    public static final int progressTextView_txt = 2131165305;
    /**
     * Keypad IDs are not spaced evenly. Key IDs alternate with divider IDs: key_1 is 2131165321,
     * drabedexPicker_divider0a is 2131165322, and key_2 is 2131165323. Computing key_n as key_0 + n
     * gives the wrong ID.
     */
    public static final int key_2 = 2131165323;
    public static final int drabedexDialog_btnNeutralImage = 2131165293;
    public static final int vertical = 2131165225;
    public static final int date_picker_header = 2131165212;
    public static final int prfNumberPicker_keyboard;
    public static final int drabedexDialog_topPanel = 2131165280;
    public static final int ringtone_duration;
    public static final int ringtones_btnSearch;
    public static final int gallery = 2131165402;
    public static final int picker_dialog_picker = 2131165320;
    public static final int ringtone_artist;
    public static final int minutes = 2131165450;
    public static final int seekBarPreference_maxValue;
    public static final int date_picker_month_and_day = 2131165214;
    public static final int dayOfWeek_txtDay = 2131165417;
    public static final int drabedexDialog_buttonPanel = 2131165289;
    public static final int key_1 = 2131165321;
    public static final int key_9 = 2131165337;
    public static final int key_8 = 2131165335;
    public static final int np__decrement = 2131165221;
    public static final int drabedexDialog_dividerBtnNeutral = 2131165295;
    public static final int separator = 2131165447;
    public static final int date_picker_day = 2131165216;
    public static final int minutes_space = 2131165449;
    public static final int picker_dialog_btn_cancel = 2131165317;
    public static final int key_back = 2131165341;
    public static final int day_picker_selected_date_layout = 2131165213;
    public static final int timepicker_btnAmPm;
    public static final int cv_day_names = 2131165278;
    public static final int ringtones_divider3;
    public static final int ringtones_selected;
    public static final int ringtones_divider2;
    public static final int cv_divider = 2131165279;
    public static final int drabedexDialog_alertTitle = 2131165283;
    public static final int ampm_hitspace = 2131165451;
    public static final int drabedexDialog_titleDivider = 2131165284;
    public static final int cv_month_name = 2131165277;
    public static final int date_picker_year = 2131165217;
    public static final int hour_space = 2131165446;
    /**
     * key_0 is 2131165339, after key_9 at 2131165337 rather than before key_1. key_back
     * (2131165341) and key_next (2131165343) continue the same alternation, with divider3a and
     * divider3b between them.
     */
    public static final int key_0 = 2131165339;
    public static final int key_3 = 2131165325;
    public static final int key_4 = 2131165327;
    public static final int key_5 = 2131165329;
    public static final int key_6 = 2131165331;
    public static final int key_7 = 2131165333;
    public static final int key_next = 2131165343;
    public static final int minutes_picker = 2131165345;
    public static final int month_text_view = 2131165219;
    public static final int picker_keyboard = 2131165316;
    public static final int preference_datepicker_ctrlPicker = 2131165400;
    public static final int preference_layOuterContainer;
    public static final int roboto_light = 2131165223;
    public static final int roboto_regular = 2131165222;
    public static final int timePreference_pckTime = 2131165415;
    public static final int time_picker = 2131165454;
    public static final int time_picker_dialog = 2131165453;
    public static final int timer_layMinutes;
}
