/*
 * Holds int ids for the rate, battery eco mode, EULA, error-reporter and kill-activities texts,
 * each named after its resource.
 */
package com.drabedex.utils.rate;

// String resource ids
public final class RateStrings
{
    public static final int Rate;
    public static final int RateRemindMeLater;
    public static final int RateNoThanks;
    public static final int RateInfo;
    public static final int BatteryEcoMode_dialogTitle = 2131099689;
    public static final int BatteryEcoMode_Stamina_dialogTitle = 2131099690;
    public static final int BatteryEcoMode_dialogMessage = 2131099691;
    public static final int btnEulaClose = 2131099693;
    public static final int btnEulaAccept = 2131099692;
    public static final int notificationErrorReporter_SqlError_UnableToOpenDatabaseFile = 2131099688;
    public static final int notificationErrorReporter_SqlError_DiskIOError = 2131099687;
    public static final int notificationErrorReporter_SqlError_DatabaseError = 2131099686;
    public static final int killActivities_dialogWarning = 2131099682;
    public static final int killActivities_dialogMessage = 2131099683;
    public static final int killActivities_btnGoToDeveloperSettings = 2131099684;
    public static final int notificationErrorReporter_ApplicationError = 2131099685;
    /**
     * Because these four are assigned here and not where they are declared, they are not
     * compile-time constants, so they are not inlined into callers and cannot be used as case
     * labels.
     */
    static
    {
        Rate = 2131099768;
        RateInfo = 2131099771;
        RateNoThanks = 2131099770;
        RateRemindMeLater = 2131099769;
    }
}
