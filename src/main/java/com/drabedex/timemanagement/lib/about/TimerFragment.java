/*
 * Drives a countdown screen for one stored task. onCreate finds a task id in the fragment
 * arguments or the activity's intent extras, loads the task and its SessionCountdown, and closes
 * the activity if either step fails. refreshPage draws elapsed time, total length and cycle from
 * fields shared with the base class and with TimerTick, which advances them each second. Run state
 * lives in TaskStatePrefs (paused, stopped) and SessionPrefs (phase, stage, lengths). onPause
 * writes it and posts a notification, and onResume reads it back through restoreState before
 * deciding whether to restart the ticker.
 */
package com.drabedex.timemanagement.lib.about;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.drabedex.utils.time.Duration;
import com.drabedex.utils.app.tools.TextViewUtils;
import com.drabedex.utils.app.tools.font.LightFont;
import com.drabedex.utils.app.tools.font.RegularFont;
import com.drabedex.task.countdown.state.TaskStatePrefs;
import com.drabedex.timemanagement.AboutActivity;
import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.navigation.FragmentNavigator;
import com.drabedex.timemanagement.lib.navigation.NavigationState;
import com.drabedex.timemanagement.lib.app.AcceptancePrefs;
import com.drabedex.timemanagement.lib.app.Marker;
import com.drabedex.timemanagement.lib.app.dialog.DialogCallback;
import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.db.task.TaskNotFoundException;
import com.drabedex.timemanagement.lib.notification.WorkoutNotification;
import com.drabedex.timemanagement.lib.adapter.WorkoutPagerAdapter;
import com.drabedex.timemanagement.lib.session.Phase;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.session.SessionPrefs;
import com.drabedex.timemanagement.lib.alarm.AlarmScheduler;
import com.drabedex.timemanagement.lib.session.countdown.SessionCountdown;
import com.drabedex.timemanagement.lib.session.playback.SongPlayer;
import com.drabedex.timemanagement.lib.strings.StringResources;
import com.drabedex.timemanagement.receiver.ReceiverProvider;
import com.drabedex.timemanagement.receiver.TaskService;

/**
 * Timer screen for one task session. It loads the task by id, shows elapsed and total time, phase
 * and cycle, and keeps run state in preference stores across pause and resume. Subclasses supply
 * the notification through createNotification().
 */
public abstract class TimerFragment extends BaseTaskFragment
{
    /**
     * Bundle key under which onCreate expects the task id, read as a long.
     */
    public static String TASK_ID_KEY = "Key_TaskId";
	
    /**
     * Set by loadTask and read without null checks everywhere below, so every later callback
     * relies on onCreate having either loaded a task or finished the activity.
     */
    public Session task;
    private TextView taskNameView;
    private TextView timeView;
    private TextView modeView;
    private TextView stageCountView;
	private ProgressBar progressBar;
    
    /**
     * alarmScheduler, songPlayer and mode are rebuilt or reset by resetState for each loaded task;
     * TimerTick reads songPlayer and mode directly.
     */
    AlarmScheduler alarmScheduler;
    SongPlayer songPlayer;
	Phase mode;
	/**
	 * Supplies the notification that onPause shows while the session is paused or running.
	 */
	public abstract WorkoutNotification createNotification();

    /**
     * True when onCreate ran without saved state; onResume uses it once to skip the
     * pending-message check, then clears it.
     */
    private boolean isFreshStart;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Arguments take priority; the activity intent's extras are only a fallback when the
        // fragment has none.
        Bundle data = getArguments();
        if (data == null) {
            Intent intent = getActivity().getIntent();
            if (intent == null) {
                Log.w("DrabedexTimeManagement", "Missing intent");
            } else {
                data = intent.getExtras();
                if (data == null) {
                    Log.w("DrabedexTimeManagement", "Missing intent data");
                }
            }
        }
        boolean taskLoaded;
        if (data == null) {
            taskLoaded = false;
        } else if (!data.containsKey(TASK_ID_KEY)) {
            Log.w("DrabedexTimeManagement", "Missing task ID");
            taskLoaded = false;
        } else {
            taskLoaded = loadTask(data.getLong(TASK_ID_KEY));
        }
        // Any failure above (no data, no key, task not found) closes the host activity;
        // onCreateView and onResume then see isFinishing and skip binding and restoring.
        if (!taskLoaded) {
            getActivity().finish();
        } else {
            try {
                ActionBarActivity actionBarActivity = (ActionBarActivity) getActivity();
                if (actionBarActivity != null && actionBarActivity.getSupportActionBar() != null) {
                    actionBarActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                } else {
                    // The exception is thrown only to be caught and printed just below, so a
                    // missing action bar leaves the screen working without an up arrow.
                    throw new TaskFragmentException(this);
                }
            } catch (TaskFragmentException taskFragmentException) {
                taskFragmentException.printStackTrace();
            }
            // A null bundle means a first creation rather than a recreation from saved state.
            this.isFreshStart = savedInstanceState == null;
            // Must follow loadTask, because it reads task and pages.
            resetState();
        }
    }

    /**
     * Puts the run back at its start: stage 1 (stages are 1-based and indexed as currentPage - 1),
     * no elapsed time, the countdown's total length, fresh alarm and song helpers and a new
     * TimerTick. It assigns mode directly instead of calling setMode, because onCreate calls it
     * before the mode view exists.
     */
    private void resetState()
    {
        this.currentPage = 1;
        this.pageStartTime = 0L;
        this.elapsedInPage = 0L;
        this.totalTime = this.pages.totalDuration;
        this.alarmScheduler = new AlarmScheduler(this.task);
        this.songPlayer = new SongPlayer(this.task);
        this.mode = Phase.NotStarted;
        this.tickRunnable = new TimerTick(this);
    }

    /**
     * Reads one task row and builds the Session and its SessionCountdown from it. Only
     * TaskNotFoundException is caught, giving a toast and a false result; other exceptions
     * propagate. The cursor and the database helper are closed in every case. On failure, task and
     * pages keep whatever they held before.
     */
    private boolean loadTask(long taskId)
    {
        TaskDao store = new TaskDao(getActivity());
        store.openReadable();
        Cursor cursor = null;
        boolean success = true;
        try {
            cursor = store.queryTask(taskId);
            this.task = new Session(cursor, getActivity());
            this.pages = new SessionCountdown(task);
        } catch (TaskNotFoundException e) {
            Log.w("DrabedexTimeManagement", "Error while getting task");
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            success = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            store.helper.close();
        }
        return success;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewGroup contentView = (ViewGroup) inflater.inflate(LayoutResources.umu_scayisri_xcjc_mbrn, container, false);
        // A finishing activity gets the bare layout with no bound views, which is why the later
        // callbacks check isFinishing.
        if (!getActivity().isFinishing()) {
            bindViews(contentView);
        }
        return contentView;
    }

    /**
     * Value views get the light typeface, and their labels get the regular one plus a string from
     * StringResources. It ends by forcing NotStarted into the mode label and rendering the loaded
     * task, so a recreated view shows NotStarted until onResume restores the stored phase.
     */
    @Override
    public final void bindViews(ViewGroup view)
    {
        super.bindViews(view);
        
        taskNameView = (TextView) view.findViewById(ResourceIds.ltaoEieu_hbiNeovVttyr);
        TextViewUtils.applyTypeface(taskNameView, LightFont.getLightTypeface(getActivity()));
        TextView taskNameLabelView = (TextView) view.findViewById(ResourceIds.ltaoEieu_hbiTmov);
        taskNameLabelView.setText(StringResources.getString(ResourceIdConstants.wqmgVteo_Tmbp, getActivity()));
        TextViewUtils.applyTypeface(taskNameLabelView, RegularFont.getRegularTypeface(getActivity()));
        timeView = (TextView) view.findViewById(ResourceIds.ltaoEieu_hbiEpcgkxlTbeadTwqtVenlw);
        TextViewUtils.applyTypeface(timeView, LightFont.getLightTypeface(getActivity()));
        TextView timeLabelView = (TextView) view.findViewById(ResourceIds.ltaoEieu_hbiMsfv);
        timeLabelView.setText(StringResources.getString(ResourceIdConstants.wqmgVteo_Mssp, getActivity()));
        TextViewUtils.applyTypeface(timeLabelView, RegularFont.getRegularTypeface(getActivity()));
        modeView = (TextView) view.findViewById(ResourceIds.ltaoEieu_hbiMsfvVttyr);
        TextViewUtils.applyTypeface(modeView, LightFont.getLightTypeface(getActivity()));
        TextView stageLabelView = (TextView) view.findViewById(ResourceIds.ltaoEieu_hbiPetk);
        stageLabelView.setText(StringResources.getString(ResourceIdConstants.wqmgVteo_Pege, getActivity()));
        TextViewUtils.applyTypeface(stageLabelView, RegularFont.getRegularTypeface(getActivity()));
        stageCountView = (TextView) view.findViewById(ResourceIds.ltaoEieu_hbiPetkVttyr);
        TextViewUtils.applyTypeface(stageCountView, LightFont.getLightTypeface(getActivity()));
        progressBar = (ProgressBar) view.findViewById(ResourceIds.ltaoEieu_pegPvqxjxaw);
        setMode(Phase.NotStarted);
        updateViews();
    }

    /**
     * The progress bar's maximum is the whole session length cast to int. Times are milliseconds
     * (formatTime divides by 1000), so the cast holds lengths up to Integer.MAX_VALUE ms, about
     * 24.8 days.
     */
    private void updateViews()
    {
        this.taskNameView.setText(this.task.name);
        this.progressBar.setMax((int) this.pages.totalDuration);
    	refreshPage();		
	}
    
    @Override
    public final void refreshPage()
    {
        // pageStartTime is the elapsed time across the whole session, on the same scale as the
        // bar's maximum: 30000 of 90000 fills a third.
        progressBar.setProgress((int) pageStartTime);
        if (pageStartTime == 0L) {
            timeView.setText("0:00/" + formatTime(totalTime));
        } else {
            timeView.setText(formatTime(pageStartTime) + "/" + formatTime(totalTime));
        }
        // A cycle number of 0 hides the counter, and so does the out-of-range fallback. Otherwise
        // it reads "cycle/cycleCount", e.g. "2/5".
        if (getCurrentCycle() != 0) {
            stageCountView.setVisibility(View.VISIBLE);
            stageCountView.setText(Integer.toString(getCurrentCycle()) + "/" + pages.totalCycles);
            return;
        }
        stageCountView.setVisibility(View.GONE);
    }

    /**
     * Maps the 1-based currentPage to its cycle number through pageCycles: page 3 reads index 2. A
     * page out of range shows a toast, navigates to fragment 0 through FragmentNavigator and
     * yields 0.
     */
    final int getCurrentCycle()
    {
        int cycle = 0;
        try {
            cycle = this.pages.pageCycles.get(currentPage - 1);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            Log.w("DrabedexTimeManagement", "Incorrect current stage. Get back to tasks list.");
            Toast.makeText(getActivity(), StringResources.getString(ResourceIdConstants.wkz_AapIjhigyenEjkwv01, getActivity()), Toast.LENGTH_SHORT).show();
            FragmentNavigator.showFragmentFor(0, this, getFragmentFactory());
        }
        return cycle;
    }

    /**
     * Converts milliseconds to whole seconds, truncating, before Duration formats them: 90999
     * becomes 90.
     */
    static String formatTime(long time)
    {
        return Duration.formatSeconds((int)(time / 1000L), false);
    }

    @Override
    public final void onPreviousPage()
    {
        // Moving between stages only reschedules the alarm, and scheduleAlarm ignores this while
        // the run is paused or stopped.
        scheduleAlarm();
    }

    @Override
    public final void onNextPage()
    {
        scheduleAlarm();
    }

    /**
     * Starts or resumes a run. A first start turns NotStarted into Work. After a stop, the part
     * time is cleared and the total elapsed time is recomputed from the start of the current
     * cycle's phase. The stopped and paused flags are cleared before scheduleAlarm, because it
     * does nothing while either is set; with elapsedInPage at 0 the alarm then covers the full
     * phase length.
     */
    @Override
    public final boolean prepareStart()
    {
        if (getActivity() instanceof Marker) {
            getActivity();
        }
        if (mode == Phase.NotStarted) {
            mode = Phase.Work;
        }
        if (TaskStatePrefs.isStopped(getActivity())) {
            elapsedInPage = 0L;
            pageStartTime = task.elapsedAt(0L, getCurrentCycle(), mode);
        }
        getActivity().startService(new Intent(ReceiverProvider.TIMER_SERVICE_ACTION));

        TaskStatePrefs.setStopped(false, getActivity());
        TaskStatePrefs.setPaused(false, getActivity());

        handler.sendEmptyMessage(7);
        if (TaskStatePrefs.isPaused(getActivity())) {
            alarmScheduler.resumeAlert(getActivity());
        } else {
            scheduleAlarm();
        }
        return true;
    }

    @Override
    public final void onBeforeStart()
    {
        // The about screen is shown only before the very first start.
        if (!PreferenceManager.getDefaultSharedPreferences(getActivity()).contains("aj")) {
            startActivity(new Intent(getActivity(), AboutActivity.class));
            // The check above uses contains, so only the key's presence matters and the stored
            // boolean is never read; commit writes it synchronously.
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("aj", true).commit();
        }
    }

    /**
     * Schedules an alarm for what is left of the current phase: phase duration minus elapsedInPage,
     * e.g. 60000 − 15000 = 45000. It only runs while the session is neither paused nor stopped.
     */
    private void scheduleAlarm()
    {
        if (!TaskStatePrefs.isPaused(getActivity()) && !TaskStatePrefs.isStopped(getActivity())) {
            // The scheduler reads the part's length from the stored phase.
            SessionPrefs.setPhase(mode, getActivity());
            alarmScheduler.schedule(task.durationOf(mode) - elapsedInPage, getActivity());
        }
    }

    @Override
    public final void onCountdownFinished()
    {

    }

    @Override
    public final void onTick()
    {

    }

    @Override
    public final void onCountdownReset()
    {
        // Mode returns to NotStarted only on a full stop (back on stage 1), so the next start
        // begins with Work again; a restarted stage keeps its phase.
        if (TaskStatePrefs.isStopped(getActivity()) && currentPage == 1) {
            mode = Phase.NotStarted;
        }
        // Unlike onCountdownPaused, a reset cancels the alert outright and also removes any
        // notification.
        AlarmScheduler.cancelAlert(getActivity());
        TaskService.requestStop();
        getActivity().startService(new Intent("com.drabedex.timemanagement.ACTION_STOPSONG"));
        getActivity().stopService(new Intent(ReceiverProvider.TIMER_SERVICE_ACTION));
        WorkoutNotification.cancelNotification(getActivity());
    }

    @Override
    public final void onCountdownPaused()
    {
        // A pause passes the alert to pauseAlert on a scheduler built from the same task instead
        // of cancelling it, and leaves any notification in place.
        TaskService.requestStop();
        getActivity().startService(new Intent("com.drabedex.timemanagement.ACTION_STOPSONG"));
        getActivity().stopService(new Intent(ReceiverProvider.TIMER_SERVICE_ACTION));
        new AlarmScheduler(this.task).pauseAlert(getActivity());
    }

    @Override
    public void onPause()
    {
        AcceptancePrefs.setInBackground(true, getActivity());
        // State is saved only while the activity is not finishing and NavigationState reports 2;
        // otherwise nothing is written and no notification is posted.
        if (getActivity().isFinishing() || NavigationState.getCurrent() != 2) {
            super.onPause();
            return;
        }
        // Stops the in-process ticker; restoreState later rebuilds the times from the alarm helper
        // and these preferences.
        handler.removeCallbacks(tickRunnable);
        SessionPrefs.setPhase(mode, getActivity());
        // currentPage is stored as the cycle count, and restoreState reads it back with
        // getCycleCount as the stage, so these two calls must stay paired.
        SessionPrefs.setCycleCount(currentPage, getActivity());
        SessionPrefs.setRepeatCount(pages.getPageCount(), getActivity());
        SessionPrefs.setPhaseLength(task.durationOf(mode), getActivity());
        SessionPrefs.setActiveTaskId(task.sessionId, getActivity());
        // A paused run gets the stage notification, a running one gets the running notification,
        // and a stopped run gets none.
        if (TaskStatePrefs.isPaused(getActivity())) {
            createNotification().showStageNotification(getActivity());
        } else if (!TaskStatePrefs.isStopped(getActivity())) {
            createNotification().showRunningNotification(getActivity());
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        AcceptancePrefs.setInBackground(false, getActivity());
        WorkoutNotification.cancelNotification(getActivity());
        if (getActivity() instanceof  DialogCallback) {
            ((DialogCallback) getActivity()).hideMenuItems();
        }
        // A finishing activity never bound its views, so restoreState, which writes to them, is
        // skipped.
        if (getActivity().isFinishing()) {
            super.onResume();
            return;
        }
        super.onResume();
        // Both branches restore state. Only a recreated fragment also requires that the handler
        // has no message 7 queued before it starts ticking.
        if (isFreshStart) {
            restoreState();
            if (!TaskStatePrefs.isStopped(getActivity()) && !TaskStatePrefs.isPaused(getActivity())) {
                resumeTicking();
            }
        } else {
            restoreState();
            if (!TaskStatePrefs.isPaused(getActivity()) && !TaskStatePrefs.isStopped(getActivity()) && !handler.hasMessages(7)) {
                resumeTicking();
            }
        }
        // Later resumes of the same instance take the second branch.
        isFreshStart = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Needs modeView, so it can run only after bindViews; the label text comes from the phase
     * itself.
     */
    public final void setMode(Phase mode)
    {
        this.mode = mode;
        modeView.setText(this.mode.label(getActivity()));
    }

    /**
     * Rebuilds state from the preferences written in onPause and from the alarm helper. Stage and
     * mode are restored before pageStartTime, because pageStartTime is computed from both.
     */
    private void restoreState()
    {
    	int prevStage = currentPage;
    	currentPage = SessionPrefs.getCycleCount(getActivity());
    	new StringBuilder("Restored stage: ").append(prevStage).append("->").append(currentPage);
        // A stage past the last page leaves the screen for fragment 0 and returns before mode or
        // times are touched, as with a stored stage of 6 when there are 5 pages.
        if (currentPage > pages.getPageCount()) {
            Log.w("DrabedexTimeManagement", "Incorrect current stage. Get back to tasks list.");
            Toast.makeText(getActivity(), StringResources.getString(ResourceIdConstants.wkz_AapIjhigyenEjkwv01, getActivity()), Toast.LENGTH_SHORT).show();
            FragmentNavigator.showFragmentFor(0, this, getFragmentFactory());
            return;
        }
        Phase prevPhase = mode;
        setMode(SessionPrefs.getPhase(getActivity()));
        new StringBuilder("Restored task mode: ").append(prevPhase).append("->").append(mode);
        // Part time is taken from the alarm helper, not from the field values held before the
        // pause.
        elapsedInPage = alarmScheduler.getElapsedTime(getActivity());
        new StringBuilder("Restored current part time: ").append(elapsedInPage);
        pageStartTime = task.elapsedAt(elapsedInPage, getCurrentCycle(), mode);
        new StringBuilder("Restored current total time: ").append(pageStartTime);
        // Hides the start button for a live run; each branch below shows it again, so it stays
        // hidden only for a running phase that has not overrun.
        if (!TaskStatePrefs.isPaused(getActivity())) {
            showStartButton(false);
        }
        // A completed session is rewound to stage 1 and marked stopped, ready for a fresh start,
        // and the pager goes back to its first item.
        if (mode == Phase.Completed) {
            elapsedInPage = 0L;
            pageStartTime = 0L;
            currentPage = 1;
            showStartButton(true);
            TaskStatePrefs.setStopped(true, getActivity());
            TaskStatePrefs.setPaused(false, getActivity());
            pager.setCurrentItem(0);
        } else if (TaskStatePrefs.isStopped(getActivity())) {
            elapsedInPage = 0L;
            pageStartTime = task.elapsedAt(0L, getCurrentCycle(), mode);
            showStartButton(true);
            handler.removeCallbacks(tickRunnable);
        } else if (TaskStatePrefs.isPaused(getActivity())) {
            showStartButton(true);
        } else if (elapsedInPage > task.durationOf(mode)) {
            elapsedInPage = 0L;
            showStartButton(true);
            TaskStatePrefs.setStopped(true, getActivity());
        }
        new StringBuilder("Is paused: ").append(TaskStatePrefs.isPaused(getActivity()));
        new StringBuilder("Is stopped: ").append(TaskStatePrefs.isStopped(getActivity()));
        refreshPage();
        // Pager items are 0-based, hence currentPage - 1. When the stage is unchanged the pager is
        // not moved, so the page time is updated directly.
        if (prevStage != currentPage) {
            pager.setCurrentItem(currentPage - 1);
        } else {
            updateCurrentPageTime();
        }
    }

	/**
	 * Posts the first tick after the base class's interval only while time remains in the phase:
	 * in a 60000 phase, 59000 elapsed ticks and 60000 does not.
	 */
	private void resumeTicking() {
		updateCurrentPageTime();
        if (elapsedInPage < task.durationOf(mode)) {
            handler.sendEmptyMessage(7);
            handler.postDelayed(tickRunnable, interval);
        }
	}

    /**
     * Stops the ticker and reloads a task in place. setMode runs first so the label shows
     * NotStarted, and the pager returns to stage 1. Any exception is printed, and the steps after
     * it are skipped.
     */
    public final void restartTask(long taskId)
    {
        try {
            handler.removeCallbacks(tickRunnable);
            setMode(Phase.NotStarted);
            loadTask(taskId);
            resetState();
            updateViews();
            pager.setCurrentItem(currentPage - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by BaseActivity before the exit confirmation "h". The run goes on until the answer:
     * leaving resets it through onDestroy, staying keeps it.
     */
    public final void prepareForExit()
    {
    }

	@Override
	public final FragmentStatePagerAdapter createPagerAdapter() {
		// Builds the stage pager from the loaded task's session id, so it needs a task already
		// loaded.
		return new WorkoutPagerAdapter(getFragmentManager(), task.sessionId, getActivity());
	}
}
