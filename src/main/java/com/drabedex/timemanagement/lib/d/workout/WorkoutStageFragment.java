/*
 * Adds a countdown view to a workout page. onCreate picks the TimedPart for stageIndex from the
 * stages built by WorkoutFragment. onCreateView inflates the layout and binds its TaskCountDown,
 * and onTick and onFinish push progress into it. Before each update, onTick and onFinish check
 * both countDown and stageInfo for null.
 */
package com.drabedex.timemanagement.lib.d.workout;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabedex.task.countdown.PageNotFoundException;
import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.control.TaskCountDown;
import com.drabedex.timemanagement.lib.part.TimedPart;

abstract public class WorkoutStageFragment extends WorkoutFragment
{
    protected TimedPart stageInfo;
    /**
     * Set only in onCreateView, so it is null until the view is inflated.
     */
    private   TaskCountDown countDown;
    protected long          stageTotalTime;
    protected long stageTime;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without its task there are no stages; stageInfo stays null as for a missing page.
        if (stages == null)
            return;
        try {
            // Only PageNotFoundException is caught; a page that is not a TimedPart throws
            // ClassCastException from this cast.
            stageInfo = (TimedPart) stages.getPage(stageIndex);
        }
        catch (PageNotFoundException e) {
            // On a missing page, stageInfo stays null and the timing fields stay 0. onCreateView,
            // onTick and onFinish check for that.
            Log.wtf("FocusClockApp",
                    "Incorrect workout stages structure: " + stageIndex + "/" + stages.getPageCount());
            e.printStackTrace();
            return;
        }

        stageTotalTime = TimedPart.roundUpToSecond(stageInfo.getRoundedMillis());
        stageTime      =                           stageInfo.getRoundedMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final ViewGroup view = (ViewGroup) inflater.inflate(LayoutResources.zbqx_qrscaice_yfjdwygdtscs_tiittalm, container, false);
        countDown = (TaskCountDown) view.findViewById(ResourceIds.ohzobft_yhvaCswelDwaa);
        if (stageInfo != null)
            countDown.setProgress((int)(elapsed / 1000), stageInfo.seconds);
        return view;
    }

    @Override public void onResume()
    {
        super.onResume();
    }

    @Override  public void onTick(long elapsed)
    {
        super.onTick(elapsed);
        if (countDown == null)
            Log.w("FocusClockApp", "onWorkoutStopped(): null countdown control");
        else if (stageInfo == null)
            Log.w("FocusClockApp", "onWorkoutStopped(): null task part info");
        else
        {
            // Progress is shown in whole seconds with truncation: 2999 ms elapsed shows as 2 of
            // stageInfo.seconds.
            if (elapsed == 0)
                countDown.setProgress(0, stageInfo.seconds);
            else
                countDown.setProgress((int)(elapsed / 1000), stageInfo.seconds);
        }
    }

    @Override public final void onFinish()
    {
        // Finishing resets the progress to 0 instead of leaving it at the last tick; the method is
        // final, so subclasses cannot change this.
        if (countDown == null)
            Log.w("FocusClockApp", "onWorkoutStopped(): null countdown control");
        else if (stageInfo == null)
            Log.w("FocusClockApp", "onWorkoutStopped(): null task part info");
        else
            countDown.setProgress(0, stageInfo.seconds);
    }
}
