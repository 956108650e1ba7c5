/*
 * Declares int constants that identify string resources, listed by name and not by value. They are
 * compile-time constants, so any class that reads one has the value inlined when it is compiled
 * and must be rebuilt after a value here changes. Groups that belong together often hold
 * consecutive values, but the order by value does not always match the order listed, as the notes
 * below show.
 */
package com.drabedex.preference;

/** String resource ids. */
public final class StringResources {
   /**
    * The three battery mode ids run by value as dialogTitle (…689), then the Stamina title (…690),
    * then the message (…691), not in the order listed.
    */
   public static final int BatteryEcoMode_Stamina_dialogTitle=2131099690;
   public static final int BatteryEcoMode_dialogMessage=2131099691;
   public static final int BatteryEcoMode_dialogTitle=2131099689;
   /**
    * The multiplier ids run by value as circle (…694), its 24-hour form (…695), selection (…696),
    * then this ampm one (…697), followed by the numbers and text size groups.
    */
   public static final int ampm_circle_radius_multiplier=2131099697;
   public static final int btnEulaAccept=2131099692;
   public static final int btnEulaClose=2131099693;
   public static final int cancel=2131099720;
   public static final int circle_radius_multiplier=2131099694;
   public static final int circle_radius_multiplier_24HourMode=2131099695;
   /**
    * The date picker button ids come in increment and decrement pairs by value: month (…724,
    * …725), day (…726, …727), year (…728, …729).
    */
   public static final int date_picker_decrement_day_button=2131099727;
   public static final int date_picker_decrement_month_button=2131099725;
   public static final int date_picker_decrement_year_button=2131099729;
   public static final int date_picker_dialog_title=2131099721;
   public static final int date_picker_increment_day_button=2131099726;
   public static final int date_picker_increment_month_button=2131099724;
   public static final int date_picker_increment_year_button=2131099728;
   public static final int date_time_done=2131099723;
   public static final int date_time_set=2131099722;
   public static final int day_of_week_label_typeface=2131099711;
   /**
    * The long weekday ids run one apart from Sunday (…655) to Saturday (…661), directly after the
    * short ones.
    */
   public static final int day_of_week_long_friday=2131099660;
   public static final int day_of_week_long_monday=2131099656;
   public static final int day_of_week_long_saturday=2131099661;
   public static final int day_of_week_long_sunday=2131099655;
   public static final int day_of_week_long_thursday=2131099659;
   public static final int day_of_week_long_tuesday=2131099657;
   public static final int day_of_week_long_wednesday=2131099658;
   /**
    * The short weekday ids run one apart from Sunday at 2131099648 to Saturday at 2131099654, so
    * their order by value is the week starting on Sunday.
    */
   public static final int day_of_week_short_friday=2131099653;
   public static final int day_of_week_short_monday=2131099649;
   public static final int day_of_week_short_saturday=2131099654;
   public static final int day_of_week_short_sunday=2131099648;
   public static final int day_of_week_short_thursday=2131099652;
   public static final int day_of_week_short_tuesday=2131099650;
   public static final int day_of_week_short_wednesday=2131099651;
   public static final int day_picker_description=2131099705;
   public static final int deleted_key=2131099714;
   public static final int done_label=2131099704;
   public static final int dow_DaysOfWeekNotSet=2131099732;
   public static final int hello=2131099730;
   public static final int hour_picker_description=2131099715;
   public static final int id_editText=2131099733;
   public static final int item_is_selected=2131099709;
   /**
    * The three killActivities ids run by value as warning (…682), message (…683), then button
    * (…684).
    */
   public static final int killActivities_btnGoToDeveloperSettings=2131099684;
   public static final int killActivities_dialogMessage=2131099683;
   public static final int killActivities_dialogWarning=2131099682;
   /**
    * NEW holds the higher value (…735) and UPDATED the lower (…734).
    */
   public static final int languageState_NEW=2131099735;
   public static final int languageState_UPDATED=2131099734;
   public static final int minute_picker_description=2131099716;
   /**
    * The four error reporter ids are consecutive, …685 to …688: the application error first, then
    * the three SQL error ids.
    */
   public static final int notificationErrorReporter_ApplicationError=2131099685;
   public static final int notificationErrorReporter_SqlError_DatabaseError=2131099686;
   public static final int notificationErrorReporter_SqlError_DiskIOError=2131099687;
   public static final int notificationErrorReporter_SqlError_UnableToOpenDatabaseFile=2131099688;
   /**
    * Within each of the numbers and text size groups, normal comes first by value, then inner,
    * then outer (…698, …699, …700 and …701, …702, …703).
    */
   public static final int numbers_radius_multiplier_inner=2131099699;
   public static final int numbers_radius_multiplier_normal=2131099698;
   public static final int numbers_radius_multiplier_outer=2131099700;
   public static final int picker_app_name=2131099731;
   public static final int radial_numbers_typeface=2131099717;
   public static final int sans_serif=2131099710;
   public static final int select_day=2131099707;
   public static final int select_hours=2131099718;
   public static final int select_minutes=2131099719;
   public static final int select_year=2131099708;
   public static final int selection_radius_multiplier=2131099696;
   public static final int text_size_multiplier_inner=2131099702;
   public static final int text_size_multiplier_normal=2131099701;
   public static final int text_size_multiplier_outer=2131099703;
   public static final int time_placeholder=2131099712;
   public static final int time_separator=2131099713;
   /**
    * The four timespan ids are consecutive, …662 to …665, in the order day, hour, minute, second.
    */
   public static final int timespan_day=2131099662;
   public static final int timespan_hour=2131099663;
   public static final int timespan_minute=2131099664;
   public static final int timespan_second=2131099665;
   public static final int tp_setNow=2131099736;
   public static final int year_picker_description=2131099706;
}
