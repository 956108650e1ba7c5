/*
 * Switches the page in the container ResourceIds.etqr_waqDsxptpu by integer position.
 * showFragmentFor takes the container view and fragment manager from an attached fragment and
 * forwards an empty Bundle to showFragment. showFragment records the position in NavigationState.
 * It then keeps the current fragment if that fragment already has the type expected for the
 * position. Otherwise it builds a new page, through the FragmentFactory for positions 0 to 2 and
 * directly for 3 to 5, and swaps it in with an animated transaction. The workout exception types
 * are thrown and caught inside as control flow, and failures are only printed.
 */
package com.drabedex.timemanagement.lib.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.drabedex.timemanagement.lib.AnimRes;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.about.AboutFragment;
import com.drabedex.timemanagement.lib.about.AppsListFragment;
import com.drabedex.timemanagement.lib.about.TaskListFragment;
import com.drabedex.timemanagement.lib.about.TaskPagerFragment;
import com.drabedex.timemanagement.lib.about.TaskSettingsFragment;
import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.d.error.WorkoutDataException;
import com.drabedex.timemanagement.lib.d.error.WorkoutQueryException;
import com.drabedex.timemanagement.lib.d.error.WorkoutStorageException;

public final class FragmentNavigator
{
    /**
     * bundle is read whenever a timer page is kept or a new page is built, so it must be non-null;
     * fragmentFactory is used only when positions 0 to 2 need a new page.
     */
    public static void showFragment(int position, View view, FragmentManager fragmentManager, FragmentFactory fragmentFactory, Bundle bundle)
    {
        // -1 means no selection, so nothing changes, not even NavigationState.
        if (position != -1)
        {
            // The position is stored before it is checked, so an unknown value such as 7 still
            // becomes the current position even though no page is shown for it.
            NavigationState.setCurrent(position);

            // A null view or one that is INVISIBLE or GONE takes the single-pane branch.
            boolean dualPane = view != null && view.getVisibility() == View.VISIBLE;

            if (dualPane)
            {
                try
                {
                    // Reads back the value just stored, so this equals position.
                    int _currentPosition = NavigationState.getCurrent();
                    Fragment _fragment  = fragmentManager.findFragmentById(ResourceIds.etqr_waqDsxptpu);
                    if (_fragment == null){
                        // An empty container is handled like a wrong page, and the catch below
                        // builds one.
                        throw new WorkoutDataException();
                    }

                    // Each position must already show its own fragment type; a mismatch, or a
                    // position above 5, throws to force a replacement.
                    if (_currentPosition == 0){

                        if (!(_fragment instanceof TaskListFragment)) {
                            throw new WorkoutDataException();
                        }
                    } else if (1 == _currentPosition) {

                        if (!(_fragment instanceof TaskSettingsFragment)) {
                            throw new WorkoutDataException();
                        }
                    } else if (2 == _currentPosition) {

                        if (!(_fragment instanceof TimerFragment)) {
                            throw new WorkoutDataException();
                        }
                    } else if (3 == _currentPosition) {

                        if (!(_fragment instanceof AboutFragment)) {
                            throw new WorkoutDataException();
                        }
                    } else if (4 == _currentPosition) {

                        if (!(_fragment instanceof AppsListFragment)) {
                            throw new WorkoutDataException();
                        }
                    } else if (5 == _currentPosition) {

                        if (!(_fragment instanceof TaskPagerFragment)) {
                            throw new WorkoutDataException();
                        }
                    } else {

                        throw new WorkoutDataException();
                    }

                    // Only a kept timer page is refreshed. restartTask gets the bundle's task id,
                    // or -1 when it is absent, which is always the case for the empty bundle from
                    // showFragmentFor.
                    if (_fragment instanceof TimerFragment) {

                        TimerFragment taskTimerFragment = (TimerFragment) _fragment;
                        taskTimerFragment.restartTask(bundle.getLong(TimerFragment.TASK_ID_KEY, -1));
                    }
                }
                catch (WorkoutDataException e)
                {
                    try
                    {
                        Fragment _fragment = null;
                        int _currentPosition = NavigationState.getCurrent();

                        // Positions 0 to 2 are the factory's pages: 0 the task list, 1 the task
                        // settings, 2 the timer.
                        if (_currentPosition == 0){

                            _fragment = fragmentFactory.createTaskListPage();

                        } else if (1 == _currentPosition) {

                            _fragment = fragmentFactory.createTaskSettingsPage();
                        } else if (2 == _currentPosition) {

                            _fragment = fragmentFactory.createTimerPage();
                        } else if (3 == _currentPosition) {

                            _fragment = new AboutFragment();
                        } else if (4 == _currentPosition) {

                            _fragment = new AppsListFragment();

                        } else if (5 == _currentPosition) {

                            _fragment = new TaskPagerFragment();
                        } else {

                            // Positions outside 0 to 5 end here: the exception is printed and the
                            // container keeps its current fragment.
                            throw new WorkoutQueryException();
                        }

                        // Arguments are attached only when the bundle has entries, so pages built
                        // from showFragmentFor's empty bundle get none.
                        if (bundle.size() != 0) {
                            _fragment.setArguments(bundle);
                        }

                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // The parameters are, in order, the enter, exit, pop-enter and pop-exit
                        // animations.
                        fragmentTransaction.setCustomAnimations(AnimRes.svbmittq_ctty_gelxz,
                                AnimRes.svbmittq_ctty_goam, AnimRes.svbmittq_qpddi_vfmmv,
                                AnimRes.svbmittq_qpddi_vpbb);
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                        // replace removes the fragments now in the container and adds the new one,
                        // so exactly one page is shown there.
                        fragmentTransaction.replace(ResourceIds.etqr_waqDsxptpu, _fragment);
                        try
                        {
                            // commit throws IllegalStateException if called after the activity has
                            // saved its state; the exception is printed and the page is not
                            // switched.
                            fragmentTransaction.commit();
                        }
                        catch (IllegalStateException stateException)
                        {
                            stateException.printStackTrace();
                        }
                    }
                    catch (WorkoutQueryException queryException)
                    {
                        queryException.printStackTrace();
                    }
                }
            }
            else
            {
                // Single-pane layout is not handled; the failure is only logged
                try
                {
                    throw new WorkoutStorageException();
                }
                catch (WorkoutStorageException storageException)
                {
                    storageException.printStackTrace();
                }
            }
        }
    }

    /**
     * fragment must be attached, since its activity supplies the container view and its fragment
     * manager performs the switch.
     */
    public static void showFragmentFor(int position, Fragment fragment, FragmentFactory fragmentFactory)
    {
        View currentView = fragment.getActivity().findViewById(ResourceIds.etqr_waqDsxptpu);
        FragmentManager manager = fragment.getFragmentManager();

        Bundle bundle = new Bundle();

        showFragment(position, currentView, manager, fragmentFactory, bundle);
    }

}
