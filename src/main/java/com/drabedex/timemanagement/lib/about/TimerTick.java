package com.drabedex.timemanagement.lib.about;

import com.drabedex.task.countdown.state.TaskStatePrefs;
import com.drabedex.timemanagement.lib.d.dialog.ConfirmDialogFragment;
import com.drabedex.timemanagement.lib.app.Marker;
import com.drabedex.timemanagement.lib.session.Phase;

/**
 * Runs on the fragment's handler and advances part and total time by 1000 ms per run. It re-posts
 * itself after one second only while the stage is unchanged.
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
        new StringBuilder("Part tick: ").append(TimerFragment.formatTime(timer.partTime));
        new StringBuilder("Total tick: ").append(TimerFragment.formatTime(timer.totalTime));
        int stage;
        // With totalDuration 90000, a run at 89000 brings totalTime to 90000. The next run then
        // takes the completion branch.
        if (timer.totalTime < timer.totalDuration) {
            timer.totalTime += 1000L;
            timer.partTime += 1000L;
            timer.refreshPage();
            stage = timer.countdown.getStageAt(timer.totalTime);
            // On a stage change the ticker is not re-posted, so counting halts here.
            if (timer.currentStage != stage) {
                timer.stageRecorder.playSongForPhase(timer.getStageLength(), timer.totalTime, timer.mode, timer.getActivity());
                timer.partTime = 0L;
                timer.currentStage = stage;
                timer.pager.setCurrentItem(timer.currentStage - 1);
                timer.updateControls(true);
                ConfirmDialogFragment dialogFragment;
                // Entry 0 is used in Work and entry 1 otherwise while cycles remain. Entry 2 is
                // used when the session ends exactly here, or outside Work when the flag is set.
                if (((Integer)timer.countdown.cycleNumbers.get(timer.currentStage - 1)).intValue() < timer.task.cycles) {
                    if (timer.mode == Phase.Work) {
                        dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[0]);
                    } else {
                        dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[1]);
                    }
                } else if (timer.totalTime == timer.totalDuration) {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[2]);
                } else if (timer.mode == Phase.Work) {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[0]);
                } else if (timer.task.flags.isSet()) {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[2]);
                } else {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[1]);
                }
                dialogFragment.cancelable = false;
                try {
                    dialogFragment.show(timer.getFragmentManager(), "b");
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            } else {
                timer.updatePage();
                timer.handler.postDelayed(timer.ticker, 1000L);
            }
        } else {
            timer.partTime = 0L;
            // The last stage keeps the cycleNumbers index below in range.
            timer.currentStage = timer.countdown.getStageCount();
            timer.setMode(Phase.Completed);
            timer.updateControls(true);
            TaskStatePrefs.setStopped(true, timer.getActivity());
            TaskStatePrefs.setPaused(false, timer.getActivity());
            timer.handler.removeCallbacks(timer.ticker);
            timer.updateControls(true);
            ConfirmDialogFragment dialogFragment;
            if (((Integer)timer.countdown.cycleNumbers.get(timer.currentStage - 1)).intValue() < timer.task.cycles) {
                if (timer.mode == Phase.Work) {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[0]);
                } else {
                    dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[1]);
                }
            } else if (timer.totalTime == timer.totalDuration) {
                dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[2]);
            } else if (timer.mode == Phase.Work) {
                dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[0]);
            } else if (timer.task.flags.isSet()) {
                dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[2]);
            } else {
                dialogFragment = ConfirmDialogFragment.newInstance(timer.task.songPaths.values[1]);
            }
            dialogFragment.cancelable = false;
            try {
                dialogFragment.show(timer.getFragmentManager(), "b");
            } catch (IllegalStateException e) { e.printStackTrace(); }
            timer.stageRecorder.playSongForPhase(timer.getStageLength(), timer.totalTime, Phase.Completed, timer.getActivity());
            if (timer.getActivity() instanceof Marker) {
                timer.getActivity();
            }
        }
    }
}
