/*
 * Configures a promotional apps list with a light theme and a fixed set of entries. On resume it
 * runs the same task shutdown as BaseFragment unless NavigationState reports 2: it asks
 * TaskService to stop, starts the stop-song service, stores the task as stopped and not paused,
 * resets the session, and cancels the alert and the notification. A host activity that implements
 * DialogCallback is then asked to show its menu items.
 */
package com.drabedex.timemanagement.lib.about;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.drabedex.promo.apps.PromoAppId;
import com.drabedex.promo.apps.PromoAppsFragment;
import com.drabedex.task.countdown.state.TaskStatePrefs;
import com.drabedex.timemanagement.lib.navigation.NavigationState;
import com.drabedex.timemanagement.lib.app.dialog.DialogCallback;
import com.drabedex.timemanagement.lib.notification.WorkoutNotification;
import com.drabedex.timemanagement.lib.session.SessionPrefs;
import com.drabedex.timemanagement.lib.alarm.AlarmScheduler;
import com.drabedex.timemanagement.receiver.TaskService;

import java.util.ArrayList;
import java.util.List;

public final class AppsListFragment extends PromoAppsFragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // darkTheme and apps are inherited from PromoAppsFragment and are assigned only after
        // super.onCreate returns.
        darkTheme = false;
        // Entries keep insertion order; the two SEPARATOR_ ids split the six app ids into a group
        // of two and a group of four.
        List list = new ArrayList();
        list.add(PromoAppId.SEPARATOR_UTILS);
        list.add(PromoAppId.ALARM_CLOCK);
        list.add(PromoAppId.HOURLY_CHIME);
        list.add(PromoAppId.SEPARATOR_HEALTH_AND_FITNESS);
        list.add(PromoAppId.A6W);
        list.add(PromoAppId.ABS_II);
        list.add(PromoAppId.HIIT);
        list.add(PromoAppId.BMI);
        apps = list;
        ((ActionBarActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final void onResume() {
        // Unless the navigation state is 2, stop the song and reset the task state
        if(NavigationState.getCurrent() != 2) {
            TaskService.requestStop();
            getActivity().startService(new Intent("com.drabedex.timemanagement.ACTION_STOPSONG"));

            // Stopped is set to true and paused to false together, so the stored task state never
            // reads as both stopped and paused.
            TaskStatePrefs.setStopped(true, getActivity());
            TaskStatePrefs.setPaused(false, getActivity());
            SessionPrefs.reset(getActivity());
            AlarmScheduler.cancelAlert(getActivity());
            WorkoutNotification.cancelNotification(getActivity());

            if(getActivity() instanceof DialogCallback) {
                ((DialogCallback) getActivity()).showMenuItems();
            }
        }
        super.onResume();
    }
}
