/*
 * Acts on each dialog result by the dialog's fragment tag, mostly against the fragment now in the
 * main container. Tag "a" deletes a task by id and moves to position 0, "b" stops the running task
 * and its sound and advances the timer, and "c" and "d" clear or delete selected tasks in both
 * list containers. Tag "h" moves the timer to position 0, "i" opens system settings, "e" does
 * nothing here and any other tag throws. Every lookup goes through the held activity's support
 * fragment manager, so that activity must still be attached.
 */
package com.drabedex.timemanagement.lib.app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.about.TaskListFragment;
import com.drabedex.timemanagement.lib.about.TaskSettingsFragment;
import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.d.dialog.OnDialogResultListener;
import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.navigation.FragmentNavigator;
import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.util.ToastHelper;
import com.drabedex.timemanagement.receiver.TaskService;

public final class DialogResultHandler implements OnDialogResultListener {
    private FragmentActivity activity;

    public DialogResultHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDialogResult(boolean confirmed, DialogFragment fragment) {
        // For "a", a negative answer does nothing.
        if ("a".equals(fragment.getTag())) {
            if (confirmed) {
                // The task id comes in the dialog's arguments; without it the failure toast is
                // shown and nothing is deleted.
                if (fragment.getArguments() != null && fragment.getArguments().containsKey(TaskSettingsFragment.taskIdKey)) {
                    long taskId = fragment.getArguments().getLong(TaskSettingsFragment.taskIdKey);
                    Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(ResourceIds.etqr_waqDsxptpu);
                    // Deletion runs only while the task settings page is still in the container;
                    // otherwise a confirmed dialog has no effect.
                    if (currentFragment instanceof TaskSettingsFragment) {
                        TaskSettingsFragment taskSettingsFragment = (TaskSettingsFragment) currentFragment;
                        TaskDao taskDao = new TaskDao(taskSettingsFragment.getActivity());
                        taskDao.openWritable();
                        // delete returns the count of rows removed, and because _id is the primary
                        // key that is 1 on success and 0 when the task is already gone.
                        if (taskDao.deleteTask(taskId) == 1) {
                            ToastHelper.showToast(ResourceIdConstants.ltaofAdslhig_xcjcDmjvyilecrWlwDvdxbiq, taskSettingsFragment.getActivity());
                        } else {
                            ToastHelper.showToast(ResourceIdConstants.ltaofAdslhig_xcjcDmjvyilecrWlwpkDxtigpd, taskSettingsFragment.getActivity());
                        }
                        // super.close in the helper closes the database that openWritable opened,
                        // before navigation replaces the page.
                        taskDao.helper.close();
                        FragmentNavigator.showFragmentFor(0, taskSettingsFragment, taskSettingsFragment.getFragmentFactory());
                    }
                } else {
                    ToastHelper.showToast(ResourceIdConstants.ltaofAdslhig_xcjcDmjvyilecrWlwpkDxtigpd, activity);
                }
            }
        } else if ("b".equals(fragment.getTag())) {
            // This runs whether or not the user confirmed: the stop request and the stop-song
            // service intent go out before the timer moves on.
            TaskService.requestStop();
            activity.startService(new Intent("com.drabedex.timemanagement.ACTION_STOPSONG"));
            Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(ResourceIds.etqr_waqDsxptpu);
            if (currentFragment instanceof TimerFragment) {
                TimerFragment timerFragment = (TimerFragment) currentFragment;
                // Advances only while currentPage is below the page count; with a count of 3,
                // pages 0 to 2 advance and page 3 stays.
                if (timerFragment.currentPage < timerFragment.pages.getPageCount()) {
                    timerFragment.goToNextPage();
                }
            }
        } else if ("c".equals(fragment.getTag())) {
            if (confirmed) {
                Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(ResourceIds.etqr_waqDsxptpu);
                if (currentFragment instanceof TaskListFragment) {
                    ((TaskListFragment) currentFragment).clearAllTasks();
                }

                // The list may sit in either container, so both are checked and each match acts on
                // its own tasks.
                currentFragment = activity.getSupportFragmentManager().findFragmentById(ResourceIds.etqr_qryLwwi);
                if (currentFragment instanceof TaskListFragment) {
                    ((TaskListFragment) currentFragment).clearAllTasks();
                }
            }
        } else if ("d".equals(fragment.getTag())) {
            if (confirmed) {
                Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(ResourceIds.etqr_waqDsxptpu);
                if (currentFragment instanceof TaskListFragment) {
                    ((TaskListFragment) currentFragment).deleteSelectedTasks();
                }
                // Same two-container check as for "c", here deleting only the selected tasks.
                currentFragment = activity.getSupportFragmentManager().findFragmentById(ResourceIds.etqr_qryLwwi);
                if (currentFragment instanceof TaskListFragment) {
                    ((TaskListFragment) currentFragment).deleteSelectedTasks();
                }
            }
        } else if (!"e".equals(fragment.getTag())) {
            // Tag "e" is the one EulaHelper shows its dialog under, and it skips every branch
            // below.
            if ("h".equals(fragment.getTag())) {
                if (confirmed) {
                    Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(ResourceIds.etqr_waqDsxptpu);
                    // When the main container holds nothing, the fragment may be attached directly
                    // to the content view, so that id is tried next.
                    if (currentFragment == null) {
                        currentFragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
                    }

                    if (currentFragment != null && currentFragment instanceof TimerFragment) {
                        TimerFragment timerFragment = (TimerFragment) currentFragment;
                        // Navigation uses the timer's own factory and an empty bundle to place
                        // position 0 into the main container view.
                        View containerView = timerFragment.getActivity().findViewById(ResourceIds.etqr_waqDsxptpu);
                        FragmentManager fm = timerFragment.getActivity().getSupportFragmentManager();
                        FragmentFactory factory = timerFragment.getFragmentFactory();
                        Bundle bundle = new Bundle();
                        FragmentNavigator.showFragment(0, containerView, fm, factory, bundle);
                    }
                }
            } else if ("i".equals(fragment.getTag())) {
                if (confirmed) {
                    // fall back to the application settings if the developer settings can't be opened
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                        // NO_HISTORY drops the settings screen from the back stack once the user
                        // leaves it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        activity.startActivity(intent);
                    } catch (Exception ignored) {
                        try {
                            Intent intent = new Intent("android.settings.APPLICATION_SETTINGS");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            activity.startActivity(intent);
                        } catch (Exception ignored2) {

                        }
                    }
                }
            } else {
                // Unknown tags fail at once, so every dialog tag needs a branch above.
                throw new IllegalArgumentException("Activity " + getClass().toString() + " must implement OnDialogPositiveResultListener for tag " + fragment.getTag());
            }
        }
    }
}
