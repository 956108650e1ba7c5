/*
 * Advances a TimerFragment run by one second per call, reading and writing the fragment's fields
 * directly. While total elapsed time is below the session total, it steps both counters and either
 * re-posts itself or stops at a stage change to play a song and show dialog "b". Once the total is
 * reached, it marks the session Completed and stopped and shows the same kind of dialog.
 */
package com.drabedex.timemanagement.lib.about;

import com.drabedex.task.countdown.state.TaskStatePrefs;
import com.drabedex.timemanagement.lib.d.dialog.ConfirmDialogFragment;
import com.drabedex.timemanagement.lib.app.Marker;
import com.drabedex.timemanagement.lib.session.Phase;

/**
 * Created in resetState as the fragment's tickRunnable and posted on its handler.
 */
final class TimerTick implements Runnable {
    final TimerFragment timer;

    TimerTick(TimerFragment timerFragment)
    {
        timer = timerFragment;
    }

    @Override
    public final void run()
    {
        new StringBuilder("Part tick: ").append(TimerFragment.formatTime(timer.elapsedInPage));
        new StringBuilder("Total tick: ").append(TimerFragment.formatTime(timer.pageStartTime));
        int stage;
        // With totalTime 90000, a run at 89000 brings pageStartTime to 90000. The next run then
        // takes the completion branch.
        if (timer.pageStartTime < timer.totalTime) {
            timer.pageStartTime += 1000L;
            timer.elapsedInPage += 1000L;
            timer.refreshPage();
            // pageForTime maps the new total elapsed time to a stage in the same numbering as
            // currentPage.
            stage = timer.pages.pageForTime(timer.pageStartTime);
            // On a stage change the ticker is not re-posted, so counting halts here. Confirming
            // dialog "b" moves the pager on to the next stage.
            if (timer.currentPage != stage) {
                timer.songPlayer.playSongForPhase(timer.getCurrentCycle(), timer.pageStartTime, timer.mode, timer.getActivity());
                // currentPage is not advanced here, so the choice below still indexes the stage
                // that just ended.
                timer.elapsedInPage = 0L;
                timer.showStartButton(true);
                ConfirmDialogFragment dialogFragment;
                // Below the task's cycle count, Work picks paths[0] and other phases paths[1]. At
                // the session total it picks paths[2]. Otherwise Work gives paths[0], and other
                // phases give paths[2] or paths[1] by the task flag. For example, cycle 3 of 3,
                // Rest, time below the total and flag unset gives paths[1].
                if (timer.pages.pageCycles.get(timer.currentPage - 1) < timer.task.cycles) {
                    if (timer.mode == Phase.Work) {
                        dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[0]);
                    } else {
                        dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[1]);
                    }
                } else if (timer.pageStartTime == timer.totalTime) {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[2]);
                } else if (timer.mode == Phase.Work) {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[0]);
                } else if (timer.task.flags.isFlagSet()) {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[2]);
                } else {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[1]);
                }
                dialogFragment.cancelable = false;
                try {
                    dialogFragment.show(timer.getFragmentManager(), "b");
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            } else {
                timer.updateCurrentPageTime();
                // Re-posts after a fixed 1000 ms, matching the 1000 ms added on each run.
                timer.handler.postDelayed(timer.tickRunnable, 1000L);
            }
        } else {
            timer.elapsedInPage = 0L;
            // The last stage keeps the pageCycles index below in range.
            timer.currentPage = timer.pages.getPageCount();
            // Mode is already Completed when the dialog is chosen below, so the Work tests there
            // always take their other side.
            timer.setMode(Phase.Completed);
            timer.showStartButton(true);
            TaskStatePrefs.setStopped(true, timer.getActivity());
            TaskStatePrefs.setPaused(false, timer.getActivity());
            // The ticker is removed and not re-posted, which ends the run.
            timer.handler.removeCallbacks(timer.tickRunnable);
            timer.showStartButton(true);
            ConfirmDialogFragment dialogFragment;
            if (timer.pages.pageCycles.get(timer.currentPage - 1) < timer.task.cycles) {
                if (timer.mode == Phase.Work) {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[0]);
                } else {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[1]);
                }
            } else if (timer.pageStartTime == timer.totalTime) {
                dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[2]);
            } else if (timer.mode == Phase.Work) {
                dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[0]);
            } else if (timer.task.flags.isFlagSet()) {
                dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[2]);
            } else {
                dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.paths[1]);
            }
            dialogFragment.cancelable = false;
            try {
                dialogFragment.show(timer.getFragmentManager(), "b");
            } catch (IllegalStateException e) { e.printStackTrace(); }
            // Playback is requested with Completed, not with the phase that just ended.
            timer.songPlayer.playSongForPhase(timer.getCurrentCycle(), timer.pageStartTime, Phase.Completed, timer.getActivity());
            if (timer.getActivity() instanceof Marker) {
                timer.getActivity();
            }
        }
    }
}
