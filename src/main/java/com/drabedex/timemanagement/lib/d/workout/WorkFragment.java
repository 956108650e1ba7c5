/*
 * Workout page for the work phase. It returns Phase.Work from getStage and inherits all loading
 * and countdown behaviour.
 */
package com.drabedex.timemanagement.lib.d.workout;

import android.os.Bundle;

import com.drabedex.timemanagement.lib.session.Phase;

public final class WorkFragment extends WorkoutStageFragment
{
    @Override protected final Phase getStage()
    {
        return Phase.Work;
    }

    /**
     * The stage index goes under "y" and the workout id under "z", the keys
     * WorkoutFragment.onCreate reads back.
     */
    public static WorkFragment newInstance(final long workoutId, final int stageIndex)
    {
        WorkFragment   fragment = new WorkFragment();
        Bundle         bundle   = new Bundle(2);
        bundle.putInt ("y", stageIndex);
        bundle.putLong("z", workoutId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public final void onTick(long elapsed)
    {
        super.onTick(elapsed);
    }
}
