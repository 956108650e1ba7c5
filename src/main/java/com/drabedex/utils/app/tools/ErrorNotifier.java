/*
 * Posts an error notification carrying the given message, with a title prefix that depends on the
 * app's package name. The notification cancels itself when tapped, plays the default sound and
 * opens FinishingActivity. Every call uses the same notification id, so a new error replaces the
 * earlier one instead of stacking. Any exception while building or posting is printed and
 * swallowed, so callers never see a failure from here.
 */
package com.drabedex.utils.app.tools;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.drabedex.resources2.DialogIds;
import com.drabedex.resources2.DrawableIds;
import com.drabedex.resources2.StringIds;
import com.drabedex.utils.app.tools.activity.FinishingActivity;

public final class ErrorNotifier
{
    public static void showError(String msg, Context context)
    {
        try{
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
            notificationBuilder.setTicker(context.getString(StringIds.notificationErrorReporter_ApplicationError));

            // One package name gets its own title prefix; every other package gets the generic
            // one.
            if("com.drabedex.alarmclock".equals(context.getPackageName()))
                notificationBuilder.setContentTitle("Sample Alarm Clock: "+ context.getString(StringIds.notificationErrorReporter_ApplicationError));
            else
                notificationBuilder.setContentTitle("Sample app error" + context.getString(StringIds.notificationErrorReporter_ApplicationError));

            notificationBuilder.setContentText(msg);
            notificationBuilder.setSmallIcon(DrawableIds.ic_notification_drabedex_samll);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),DrawableIds.ic_notification_drabedex));
            // A number of 0 puts no count on the notification.
            notificationBuilder.setNumber(0);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setOngoing(false);

            // Tapping the notification opens an activity that closes itself right away
            Intent finishing = new Intent(context,FinishingActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every call
            // and updates its extras.
            notificationBuilder.setContentIntent(PendingIntent.getActivity(context,0 , finishing, PendingIntent.FLAG_UPDATE_CURRENT));
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);

            notificationManager.notify(DialogIds.notificationErrorId, notificationBuilder.build());
        }catch(Exception e){e.printStackTrace();}
    }
}
