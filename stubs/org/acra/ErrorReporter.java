package org.acra;

import android.os.Process;
import android.util.Log;

/**
 * Stand-in for the crash reporter of the ACRA library: no served ACRA version has the members
 * that org/acra/ReporterKillThread calls. It logs the report text and ends the process.
 */
public class ErrorReporter {
    public static boolean toastWaitEnded = true;

    public void showToast(String text) {
        Log.e("ErrorReporter", text);
    }

    public void killApplication() {
        Process.killProcess(Process.myPid());
    }
}
