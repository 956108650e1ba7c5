/*
 * Base for workout page fragments. onCreate loads the workout task from the database by id, builds
 * a Session and its SessionCountdown for subclasses, and looks up a TimerFragment in the same
 * fragment manager. Each onTick stores the elapsed time and switches the timer to the subclass's
 * phase from getStage. If the task is missing, stages and timerFragment both stay null.
 */
package com.drabedex.timemanagement.lib.d.workout;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.drabedex.task.countdown.view.CountdownListener;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.db.task.TaskNotFoundException;
import com.drabedex.timemanagement.lib.session.Phase;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.session.countdown.SessionCountdown;

abstract public class WorkoutFragment extends Fragment implements CountdownListener
{
    private TimerFragment timerFragment;
    protected int   stageIndex;
    protected long  workoutId;
    protected long  elapsed;

    protected SessionCountdown stages;

    abstract protected Phase getStage();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null)
        {
            // The arguments come from the subclasses' newInstance; without them, both values stay
            // 0 and task 0 is queried.
            stageIndex = getArguments().getInt ("y");
            workoutId  = getArguments().getLong("z");
        }

        final FragmentActivity context  = getActivity();
        final TaskDao          database = new TaskDao(context);

        database.openWritable();
        Cursor cursor = null;
        try {
            cursor = database.queryTask(workoutId);
        } catch (TaskNotFoundException e) {
            // The task is gone (a page restored after its task was deleted): there are no stages,
            // and stages stays null.
            e.printStackTrace();
            database.helper.close();
            return;
        }
        // The cursor is closed right after Session is built, so Session must take everything it
        // needs from the cursor in its constructor.
        final Session session = new Session(cursor, getActivity());
        cursor.close();
        database.helper.close();

        stages = new SessionCountdown(session);

        final Fragment fragment = getFragmentManager().findFragmentById(ResourceIds.etqr_waqDsxptpu);
        // The instanceof check also covers a missing fragment, leaving timerFragment null, which
        // onTick tolerates.
        if (fragment instanceof TimerFragment)
            timerFragment = (TimerFragment) fragment;
    }

    @Override public void onTick(long elapsed)
    {
        this.elapsed = elapsed;
        if (timerFragment != null)
            timerFragment.setMode(getStage());
    }
}
