/*
 * Builds a one-line subject from an app name, the installed version name, a label and the default
 * locale. For example, app "Clock" with version name V, label "Feedback" and locale en_US gives
 * "Clock V - Feedback (en-US)".
 */
package com.drabedex.utils.app.tools.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.util.Locale;

public final class SubjectBuilder
{
    public static String buildSubject(String appName, String dialogLabel, Context context)
    {
        Locale locale = Locale.getDefault();
        String langCoutryVariant = "";
        // The variant goes before the country: language "de", country "DE" and variant "POSIX"
        // give "de-POSIX-DE".
        if(!TextUtils.isEmpty(locale.getVariant()))
        {
            langCoutryVariant = "-" + locale.getVariant();
        }
        if(!TextUtils.isEmpty(locale.getCountry()))
        {
            langCoutryVariant += "-" + locale.getCountry();
        }
        String appVersionName = "";
        try{
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionName = pi.versionName;
        } catch (Exception e) {}
        StringBuilder sb = new StringBuilder();
        sb.append(appName);
        sb.append(" ");
        sb.append(appVersionName);
        sb.append(" - ");
        sb.append(dialogLabel);
        sb.append(" (");
        sb.append(locale.getLanguage());
        sb.append(langCoutryVariant);
        sb.append(")");

        return sb.toString();
    }
}
