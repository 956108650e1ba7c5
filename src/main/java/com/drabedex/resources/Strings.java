/*
 * Declares named int constants between 2131099682 and 2131099788, read as Strings.name; the
 * seventeen promo fields and downloads are blank finals set in the static block, and the rest are
 * compile-time constants.
 */
package com.drabedex.resources;

public final class Strings
{
	public static final int hello = 2131099730;
	
	public static final int BatteryEcoMode_dialogTitle = 2131099689;
	public static final int BatteryEcoMode_Stamina_dialogTitle = 2131099690;
	public static final int BatteryEcoMode_dialogMessage = 2131099691; 
	
	/**
	 * Declared in reverse value order: the warning is 2131099682, the message 2131099683 and the
	 * button 2131099684.
	 */
	public static final int killActivities_btnGoToDeveloperSettings = 2131099684;
	public static final int killActivities_dialogMessage = 2131099683;
	public static final int killActivities_dialogWarning = 2131099682;
	
	public static final int notificationErrorReporter_ApplicationError = 2131099685;
	public static final int notificationErrorReporter_SqlError_DatabaseError = 2131099686;
	public static final int notificationErrorReporter_SqlError_DiskIOError = 2131099687;
	public static final int notificationErrorReporter_SqlError_UnableToOpenDatabaseFile = 2131099688;
	
	
	public static final int picker_app_name = 2131099731;	

	/**
	 * promo_separator_Fitness is 2131099785 and promo_separator_Utils is 2131099786, the reverse
	 * of their declaration order.
	 */
	public static final int promo_separator_Utils;
	public static final int promo_separator_Fitness;
	
	/**
	 * For every app, the description ID is the name ID plus one, for example promo_abs_app_name
	 * 2131099783 and its description 2131099784.
	 */
	public static final int promo_abs_app_name;
	public static final int promo_abs_app_name_description;
	
	public static final int promo_a6w_app_name;
	public static final int promo_a6w_app_name_description;
	
	public static final int promo_tm_app_name;
	public static final int promo_tm_app_name_description;
	
	public static final int promo_hourlychime_app_name;
	public static final int promo_hourlychime_app_name_description;
	
	public static final int promo_alarmclock_app_name;
	public static final int promo_alarmclock_app_name_description;
	
	public static final int promo_bmi_app_name;
	public static final int promo_bmi_app_name_description;
	
	public static final int promo_hiit_app_name;
	public static final int promo_hiit_app_name_description;
	
	/**
	 * downloads is 2131099776, between the alarm clock description at 2131099775 and the hourly
	 * chime name at 2131099777.
	 */
	public static final int downloads;
	
	
	/**
	 * The btnEula* IDs, 2131099692 and 2131099693, continue directly from
	 * BatteryEcoMode_dialogMessage at 2131099691.
	 */
	public static final int btnEulaAccept = 2131099692;
	public static final int btnEulaClose = 2131099693;

	// Assigned at class initialization, so they are not inlined as compile-time constants
	static
	{
		downloads = 2131099776;
		promo_a6w_app_name = 2131099772;
		promo_a6w_app_name_description = 2131099773;
		promo_abs_app_name = 2131099783;
		promo_abs_app_name_description = 2131099784;
		promo_alarmclock_app_name = 2131099774;
		promo_alarmclock_app_name_description = 2131099775;
		promo_bmi_app_name = 2131099781;
		promo_bmi_app_name_description = 2131099782;
		promo_hiit_app_name = 2131099779;
		promo_hiit_app_name_description = 2131099780;
		promo_hourlychime_app_name = 2131099777;
		promo_hourlychime_app_name_description = 2131099778;
		promo_separator_Fitness = 2131099785;
		promo_separator_Utils = 2131099786;
		promo_tm_app_name = 2131099787;
		promo_tm_app_name_description = 2131099788;
	}
}
