/*
 * Identifies the promoted apps and the two section separators of the list.
 */
package com.drabedex.promo.apps;

public enum PromoAppId 
{ 
	ALARM_CLOCK,
	A6W,
	HIIT,
	ABS_II,
	BMI,
	HOURLY_CHIME,
	
	SEPARATOR_HEALTH_AND_FITNESS,
	SEPARATOR_UTILS,
	
	TIME_MANAGEMENT
}
