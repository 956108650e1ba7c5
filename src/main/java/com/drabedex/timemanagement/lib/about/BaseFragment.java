/*
 * Base for content fragments, adding a support action bar accessor and the shared resume-time
 * shutdown of any running task. getActionBar casts the host to ActionBarActivity and throws the
 * checked NoActionBarException when the activity or its action bar is missing, so every caller
 * must catch it. onResume runs the same stop sequence as AppsListFragment and BaseTaskFragment,
 * and skips it only when NavigationState.getCurrent() returns 2.
 */
package com.drabedex.timemanagement.lib.about;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;

import com.drabedex.task.countdown.state.TaskStatePrefs;
import com.drabedex.timemanagement.lib.navigation.NavigationState;
import com.drabedex.timemanagement.lib.app.dialog.DialogCallback;
import com.drabedex.timemanagement.lib.notification.WorkoutNotification;
import com.drabedex.timemanagement.lib.session.SessionPrefs;
import com.drabedex.timemanagement.lib.alarm.AlarmScheduler;
import com.drabedex.timemanagement.receiver.TaskService;

public class BaseFragment extends Fragment {
    /**
     * Precondition: the host must be an ActionBarActivity, because any other host fails the cast
     * with ClassCastException rather than NoActionBarException.
     */
    protected final ActionBar getActionBar() throws NoActionBarException {
        if (getActivity() == null || ((ActionBarActivity) getActivity()).getSupportActionBar() == null)
            throw new NoActionBarException(this);
        return ((ActionBarActivity) getActivity()).getSupportActionBar();
    }

    @Override
    public void onResume() {
        // Unless the navigation state is 2, stop the song and reset the task state
        if(NavigationState.getCurrent() != 2) {
            // This runs on every resume of a subclass, including a return from another activity,
            // unless state 2 is current.
            TaskService.requestStop();
            getActivity().startService(new Intent("com.drabedex.timemanagement.ACTION_STOPSONG"));

            TaskStatePrefs.setStopped(true, getActivity());
            TaskStatePrefs.setPaused(false, getActivity());
            SessionPrefs.reset(getActivity());
            AlarmScheduler.cancelAlert(getActivity());
            WorkoutNotification.cancelNotification(getActivity());

            if(getActivity() instanceof DialogCallback) {
                ((DialogCallback) getActivity()).showMenuItems();
            }
        }
        // The super call comes last, after the task state has been cleared.
        super.onResume();
    }
}
