/*
 * Edits one timer task held in a Session. onCreate loads the task from the task database by the id
 * in the fragment arguments or the host activity's intent extras, or builds a new one, and
 * finishes the activity when neither works. onCreateView looks up and configures the preference
 * views, giving each a one-letter key, and supplies the ringtone list from the SharedLists cache
 * or from a background RingtoneLoadTask; onActivityCreated then copies the session's values into
 * those views. onResume attaches the change listeners and onPause removes them; in between,
 * onSharedPreferenceChanged picks the changed view by its key and writes its value back into the
 * session. Outside manual mode the total time is fixed, so a change to one interval recomputes the
 * other, and the row of progress bars is rebuilt to show each work and break interval.
 */
package com.drabedex.timemanagement.lib.about;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.drabedex.utils.audio.AudioItem;
import com.drabedex.ringtones.loader.RingtoneListener;
import com.drabedex.ringtones.loader.RingtoneLoadTask;
import com.drabedex.g.c.player.MediaSource;
import com.drabedex.g.c.player.PlaybackState;
import com.drabedex.utils.audio.entry.MediaEntry;
import com.drabedex.preference.EditTextPreference;
import com.drabedex.preference.ListPreference;
import com.drabedex.preference.NumberPickerPreference;
import com.drabedex.preference.PreferenceActionCallback;
import com.drabedex.preference.RingtonePreference;
import com.drabedex.preference.SeekBarPreference;
import com.drabedex.preference.Separator;
import com.drabedex.preference.TimerPreference;
import com.drabedex.preference.TogglePreference;
import com.drabedex.preference.ringtoneview.RingtonePreferenceTexts;
import com.drabedex.timemanagement.WelcomeScreenActivity;
import com.drabedex.timemanagement.lib.AppResources;
import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceArrayIds;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.about.dialog.DialogLauncher;
import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.db.task.TaskNotFoundException;
import com.drabedex.timemanagement.lib.navigation.FragmentNavigator;
import com.drabedex.timemanagement.lib.preference.LocalizedTimeLabels;
import com.drabedex.timemanagement.lib.service.PlayerActions;
import com.drabedex.timemanagement.lib.service.PlayerFlags;
import com.drabedex.timemanagement.lib.service.PlayerStrings;
import com.drabedex.timemanagement.lib.service.PreferenceStrings;
import com.drabedex.timemanagement.lib.service.SharedLists;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.session.SessionMode;
import com.drabedex.timemanagement.lib.strings.StringResources;
import com.drabedex.timemanagement.lib.theme.ComponentProvider;

import java.util.List;

/**
 * Serves as the change listener of its preference views, which call onSharedPreferenceChanged with
 * their own key, and as a RingtoneListener of the ringtone load started in onCreateView.
 */
public abstract class TaskSettingsFragment extends ContentBaseFragment implements SharedPreferences.OnSharedPreferenceChangeListener, RingtoneListener {
    /**
     * Called when the background ringtone load finishes. The song lists passed in are not read.
     * Instead, the default alarm, built from localized player strings, is inserted at index 0 of
     * the shared track list, so it comes first for every preference that reads that list. Nothing
     * is added when the fragment is detached or its activity is finishing, since both constructors
     * take the activity.
     */
    @Override
    public final void onRingtonesLoaded(List songs, List songsBackup) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            PlayerStrings playerStrings = new PlayerStrings(getActivity());
            SharedLists.getTracks().add(0, AudioItem.createDefaultAlarm(playerStrings, getActivity()));
        }
    }

    /**
     * Argument and intent-extra keys read by onCreate: the id of the task to load, and a flag that
     * forces a new task. When the flag is true, a new Session is built even if an id is also
     * present.
     */
    public static String taskIdKey = "Key_TaskId";
    public static String isInCreateModeKey = "Key_IsInCreateMode";

    /**
     * The task being edited; every branch of onSharedPreferenceChanged writes into it. It stays
     * null when onCreate found no arguments or the load failed, and onPause, onResume and
     * onActivityCreated return early in that case.
     */
    Session taskData;
    /**
     * True only after loadTask has read the task from the database; onCreateView uses it to choose
     * the button labels.
     */
    boolean isExistingTask;

    private EditTextPreference nameTextPreference;
    private ListPreference modePreference;
    /**
     * Work and break interval pickers, in that order; their titles also name the interval in the
     * validateDurations toast.
     */
    TimerPreference firstIntervalPreference;
    TimerPreference secondIntervalPreference;
    private TogglePreference autoSplitPreference;
    private NumberPickerPreference countPreference;
    private TimerPreference totalTimePreference;
    private EditTextPreference labelPreferenceFirst;
    private EditTextPreference labelPreferenceSecond;
    private EditTextPreference labelPreferenceThird;
    private RingtonePreference firstRingtonePreference;
    private RingtonePreference secondRingtonePreference;
    private RingtonePreference thirdRingtonePreference;
    private SeekBarPreference firstVolumePreference;
    private SeekBarPreference secondVolumePreference;
    private SeekBarPreference thirdVolumePreference;
    /**
     * Click listener for the mode preference, attached in onResume and cleared in onPause.
     */
    PreferenceActionCallback preferenceClickListener;
    private RingtonePreferenceTexts ringtoneTexts;
    private MediaSource mediaPlayerActions;
    private PlaybackState mediaPlayerState;

    private Button primaryButton;
    private Button secondaryButton;
    private Button tertiaryButton;
    private LinearLayout progressContainer;
    /**
     * Upper bound of 15,000 ms passed to every ringtone preference and to the MediaEntry criteria
     * of the background ringtone load.
     */
    private final long maxRingtoneDurationMs = 15000;

    /**
     * Builds the button and mode-click listeners once per instance, each holding this fragment.
     * They are declared at the end of the class and attached only in onResume.
     */
    public TaskSettingsFragment() {
        primaryClickListener = new CloseClickListener(this);
        tertiaryClickListener = new SaveTaskClickListener(this);
        secondaryClickListener = new ShowTaskDialogListener(this);
        preferenceClickListener = new RateReminderListener(this);
    }

    /**
     * Works out which task to edit before any view exists. Arguments come from the fragment first
     * and fall back to the host activity's intent extras. A new Session is created when the create
     * flag is set or no id is given; otherwise loadTask reads the stored task. If no source exists
     * or loading fails, the activity is finished and taskData stays null, which the later
     * lifecycle methods check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ringtoneTexts = new PreferenceStrings(getActivity());
        this.mediaPlayerActions = new PlayerActions();
        mediaPlayerState = new PlayerFlags();

        Bundle arguments = getArguments();
        // Stays true only while a source for the task is available; each missing source or a
        // failed load clears it.
        boolean doRun = true;
        if (arguments == null) {
            Intent intent = getActivity().getIntent();
            if (intent == null) {
                doRun = false;
            } else {
                arguments = intent.getExtras();
                if (arguments == null) {
                    doRun = false;
                }
            }
        }

        if (doRun) {
            // The create flag wins: when it is set, an id in the same bundle is ignored.
            if (arguments.getBoolean(isInCreateModeKey, false) || !arguments.containsKey(taskIdKey)) {
                taskData = new Session(getActivity());
                isExistingTask = false;
            } else {
                doRun = loadTask(arguments.getLong(taskIdKey));
            }
        }

        if (!doRun) {
            getActivity().finish();
        } else {
            // A missing action bar is only logged; the editor still opens.
            try {
                getActionBar().setDisplayHomeAsUpEnabled(true);
            } catch (NoActionBarException e) {
                e.printStackTrace();
            }
            showFirstRun();
        }
    }

    /**
     * Opens the welcome screen only while the default shared preferences lack this key. The check
     * is on the key's presence, not its value, so after the first write any stored value
     * suppresses the screen. commit writes synchronously, so the key is stored before the activity
     * starts.
     */
    private void showFirstRun() {
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(getActivity());
        if (!preferenceManager.contains("u")) {
            preferenceManager.edit().putBoolean("u", true).commit();
            startActivity(new Intent(getActivity(), WelcomeScreenActivity.class));
        }
    }

    /**
     * Reads one task by id and returns whether that worked. On TaskNotFoundException the
     * exception's message is shown in a long toast, taskData and isExistingTask stay unchanged,
     * and false tells onCreate to finish the activity. The Session is built from the cursor before
     * the finally block closes it. That block closes the cursor, if the query returned one, and
     * the DAO's helper on both paths.
     */
    private boolean loadTask(long taskId) {
        Cursor cursor = null;
        boolean successfullyLoaded = true;
        TaskDao taskDao = new TaskDao(getActivity());
        taskDao.openReadable();
        try {
            cursor = taskDao.queryTask(taskId);
            taskData = new Session(cursor, getActivity());
            isExistingTask = true;
        } catch (TaskNotFoundException e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            successfullyLoaded = false;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
            taskDao.helper.close();
        }
        return successfullyLoaded;
    }

    /**
     * Inflates the layout and, unless onCreate already finished the activity, configures every
     * preference: its theme, its localized title and a one-letter key that
     * onSharedPreferenceChanged matches on. No values are set here; onActivityCreated fills them
     * from the session. The root view is returned in both cases, but the preference fields stay
     * null when configuration is skipped.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewGroup rootView = (ViewGroup) layoutInflater.inflate(LayoutResources.taskSettingsLayout, viewGroup, false);
        if (!getActivity().isFinishing()) {
            ComponentProvider provider = ComponentProvider.getInstance(getActivity());

            this.nameTextPreference = (EditTextPreference) rootView.findViewById(ResourceIds.namePreference);
            this.nameTextPreference.setTheme(provider);
            this.nameTextPreference.setTitle(StringResources.getString(ResourceIdConstants.nameTitle, getActivity()));
            this.nameTextPreference.setKey("f");
            // The name preference gets its change listener here; the others receive theirs in
            // onResume.
            this.nameTextPreference.setOnPreferenceChangedListener(this);

            LocalizedTimeLabels localizedTimeLabels = new LocalizedTimeLabels(getActivity());
            this.modePreference = (ListPreference) rootView.findViewById(ResourceIds.modePreference);
            this.modePreference.setTheme(provider);
            this.modePreference.setTitle(StringResources.getString(ResourceIdConstants.modeTitle, getActivity()));
            // The entry values are the strings SessionMode.fromString parses when the mode
            // changes.
            this.modePreference.setEntries(StringResources.getStringArray2(ResourceArrayIds.modeEntries, getActivity()));
            this.modePreference.setEntryValues(StringResources.getStringArray2(ResourceArrayIds.modeEntryValues, getActivity()));
            this.modePreference.setKey("h");
            this.firstIntervalPreference = (TimerPreference) rootView.findViewById(ResourceIds.firstIntervalPreference);
            this.firstIntervalPreference.setTheme(provider);
            this.firstIntervalPreference.setTitle(StringResources.getString(ResourceIdConstants.firstIntervalTitle, getActivity()));
            this.firstIntervalPreference.setTexts(localizedTimeLabels);
            this.firstIntervalPreference.setKey("b");
            this.firstIntervalPreference.applyDialogStyle();
            this.secondIntervalPreference = (TimerPreference) rootView.findViewById(ResourceIds.secondIntervalPreference);
            this.secondIntervalPreference.setTheme(provider);
            this.secondIntervalPreference.setTitle(StringResources.getString(ResourceIdConstants.secondIntervalTitle, getActivity()));
            this.secondIntervalPreference.setTexts(localizedTimeLabels);
            this.secondIntervalPreference.setKey("c");
            this.secondIntervalPreference.applyDialogStyle();
            this.autoSplitPreference = (TogglePreference) rootView.findViewById(ResourceIds.autoSplitPreference);
            this.autoSplitPreference.setTheme(provider);
            this.autoSplitPreference.setTitle(StringResources.getString(ResourceIdConstants.autoSplitTitle, getActivity()));
            this.autoSplitPreference.setSummary(StringResources.getString(ResourceIdConstants.autoSplitSummary, getActivity()));
            this.autoSplitPreference.setKey("t");
            this.countPreference = (NumberPickerPreference) rootView.findViewById(ResourceIds.countPreference);
            this.countPreference.setTheme(provider);
            this.countPreference.setTitle(StringResources.getString(ResourceIdConstants.countTitle, getActivity()));
            this.countPreference.setKey("g");

            // The cycle count is limited to 2 through 10. The lower bound keeps cycles - 1, a
            // divisor in applyAutoDistribution, at 1 or more for any count chosen here.
            this.countPreference.enableKeyboardInput();
            this.countPreference.setMinValue(2);
            this.countPreference.setMaxValue(10);

            totalTimePreference = (TimerPreference) rootView.findViewById(ResourceIds.totalTimePreference);
            totalTimePreference.setTheme(provider);
            totalTimePreference.setTitle(StringResources.getString(ResourceIdConstants.totalTimeTitle, getActivity()));
            totalTimePreference.setTexts(localizedTimeLabels);
            totalTimePreference.setKey("i");
            totalTimePreference.applyDialogStyle();
            // Only the total-time picker has showHours set; the two interval pickers keep their
            // default.
            totalTimePreference.showHours = true;
            this.progressContainer = (LinearLayout) rootView.findViewById(ResourceIds.progressContainer);

            Separator labelsSeparator = (Separator) rootView.findViewById(ResourceIds.firstSeparator);
            labelsSeparator.setTitle(StringResources.getString(ResourceIdConstants.firstSeparatorTitle, getActivity()));
            labelsSeparator.setTheme(provider);
            this.labelPreferenceFirst = (EditTextPreference) rootView.findViewById(ResourceIds.firstLabelPreference);
            this.labelPreferenceFirst.setTheme(provider);
            this.labelPreferenceFirst.setTitle(StringResources.getString(ResourceIdConstants.labelFirstTitle, getActivity()));
            this.labelPreferenceFirst.setKey("j");
            this.labelPreferenceSecond = (EditTextPreference) rootView.findViewById(ResourceIds.secondLabelPreference);
            this.labelPreferenceSecond.setTheme(provider);
            this.labelPreferenceSecond.setTitle(StringResources.getString(ResourceIdConstants.labelSecondTitle, getActivity()));
            this.labelPreferenceSecond.setKey("k");
            this.labelPreferenceThird = (EditTextPreference) rootView.findViewById(ResourceIds.thirdLabelPreference);
            this.labelPreferenceThird.setTheme(provider);
            this.labelPreferenceThird.setTitle(StringResources.getString(ResourceIdConstants.labelThirdTitle, getActivity()));
            this.labelPreferenceThird.setKey("l");
            Separator soundsSeparator = (Separator) rootView.findViewById(ResourceIds.secondSeparator);
            soundsSeparator.setTitle(StringResources.getString(ResourceIdConstants.secondSeparatorTitle, getActivity()));
            soundsSeparator.setTheme(provider);

            // All three ringtone preferences share the one MediaSource and the one PlaybackState
            // created in onCreate. They also use the same 15-second cap and have media progress
            // turned off.
            this.firstRingtonePreference = (RingtonePreference) rootView.findViewById(ResourceIds.firstRingtonePreference);
            this.firstRingtonePreference.setTheme(provider);
            this.firstRingtonePreference.setTitle(StringResources.getString(ResourceIdConstants.firstRingtoneTitle, getActivity()));
            this.firstRingtonePreference.setMediaPlayerActions(this.mediaPlayerActions);
            this.firstRingtonePreference.setMediaPlayerSate(this.mediaPlayerState);
            this.firstRingtonePreference.setRingtonePreferenceTexts(ringtoneTexts);
            this.firstRingtonePreference.setKey("m");
            this.firstRingtonePreference.setShowMediaProgress(false);
            this.firstRingtonePreference.setRingtoneMaxDuration(maxRingtoneDurationMs);
            this.secondRingtonePreference = (RingtonePreference) rootView.findViewById(ResourceIds.secondRingtonePreference);
            this.secondRingtonePreference.setTheme(provider);
            this.secondRingtonePreference.setTitle(StringResources.getString(ResourceIdConstants.secondRingtoneTitle, getActivity()));
            this.secondRingtonePreference.setMediaPlayerActions(this.mediaPlayerActions);
            this.secondRingtonePreference.setMediaPlayerSate(this.mediaPlayerState);
            this.secondRingtonePreference.setRingtonePreferenceTexts(ringtoneTexts);
            this.secondRingtonePreference.setKey("n");
            this.secondRingtonePreference.setShowMediaProgress(false);
            this.secondRingtonePreference.setRingtoneMaxDuration(maxRingtoneDurationMs);
            this.thirdRingtonePreference = (RingtonePreference) rootView.findViewById(ResourceIds.thirdRingtonePreference);
            this.thirdRingtonePreference.setTheme(provider);
            this.thirdRingtonePreference.setTitle(StringResources.getString(ResourceIdConstants.thirdRingtoneTitle, getActivity()));
            this.thirdRingtonePreference.setMediaPlayerActions(this.mediaPlayerActions);
            this.thirdRingtonePreference.setMediaPlayerSate(this.mediaPlayerState);
            this.thirdRingtonePreference.setRingtonePreferenceTexts(ringtoneTexts);
            this.thirdRingtonePreference.setKey("o");
            this.thirdRingtonePreference.setShowMediaProgress(false);
            this.thirdRingtonePreference.setRingtoneMaxDuration(maxRingtoneDurationMs);
            this.firstVolumePreference = (SeekBarPreference) rootView.findViewById(ResourceIds.firstVolumePreference);
            this.firstVolumePreference.setTheme(provider);
            this.firstVolumePreference.setTitle(StringResources.getString(ResourceIdConstants.firstVolumeTitle, getActivity()));
            // Volume sliders show their value with a percent sign. Their positions go into the
            // session's songVolumes and to the ringtone preference of the same slot.
            this.firstVolumePreference.setValuesSummary("%");
            this.firstVolumePreference.setKey("p");
            this.secondVolumePreference = (SeekBarPreference) rootView.findViewById(ResourceIds.secondVolumePreference);
            this.secondVolumePreference.setTheme(provider);
            this.secondVolumePreference.setTitle(StringResources.getString(ResourceIdConstants.secondVolumeTitle, getActivity()));
            this.secondVolumePreference.setValuesSummary("%");
            this.secondVolumePreference.setKey("r");
            this.thirdVolumePreference = (SeekBarPreference) rootView.findViewById(ResourceIds.thirdVolumePreference);
            this.thirdVolumePreference.setTheme(provider);
            this.thirdVolumePreference.setTitle(StringResources.getString(ResourceIdConstants.thirdVolumeTitle, getActivity()));
            this.thirdVolumePreference.setValuesSummary("%");
            this.thirdVolumePreference.setKey("s");
            this.primaryButton = (Button) rootView.findViewById(ResourceIds.primaryButton);
            this.secondaryButton = (Button) rootView.findViewById(ResourceIds.secondaryButton);
            this.tertiaryButton = (Button) rootView.findViewById(ResourceIds.tertiaryButton);
            // An existing task shows all three buttons with their own labels. A new task hides the
            // secondary button, whose listener opens the task dialog, and relabels the other two.
            if (this.isExistingTask) {
                this.primaryButton.setText(StringResources.getString(ResourceIdConstants.existingPrimaryText, getActivity()));
                this.secondaryButton.setText(StringResources.getString(ResourceIdConstants.existingSecondaryText, getActivity()));
                this.tertiaryButton.setText(StringResources.getString(ResourceIdConstants.existingTertiaryText, getActivity()));
            } else {
                this.primaryButton.setText(StringResources.getString(ResourceIdConstants.newPrimaryText, getActivity()));
                this.secondaryButton.setVisibility(View.GONE);
                this.tertiaryButton.setText(StringResources.getString(ResourceIdConstants.newTertiaryText, getActivity()));
            }
            // The shared track list counts as empty when it was never created or holds no items.
            boolean noCachedSongs = false;
            if (SharedLists.tracks == null || SharedLists.tracks.size() == 0) {
                noCachedSongs = true;
            }
            // With no cached list, the stored ringtone paths are set at once and a
            // RingtoneLoadTask is started, limited by the MediaEntry duration criteria.
            // SharedLists.instance is created on first use so it can be registered as a listener.
            // The three preferences are registered too, so each receives the list when the load
            // ends.
            if (noCachedSongs) {
                this.firstRingtonePreference.setRingtone(this.taskData.notificationSounds.sounds[0]);
                this.thirdRingtonePreference.setRingtone(this.taskData.notificationSounds.sounds[2]);
                this.secondRingtonePreference.setRingtone(this.taskData.notificationSounds.sounds[1]);
                MediaEntry criteria = new MediaEntry(maxRingtoneDurationMs);
                RingtoneLoadTask asyncTask = new RingtoneLoadTask(criteria, getActivity());
                if (SharedLists.instance == null) {
                    SharedLists.instance = new SharedLists();
                }
                // The shared cache listener is registered before this fragment, whose
                // onRingtonesLoaded prepends the default alarm to the cached tracks.
                asyncTask.addListener(SharedLists.instance);
                asyncTask.addListener(this);
                asyncTask.addListener(this.firstRingtonePreference);
                asyncTask.addListener(this.thirdRingtonePreference);
                asyncTask.addListener(this.secondRingtonePreference);
                asyncTask.execute(new Integer[0]);
            } else {
                // With a cached list, each preference receives the list and the unique tags first
                // and then its stored selection, the reverse of the order on the loading path.
                this.firstRingtonePreference.onRingtonesLoaded(SharedLists.getTracks(), SharedLists.getUniqueTags());
                this.firstRingtonePreference.setRingtone(this.taskData.notificationSounds.sounds[0]);
                this.thirdRingtonePreference.onRingtonesLoaded(SharedLists.getTracks(), SharedLists.getUniqueTags());
                this.thirdRingtonePreference.setRingtone(this.taskData.notificationSounds.sounds[2]);
                this.secondRingtonePreference.onRingtonesLoaded(SharedLists.getTracks(), SharedLists.getUniqueTags());
                this.secondRingtonePreference.setRingtone(this.taskData.notificationSounds.sounds[1]);
            }
            // Draws the bars once, using the session's current durations and cycle count.
            updateProgressBars();
        }
        return rootView;
    }

    /**
     * Rebuilds the bar row from scratch: one work bar per cycle, each followed by a break bar,
     * except that the break after the last cycle is dropped when the session flag is set. Both
     * kinds of bar use the larger of the two durations as their maximum, so the longer interval
     * fills its bar. Example: work 1,500,000 ms and break 300,000 ms give a full work bar and a
     * break bar at one fifth. With 3 cycles that makes 6 bars when the flag is clear and 5 when it
     * is set.
     */
    private void updateProgressBars() {
        StringBuilder sb = new StringBuilder("Total time from control: ");
        sb.append(totalTimePreference.getTimeInSeconds());
        StringBuilder sb2 = new StringBuilder("Total time from calculation: ");
        sb2.append(taskData.totalDuration());
        this.progressContainer.removeAllViews();
        long maxDuration = this.taskData.workDuration;
        if (this.taskData.breakDuration > maxDuration) {
            maxDuration = this.taskData.breakDuration;
        }
        for (int i = 0; i < this.taskData.cycles; i++) {
            ProgressBar workBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
            workBar.setIndeterminate(false);
            workBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            workBar.setProgressDrawable(getResources().getDrawable(AppResources.firstProgressDrawable));
            // Six dp of top padding is converted to pixels for the current screen density, so the
            // spacing matches on displays of different density.
            workBar.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, getResources().getDisplayMetrics()), 0, 0);
            workBar.setMax((int) maxDuration);
            workBar.setProgress((int) this.taskData.workDuration);
            this.progressContainer.addView(workBar);
            if (i < this.taskData.cycles - 1 || (i == this.taskData.cycles - 1 && !this.taskData.flags.isFlagSet())) {
                ProgressBar breakBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
                breakBar.setIndeterminate(false);
                breakBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                breakBar.setProgressDrawable(getResources().getDrawable(AppResources.secondProgressDrawable));
                breakBar.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, getResources().getDisplayMetrics()), 0, 0);
                breakBar.setMax((int) maxDuration);
                breakBar.setProgress((int) this.taskData.breakDuration);
                this.progressContainer.addView(breakBar);
            }
        }
    }

    /**
     * Shows dialog 0 through DialogLauncher, passing this fragment and the activity's support
     * FragmentManager.
     */
    void showTaskDialog() {
        DialogLauncher.show(0, this, getDialogManager());
    }

    FragmentManager getDialogManager() {
        return getActivity().getSupportFragmentManager();
    }

    // Returns to the task list (position 0), as DialogResultHandler does after a delete.
    void close() {
        FragmentNavigator.showFragmentFor(0, this, getFragmentFactory());
    }

    // Both intervals must last at least one second; otherwise a toast names the offending one.
    boolean validateDurations() {
        // The work interval is checked first, so when both intervals are under 1000 ms only the
        // first interval's title appears. The {0} placeholder in the localized message is replaced
        // by that title. Example: a work duration of 500 ms shows the toast for the first interval
        // and returns false without looking at the break.
        boolean valid = false;
        if (this.taskData.workDuration < 1000L) {
            Toast.makeText(getActivity(),
                    StringResources.getString(ResourceIdConstants.durationTooShortMessage, getActivity())
                    .replace("{0}", this.firstIntervalPreference.getTitle()), Toast.LENGTH_LONG).show();
        } else if (this.taskData.breakDuration < 1000L) {
            Toast.makeText(getActivity(),
                    StringResources.getString(ResourceIdConstants.durationTooShortMessage, getActivity())
                    .replace("{0}", this.secondIntervalPreference.getTitle()), Toast.LENGTH_LONG).show();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Removes every listener that onResume attached, so no click or change reaches the session
     * while the fragment is paused. When taskData is null the view fields were never looked up, so
     * only super.onPause runs.
     */
    @Override
    public void onPause() {
        if (this.taskData == null) {
            super.onPause();
            return;
        }
        primaryButton.setOnClickListener(null);
        this.secondaryButton.setOnClickListener(null);
        this.tertiaryButton.setOnClickListener(null);
        this.modePreference.setOnPreferenceChangedListener(null);
        this.modePreference.setOnPreferenceClickListener(null);
        this.firstIntervalPreference.setOnPreferenceChangedListener(null);
        this.secondIntervalPreference.setOnPreferenceChangedListener(null);
        this.autoSplitPreference.setOnPreferenceChangedListener(null);
        this.countPreference.setOnPreferenceChangedListener(null);
        this.totalTimePreference.setOnPreferenceChangedListener(null);
        this.labelPreferenceFirst.setOnPreferenceChangedListener(null);
        this.labelPreferenceSecond.setOnPreferenceChangedListener(null);
        this.labelPreferenceThird.setOnPreferenceChangedListener(null);
        this.firstRingtonePreference.setOnPreferenceChangedListener(null);
        this.secondRingtonePreference.setOnPreferenceChangedListener(null);
        this.thirdRingtonePreference.setOnPreferenceChangedListener(null);
        this.firstVolumePreference.setOnPreferenceChangedListener(null);
        this.secondVolumePreference.setOnPreferenceChangedListener(null);
        this.thirdVolumePreference.setOnPreferenceChangedListener(null);
        super.onPause();
    }

    /**
     * Attaches the button listeners built in the constructor, the mode click listener and this
     * fragment as the change listener of each preference, matching onPause one for one.
     * onActivityCreated has already filled the values by this point, so those writes happen before
     * these listeners are attached.
     */
    @Override
    public void onResume() {
        if (this.taskData == null) {
            super.onResume();
            return;
        }
        primaryButton.setOnClickListener(primaryClickListener);
        this.secondaryButton.setOnClickListener(secondaryClickListener);
        this.tertiaryButton.setOnClickListener(tertiaryClickListener);
        this.modePreference.setOnPreferenceChangedListener(this);
        this.modePreference.setOnPreferenceClickListener(preferenceClickListener);
        this.firstIntervalPreference.setOnPreferenceChangedListener(this);
        this.secondIntervalPreference.setOnPreferenceChangedListener(this);
        this.autoSplitPreference.setOnPreferenceChangedListener(this);
        this.countPreference.setOnPreferenceChangedListener(this);
        this.totalTimePreference.setOnPreferenceChangedListener(this);
        this.labelPreferenceFirst.setOnPreferenceChangedListener(this);
        this.labelPreferenceSecond.setOnPreferenceChangedListener(this);
        this.labelPreferenceThird.setOnPreferenceChangedListener(this);
        this.firstRingtonePreference.setOnPreferenceChangedListener(this);
        this.secondRingtonePreference.setOnPreferenceChangedListener(this);
        this.thirdRingtonePreference.setOnPreferenceChangedListener(this);
        this.firstVolumePreference.setOnPreferenceChangedListener(this);
        this.secondVolumePreference.setOnPreferenceChangedListener(this);
        this.thirdVolumePreference.setOnPreferenceChangedListener(this);
        super.onResume();
    }

    /**
     * Dispatches on the key of the view that changed; the sharedPreferences argument is not read.
     * Each branch copies the new value into taskData, and the timing branches then keep the
     * intervals, the total time and the bars consistent. A key that matches no preference changes
     * nothing.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        boolean totalTimeEditable = false;
        if (this.nameTextPreference.getKey().equals(key)) {
            // An emptied name is replaced by the localized title text rather than left blank.
            if (TextUtils.isEmpty(this.nameTextPreference.getText())) {
                this.taskData.name = StringResources.getString(ResourceIdConstants.nameTitle, getActivity());
            } else {
                this.taskData.name = this.nameTextPreference.getText();
            }
        } else if (this.modePreference.getKey().equals(key)) {
            // Total time is editable only outside manual mode. updateTimeLimits then sets its
            // enabled state again, together with the interval maximums for the new mode.
            this.taskData.mode = SessionMode.fromString(this.modePreference.getValue());
            if (!this.taskData.isManual()) {
                totalTimeEditable = true;
            }
            this.totalTimePreference.setEnabled(totalTimeEditable);
            updateTimeLimits();
        } else if (this.firstIntervalPreference.getKey().equals(key)) {
            // In manual mode the total follows the intervals. Otherwise the total is fixed and the
            // break absorbs the change: what remains after all work intervals is shared among the
            // breaks. Example: total 7,200,000 ms, work 1,500,000 ms and 4 cycles leave 1,200,000
            // ms, which is 300,000 ms per break when breakCount is 4 and 400,000 ms when it is 3.
            this.taskData.workDuration = this.firstIntervalPreference.getTimeInMillis();
            if (this.taskData.isManual()) {
                updateTotalTime();
            } else {
                long totalWork = this.taskData.workDuration * this.taskData.cycles;
                long remaining = this.totalTimePreference.getTimeInMillis() - totalWork;
                long breakCount = this.taskData.breakCount();
                // Integer division drops any remainder: 1,000,000 ms over 3 breaks gives 333,333
                // ms each.
                this.taskData.breakDuration = remaining / breakCount;
                this.secondIntervalPreference.setTimeInMillis(this.taskData.breakDuration);
            }
            updateProgressBars();
        } else if (this.secondIntervalPreference.getKey().equals(key)) {
            this.taskData.breakDuration = this.secondIntervalPreference.getTimeInMillis();
            if (this.taskData.isManual()) {
                updateTotalTime();
            } else {
                // Here the work interval absorbs the change, counting the breaks as above.
                // Example: total 3,600,000 ms, break 300,000 ms, 4 cycles gives (3,600,000 -
                // 900,000) / 4 = 675,000 ms with the flag on (3 breaks) or 600,000 ms with it off.
                long workDuration = (this.totalTimePreference.getTimeInMillis() - (this.taskData.breakDuration * this.taskData.breakCount())) / this.taskData.cycles;
                this.taskData.workDuration = workDuration;
                this.firstIntervalPreference.setTimeInMillis(workDuration);
            }
            updateProgressBars();
        } else if (this.autoSplitPreference.getKey().equals(key)) {
            // The flag decides whether a break follows the last cycle, so the timings are
            // recomputed for the current mode and the bars redrawn.
            this.taskData.flags.setFlag(this.autoSplitPreference.checked);
            refreshTimers();
            updateProgressBars();
        } else if (this.countPreference.getKey().equals(key)) {
            // A new cycle count changes each cycle's share of the total, so the timings are
            // recomputed the same way.
            this.taskData.cycles = this.countPreference.getValue();
            refreshTimers();
            updateProgressBars();
            updateProgressBars();
        } else if (this.totalTimePreference.getKey().equals(key)) {
            // A new total is split into intervals directly by applyAutoDistribution, which also
            // redraws the bars; updateTimeLimits keeps this control disabled in manual mode.
            applyAutoDistribution();
        } else if (this.labelPreferenceFirst.getKey().equals(key)) {
            // The three label texts go into slots 0 to 2 of songPaths.paths, one slot per label
            // preference.
            this.taskData.songPaths.paths[0] = this.labelPreferenceFirst.getText();
        } else if (this.labelPreferenceSecond.getKey().equals(key)) {
            this.taskData.songPaths.paths[1] = this.labelPreferenceSecond.getText();
        } else if (this.labelPreferenceThird.getKey().equals(key)) {
            this.taskData.songPaths.paths[2] = this.labelPreferenceThird.getText();
        } else if (this.firstRingtonePreference.getKey().equals(key)) {
            // Ringtone paths go into the matching slot of notificationSounds.sounds. The branches
            // test the first, third and then second preference, and each writes only its own slot.
            this.taskData.notificationSounds.sounds[0] = this.firstRingtonePreference.getRingtonePath();
        } else if (this.thirdRingtonePreference.getKey().equals(key)) {
            this.taskData.notificationSounds.sounds[2] = this.thirdRingtonePreference.getRingtonePath();
        } else if (this.secondRingtonePreference.getKey().equals(key)) {
            this.taskData.notificationSounds.sounds[1] = this.secondRingtonePreference.getRingtonePath();
        } else if (this.firstVolumePreference.getKey().equals(key)) {
            // A volume change is stored in songVolumes and also passed to the ringtone preference
            // of the same slot.
            this.taskData.songVolumes.volumes[0] = this.firstVolumePreference.getPosition();
            this.firstRingtonePreference.setVolume(this.taskData.songVolumes.volumes[0]);
        } else if (this.secondVolumePreference.getKey().equals(key)) {
            this.taskData.songVolumes.volumes[1] = this.secondVolumePreference.getPosition();
            this.secondRingtonePreference.setVolume(this.taskData.songVolumes.volumes[1]);
        } else if (this.thirdVolumePreference.getKey().equals(key)) {
            this.taskData.songVolumes.volumes[2] = this.thirdVolumePreference.getPosition();
            this.thirdRingtonePreference.setVolume(this.taskData.songVolumes.volumes[2]);
        }
    }

    /**
     * Sets which timing controls the user may change. In manual mode the total is disabled and
     * both interval maximums are set to 0. Otherwise the total is enabled and each interval may be
     * at most one cycle's share of it, less one second. Example: a total of 3600 s with 4 cycles
     * gives 900 s per cycle, so both pickers are limited to 899 s; a share of 0 stays 0.
     */
    private void updateTimeLimits() {
        if (this.taskData.isManual()) {
            totalTimePreference.setEnabled(false);
            this.secondIntervalPreference.setMaxSelectionTimeInSeconds(0);
            this.firstIntervalPreference.setMaxSelectionTimeInSeconds(0);
            return;
        }
        totalTimePreference.setEnabled(true);
        int timeInSeconds = this.totalTimePreference.getTimeInSeconds() / this.taskData.cycles;
        if (timeInSeconds > 0) {
            timeInSeconds--;
        }
        this.firstIntervalPreference.setMaxSelectionTimeInSeconds(timeInSeconds);
        this.secondIntervalPreference.setMaxSelectionTimeInSeconds(timeInSeconds);
    }

    /**
     * Recomputes the timings after the cycle count or the flag changes: from the intervals in
     * manual mode, from the total otherwise.
     */
    private void refreshTimers() {
        if (this.taskData.isManual()) {
            updateTotalTime();
        } else {
            applyAutoDistribution();
        }
    }

    /**
     * Splits the total time into a work length and a break length per cycle, giving 80 percent of
     * each cycle's share to work, rounded down. With the flag clear, every cycle keeps the other
     * 20 percent as its break. With it set, the last cycle has no break, so its rest is spread
     * over the remaining breaks. Example: 3600 s and 4 cycles give 900 s per cycle and 720 s of
     * work. The break is 180 s with the flag clear, and 180 + 180 / 3 = 240 s with it set, since 4
     * × 720 + 3 × 240 = 3600.
     */
    private void applyAutoDistribution() {
        int timeInSeconds = this.totalTimePreference.getTimeInSeconds() / this.taskData.cycles;
        int workSeconds;
        int breakSeconds;
        if (!this.taskData.flags.isFlagSet()) {
            workSeconds = (int) (timeInSeconds * 0.8d);
            breakSeconds = timeInSeconds - workSeconds;
        } else {
            int work = (int) (timeInSeconds * 0.8d);
            int rest = timeInSeconds - work;
            breakSeconds = rest + (rest / (this.taskData.cycles - 1));
            workSeconds = work;
        }
        // This one-second reduction, as in updateTimeLimits, affects only the picker maximums; the
        // durations use the shares computed before it.
        if (timeInSeconds > 0) {
            timeInSeconds--;
        }
        // The session stores durations in milliseconds, while the pickers are set in seconds.
        this.taskData.workDuration = workSeconds * 1000L;
        this.firstIntervalPreference.setMaxSelectionTimeInSeconds(timeInSeconds);
        this.firstIntervalPreference.setTimeInSeconds(workSeconds);
        this.taskData.breakDuration = breakSeconds * 1000L;
        this.secondIntervalPreference.setMaxSelectionTimeInSeconds(timeInSeconds);
        this.secondIntervalPreference.setTimeInSeconds(breakSeconds);
        updateProgressBars();
    }

    /**
     * Shows the session's computed total, in milliseconds, in the total-time picker.
     */
    private void updateTotalTime() {
        this.totalTimePreference.setTimeInMillis(this.taskData.totalDuration());
    }

    /**
     * Copies the task's values into the views that onCreateView configured, before onResume
     * attaches most change listeners. An empty name is replaced by the localized default and
     * stored back into the session, so a new task starts with a name. Ringtone paths are set again
     * here, after onCreateView may already have set them.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A task that failed to load has finished the activity; there is nothing to fill in.
        if (this.taskData == null) {
            return;
        }
        if (TextUtils.isEmpty(this.taskData.name)) {
            this.taskData.name = StringResources.getString(ResourceIdConstants.defaultName, getActivity());
            this.nameTextPreference.setText(this.taskData.name);
        } else {
            this.nameTextPreference.setText(this.taskData.name);
        }
        this.modePreference.setValue(this.taskData.mode.toString());
        // updateTimeLimits, called near the end, sets the total-time control's enabled state again
        // from the mode and limits both intervals by the loaded cycle count.
        this.totalTimePreference.setEnabled(this.taskData.isManual());
        updateTotalTime();
        this.firstIntervalPreference.setTimeInMillis(this.taskData.workDuration);
        this.secondIntervalPreference.setTimeInMillis(this.taskData.breakDuration);
        this.autoSplitPreference.setChecked(this.taskData.flags.isFlagSet());
        this.countPreference.setValue(this.taskData.cycles);
        this.firstVolumePreference.setPosition(this.taskData.songVolumes.volumes[0]);
        this.secondVolumePreference.setPosition(this.taskData.songVolumes.volumes[1]);
        this.thirdVolumePreference.setPosition(this.taskData.songVolumes.volumes[2]);
        this.labelPreferenceFirst.setText(this.taskData.songPaths.paths[0]);
        this.labelPreferenceSecond.setText(this.taskData.songPaths.paths[1]);
        this.labelPreferenceThird.setText(this.taskData.songPaths.paths[2]);
        this.firstRingtonePreference.setRingtone(this.taskData.notificationSounds.sounds[0]);
        this.thirdRingtonePreference.setRingtone(this.taskData.notificationSounds.sounds[2]);
        this.secondRingtonePreference.setRingtone(this.taskData.notificationSounds.sounds[1]);
        this.firstRingtonePreference.setVolume(this.taskData.songVolumes.volumes[0]);
        this.secondRingtonePreference.setVolume(this.taskData.songVolumes.volumes[1]);
        this.thirdRingtonePreference.setVolume(this.taskData.songVolumes.volumes[2]);
        updateTimeLimits();
        updateTotalTime();
    }

    /**
     * Button listeners built in the constructor; each is attached in onResume and cleared in
     * onPause.
     */
    private Button.OnClickListener primaryClickListener;
    private Button.OnClickListener tertiaryClickListener;
    private Button.OnClickListener secondaryClickListener;
}
