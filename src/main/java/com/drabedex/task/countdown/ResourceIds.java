/*
 * Holds a flat table of named int constants with no behaviour, which other code reads by name
 * instead of writing the numbers out. Almost every field has a constant initializer, so it is a
 * compile-time constant that javac copies into each class that reads it. Changing a value here
 * therefore has no effect on already compiled callers until they are rebuilt too. The six task_
 * fields differ: they are blank finals filled by the static initializer, so they are read from
 * this class at run time, and their first use triggers its initialization. No other state is kept,
 * and no call order is needed.
 */
package com.drabedex.task.countdown;

/**
 * Final, with only static members, so it works as a namespace. The fields are listed roughly by
 * name, while their values follow another order, so a value can't be inferred from its neighbours
 * in the listing: action_bar is 2131165245, but the next field, action_bar_activity_content, is
 * 2131165205.
 */
public final class ResourceIds
{

    public static final int action_bar = 2131165245;
    public static final int action_bar_activity_content = 2131165205;
    public static final int action_bar_container = 2131165244;
    public static final int action_bar_overlay_layout = 2131165248;
    public static final int action_bar_root = 2131165243;
    public static final int action_bar_subtitle = 2131165252;
    public static final int action_bar_title = 2131165251;
    public static final int action_context_bar = 2131165246;
    public static final int action_menu_divider = 2131165206;
    public static final int action_menu_presenter = 2131165207;
    public static final int action_mode_close_button = 2131165253;
    public static final int activity_chooser_view_content = 2131165254;
    public static final int always = 2131165195;
    public static final int ampm_hitspace = 2131165451;
    public static final int ampm_label = 2131165452;
    public static final int animator = 2131165218;
    /**
     * beginning, middle and end take the consecutive values 2131165201, 2131165202 and 2131165203,
     * with none just below at 2131165200.
     */
    public static final int beginning = 2131165201;
    public static final int calendar_imgBack = 2131165372;
    public static final int calendar_imgForward = 2131165374;
    public static final int calendar_layCalendar = 2131165375;
    public static final int calendar_layHeader = 2131165371;
    public static final int calendar_txtMonth = 2131165373;
    public static final int calendar_view = 2131165362;
    /**
     * The seventeen drabedexDialog_ values fill 2131165280 to 2131165296 with no gap, in an order
     * unlike the listing. topPanel is lowest at 2131165280, title_template and icon follow, and
     * btnPositive is highest at 2131165296.
     */
    public static final int drabedexDialog_alertTitle = 2131165283;
    public static final int drabedexDialog_btnNegative = 2131165291;
    public static final int drabedexDialog_btnNeutral = 2131165294;
    public static final int drabedexDialog_btnNeutralImage = 2131165293;
    public static final int drabedexDialog_btnPositive = 2131165296;
    public static final int drabedexDialog_buttonPanel = 2131165289;
    public static final int drabedexDialog_custom = 2131165287;
    public static final int drabedexDialog_divider1 = 2131165290;
    public static final int drabedexDialog_dividerBtnNegative = 2131165292;
    public static final int drabedexDialog_dividerBtnNeutral = 2131165295;
    public static final int drabedexDialog_icon = 2131165282;
    public static final int drabedexDialog_layCustomListViewContainer = 2131165288;
    public static final int drabedexDialog_message = 2131165286;
    public static final int drabedexDialog_scrollViewTextContainer = 2131165285;
    public static final int drabedexDialog_titleDivider = 2131165284;
    public static final int drabedexDialog_title_template = 2131165281;
    public static final int drabedexDialog_topPanel = 2131165280;
    /**
     * These dividers take the even values from 2131165322 to 2131165342, two apart, so each one
     * falls between two odd key_ values. Their suffixes rise with the value, from 0a lowest to 3b
     * highest.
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
    public static final int center_view = 2131165445;
    public static final int checkbox = 2131165262;
    public static final int collapseActionView = 2131165197;
    public static final int cv_day_names = 2131165278;
    public static final int cv_divider = 2131165279;
    public static final int cv_month_name = 2131165277;
    public static final int cxLanguageList_lstMain = 2131165416;
    public static final int cxLanguageSelector_layMain = 2131165420;
    public static final int datePicker = 2131165357;
    public static final int date_picker_day = 2131165216;
    public static final int date_picker_header = 2131165212;
    public static final int date_picker_month = 2131165215;
    public static final int date_picker_month_and_day = 2131165214;
    public static final int date_picker_year = 2131165217;
    public static final int day = 2131165360;
    /**
     * The three dayOfWeek_ values, 2131165417 to 2131165419, lie between cxLanguageList_lstMain at
     * 2131165416 and cxLanguageSelector_layMain at 2131165420, so one prefix does not map to one
     * value range.
     */
    public static final int dayOfWeek_chkChecked = 2131165419;
    public static final int dayOfWeek_txtDate = 2131165418;
    public static final int dayOfWeek_txtDay = 2131165417;
    public static final int day_picker_selected_date_layout = 2131165213;
    public static final int default_activity_button = 2131165257;
    public static final int dialog = 2131165198;
    public static final int disableHome = 2131165192;
    public static final int divider = 2131165363;
    public static final int done = 2131165211;
    public static final int done_button = 2131165455;
    public static final int dropdown = 2131165199;
    public static final int edit_query = 2131165265;
    public static final int edittext_container = 2131165401;
    public static final int end = 2131165203;
    public static final int expand_activities_button = 2131165255;
    public static final int expanded_menu = 2131165261;
    public static final int gallery = 2131165402;
    public static final int gallery_txtName = 2131165403;
    public static final int home = 2131165204;
    public static final int homeAsUp = 2131165189;
    public static final int horizontal = 2131165224;
    public static final int hour_space = 2131165446;
    public static final int hours = 2131165448;
    public static final int hours_picker = 2131165344;
    public static final int icon = 2131165259;
    public static final int ifRoom = 2131165194;
    public static final int image = 2131165256;
    public static final int initTtsActivity_layMain = 2131165297;
    public static final int initTts_btnSearchInMarket = 2131165300;
    public static final int initTts_layDetails = 2131165301;
    public static final int itemPositiom = 2131165226;
    /**
     * The key_ values interleave with the drabedexPicker_divider values, so key_1 + 1 gives
     * 2131165322, which is drabedexPicker_divider0a, not key_2. Stepping by 2 goes from key_1 at
     * 2131165321 through key_9 at 2131165337 to key_0 at 2131165339, so key_0 comes last by value,
     * not first.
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
    /**
     * key_back at 2131165341 and key_next at 2131165343 continue the odd run after key_0, with
     * drabedexPicker_divider3a at 2131165340 and divider3b at 2131165342 between them.
     */
    public static final int key_back = 2131165341;
    public static final int key_next = 2131165343;
    public static final int listMode = 2131165185;
    public static final int list_item = 2131165258;
    public static final int middle = 2131165202;
    public static final int minutes = 2131165450;
    public static final int minutes_picker = 2131165345;
    public static final int minutes_space = 2131165449;
    public static final int month = 2131165359;
    public static final int month_text_view = 2131165219;
    /**
     * never, ifRoom, always, withText and collapseActionView take 2131165193 through 2131165197 in
     * that order.
     */
    public static final int never = 2131165193;
    public static final int none = 2131165200;
    /**
     * normal, listMode and tabMode hold the three lowest values in the class outside
     * widget_frame2: 2131165184, 2131165185 and 2131165186.
     */
    public static final int normal = 2131165184;
    public static final int notificationErrorId = 2131165210;
    public static final int np__decrement = 2131165221;
    public static final int np__increment = 2131165220;
    public static final int np__numberpicker_input = 2131165367;
    /**
     * picker_keyboard, picker_dialog_btn_cancel, picker_dialog_btn_ok, picker_group and
     * picker_dialog_picker take 2131165316 to 2131165320 in that order, directly below key_1 at
     * 2131165321.
     */
    public static final int picker_dialog_btn_cancel = 2131165317;
    public static final int picker_dialog_btn_ok = 2131165318;
    public static final int picker_dialog_picker = 2131165320;
    public static final int picker_group = 2131165319;
    public static final int picker_keyboard = 2131165316;
    public static final int pickers = 2131165358;
    public static final int prefCalendarDialog_ctrlCalendar = 2131165399;
    public static final int preference_datepicker_ctrlPicker = 2131165400;
    public static final int preference_layInnerLayout = 2131165369;
    public static final int preference_layOuterContainer = 2131165368;
    public static final int preference_txtTag = 2131165370;
    public static final int prfNumberPicker_keyboard = 2131165406;
    public static final int prfNumberPicker_pckNumber = 2131165405;
    public static final int prfNumberPicker_txtSelectionName = 2131165404;
    public static final int progressTextView_bar = 2131165304;
    public static final int progressTextView_txt = 2131165305;
    public static final int progress_circular = 2131165208;
    public static final int progress_horizontal = 2131165209;
    public static final int radio = 2131165264;
    /**
     * The ringtone_ values run from sdcard at 2131165424 to progress at 2131165430, just above
     * rowLanguageSelector_txtLanguageState at 2131165423.
     */
    public static final int ringtone_album = 2131165427;
    public static final int ringtone_artist = 2131165426;
    public static final int ringtone_duration = 2131165428;
    public static final int ringtone_play = 2131165429;
    public static final int ringtone_progress = 2131165430;
    public static final int ringtone_sdcard = 2131165424;
    public static final int ringtone_title = 2131165425;
    /**
     * The ringtones_ values fill 2131165407 to 2131165414, and the divider digits do not follow
     * value order. divider3 is lowest at 2131165409, then divider1 at 2131165411 and divider2 at
     * 2131165413.
     */
    public static final int ringtones_btnClear = 2131165412;
    public static final int ringtones_btnSearch = 2131165414;
    public static final int ringtones_divider1 = 2131165411;
    public static final int ringtones_divider2 = 2131165413;
    public static final int ringtones_divider3 = 2131165409;
    public static final int ringtones_list = 2131165407;
    public static final int ringtones_search = 2131165410;
    public static final int ringtones_selected = 2131165408;
    public static final int roboto_light = 2131165223;
    public static final int roboto_regular = 2131165222;
    public static final int rowLanguageSelector_chkLanguage = 2131165422;
    public static final int rowLanguageSelector_txtLanguageCode = 2131165421;
    public static final int rowLanguageSelector_txtLanguageState = 2131165423;
    public static final int search_badge = 2131165267;
    public static final int search_bar = 2131165266;
    public static final int search_button = 2131165268;
    public static final int search_close_btn = 2131165273;
    public static final int search_edit_frame = 2131165269;
    public static final int search_go_btn = 2131165275;
    public static final int search_mag_icon = 2131165270;
    public static final int search_plate = 2131165271;
    public static final int search_src_text = 2131165272;
    public static final int search_voice_btn = 2131165276;
    public static final int seekBarPreference_maxValue = 2131165378;
    public static final int seekBarPreference_minValue = 2131165376;
    public static final int seekBarPreference_seekbar = 2131165379;
    public static final int seekBarPreference_value = 2131165377;
    public static final int separator = 2131165447;
    public static final int settings_tts_layTtsEngineSettings = 2131165233;
    public static final int shortcut = 2131165263;
    public static final int showCustom = 2131165191;
    public static final int showHome = 2131165188;
    public static final int showTitle = 2131165190;
    /**
     * soundSelector_btnPlay at 2131165346 is set apart from the other soundSelector_ values, which
     * run 2131165349 to 2131165356, by the two ttsSoundSelector_ values at 2131165347 and
     * 2131165348.
     */
    public static final int soundSelector_btnPlay = 2131165346;
    public static final int soundSelector_dividerPlay = 2131165351;
    public static final int soundSelector_dividerSelectSound = 2131165355;
    public static final int soundSelector_dividerTitle = 2131165350;
    public static final int soundSelector_laySelectors = 2131165352;
    public static final int soundSelector_prfSelectSound = 2131165356;
    public static final int soundSelector_radCustom = 2131165354;
    public static final int soundSelector_radStandard = 2131165353;
    public static final int soundSelector_txtTile = 2131165349;
    public static final int split_action_bar = 2131165247;
    public static final int submit_area = 2131165274;
    public static final int tabMode = 2131165186;
    /**
     * The six task_ fields have no initializer here, so javac requires the static block to assign
     * each exactly once. Because of that they are not constant expressions: they can't serve as
     * case labels in a switch, and they are not copied into callers.
     */
    public static final int task_btnNext;
    public static final int task_btnPause;
    public static final int task_btnPrevious;
    public static final int task_btnStart;
    public static final int task_btnStop;
    public static final int task_pager;
    public static final int timePreference_pckTime = 2131165415;
    public static final int time_picker = 2131165454;
    public static final int time_picker_dialog = 2131165453;
    /**
     * The timepicker_ values, together with timepicker_npHour, fill 2131165380 to 2131165386.
     * npHour is lowest, keyboard is at 2131165381 and btnAmPm is highest.
     */
    public static final int timepicker_btnAmPm = 2131165386;
    public static final int timepicker_btnSetNow = 2131165384;
    public static final int timepicker_dividerHorizontal = 2131165383;
    public static final int timepicker_dividerSetNow = 2131165385;
    public static final int timepicker_keyboard = 2131165381;
    public static final int timepicker_npHour = 2131165380;
    public static final int timepicker_npMinutes = 2131165382;
    /**
     * The timer_ values fill 2131165387 to 2131165398. Hours, minutes and seconds each take a lay,
     * np, txt triple in rising order, except that keyboard at 2131165389 falls between npHour and
     * txtHours. The min and max text fields take the last two values.
     */
    public static final int timer_keyboard = 2131165389;
    public static final int timer_layHours = 2131165387;
    public static final int timer_layMinutes = 2131165391;
    public static final int timer_laySeconds = 2131165394;
    public static final int timer_npHour = 2131165388;
    public static final int timer_npMinutes = 2131165392;
    public static final int timer_npSeconds = 2131165395;
    public static final int timer_txtHours = 2131165390;
    public static final int timer_txtMaxAllowedValue = 2131165398;
    public static final int timer_txtMinAllowedValue = 2131165397;
    public static final int timer_txtMinutes = 2131165393;
    public static final int timer_txtSeconds = 2131165396;
    public static final int title = 2131165260;
    public static final int top_action_bar = 2131165249;
    /**
     * initTtsActivity_layMain at 2131165297 starts a run that ends at ttsInit_btnDone at
     * 2131165303, in which ttsInit_ and initTts_ names interleave. progressTextView_bar and
     * progressTextView_txt continue it at 2131165304 and 2131165305.
     */
    public static final int ttsInit_btnDone = 2131165303;
    public static final int ttsInit_buttonDivider = 2131165302;
    public static final int ttsInit_txtInfo1 = 2131165298;
    public static final int ttsInit_txtInfo2 = 2131165299;
    /**
     * The ttsSelection_ values form the unbroken run 2131165306 to 2131165315, starting with
     * sepTtsEngine. Each divider sits one above the item before it, for example lstTtsEngine at
     * 2131165307 and divider1 at 2131165308.
     */
    public static final int ttsSelection_divider1 = 2131165308;
    public static final int ttsSelection_divider2 = 2131165310;
    public static final int ttsSelection_divider3 = 2131165312;
    public static final int ttsSelection_dividerListenToAnExample = 2131165314;
    public static final int ttsSelection_lstInstalledLanguages = 2131165309;
    public static final int ttsSelection_lstTtsEngine = 2131165307;
    public static final int ttsSelection_prfListenToAnExample = 2131165313;
    public static final int ttsSelection_prfOpenDeviceTtsSettings = 2131165315;
    public static final int ttsSelection_prfTtsLanguageData = 2131165311;
    public static final int ttsSelection_sepTtsEngine = 2131165306;
    public static final int ttsSoundSelector_divider = 2131165347;
    public static final int ttsSoundSelector_edtTtsText = 2131165348;
    public static final int up = 2131165250;
    /**
     * useLogo, showHome, homeAsUp, showTitle, showCustom and disableHome occupy 2131165187 to
     * 2131165192 in that order.
     */
    public static final int useLogo = 2131165187;
    public static final int vertical = 2131165225;
    /**
     * widget_frame2 is the only field outside the span 2131165184 to 2131165455 that holds every
     * other value here, so a range test built from the other fields would not include it.
     */
    public static final int widget_frame2 = 16842752;
    public static final int withText = 2131165196;
    public static final int year = 2131165361;

    /**
     * Runs once, when the class is initialized, before any other class can read a task_ field. The
     * assignments need no particular order, since none reads another. Their values form the run
     * 2131165227 to 2131165232: previous, start, pause, stop, next, then pager.
     */
    static
    {
        task_btnPause = 2131165229;
        task_btnNext = 2131165231;
        task_btnStart = 2131165228;
        task_pager = 2131165232;
        task_btnPrevious = 2131165227;
        task_btnStop = 2131165230;
    }

}
