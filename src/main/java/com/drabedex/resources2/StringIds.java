/*
 * Exposes string resource ids through one final class, each constant taking the value of the
 * R.string field of the same name, as DialogIds does for R.id.
 */
package com.drabedex.resources2;

public final class StringIds
{
	public static final int killActivities_dialogWarning = R.string.killActivities_dialogWarning;
	public static final int killActivities_dialogMessage = R.string.killActivities_dialogMessage;
	public static final int killActivities_btnGoToDeveloperSettings = R.string.killActivities_btnGoToDeveloperSettings;
	public static final int notificationErrorReporter_ApplicationError = R.string.notificationErrorReporter_ApplicationError;
	public static final int notificationErrorReporter_SqlError_DatabaseError = R.string.notificationErrorReporter_SqlError_DatabaseError;
    public static final int notificationErrorReporter_SqlError_DiskIOError = R.string.notificationErrorReporter_SqlError_DiskIOError;
    public static final int notificationErrorReporter_SqlError_UnableToOpenDatabaseFile = R.string.notificationErrorReporter_SqlError_UnableToOpenDatabaseFile;

    /**
     * As in DialogIds, R is named without an import, so renaming or removing an R.string entry
     * breaks compilation of its line here.
     */
    public static final int BatteryEcoMode_dialogTitle = R.string.BatteryEcoMode_dialogTitle;
    public static final int BatteryEcoMode_Stamina_dialogTitle = R.string.BatteryEcoMode_Stamina_dialogTitle;
    public static final int BatteryEcoMode_dialogMessage = R.string.BatteryEcoMode_dialogMessage;

    /**
     * Each name must match its R.string field exactly, since every line copies the same-named
     * value.
     */
    public static final int btnEulaAccept = R.string.btnEulaAccept;
    public static final int btnEulaClose = R.string.btnEulaClose;
}
