/*
 * Lets the user pick an audio track, listed through RingtoneListAdapter and searchable by artist,
 * display name, title or album. The constructor restores the saved title and path.
 * onBindDialogView binds the dialog views and either starts a RingtoneLoadTask or reuses the lists
 * already held; finished loads arrive through the listener objects and onRingtonesLoaded. On
 * close, onDialogResult saves or reverts the choice, puts back the unfiltered lists and stops
 * playback. setMediaPlayerActions, setMediaPlayerSate and setRingtonePreferenceTexts must be
 * called before the dialog opens, because binding throws without them.
 */
package com.drabedex.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.drabedex.preference.ringtone.RingtoneListAdapter;
import com.drabedex.preference.ringtoneview.RingtonePreferenceTexts;
import com.drabedex.utils.audio.AudioItem;
import com.drabedex.ringtones.loader.RingtoneListener;
import com.drabedex.ringtones.loader.RingtoneLoadTask;
import com.drabedex.g.c.player.MediaSource;
import com.drabedex.g.c.player.PlaybackState;
import com.drabedex.g.c.player.StreamType;
import com.drabedex.utils.audio.entry.MediaEntry;
import com.drabedex.view.DialogBindListener;
import com.drabedex.view.ResultListener;

import java.util.ArrayList;
import java.util.List;

public class RingtonePreference extends DialogPreference 
	implements TextView.OnEditorActionListener, RingtoneListener, DialogBindListener, ResultListener {

	private TextView selectedTextView;
	
	private Button searchButton, clearButton;
	/**
	 * Holds the currently shown list, which a search may have narrowed. songsBackup keeps the full
	 * list from the last setSongLists so that onDialogResult can put it back.
	 */
	List<AudioItem> songs;
	private List<AudioItem> songsBackup;
	AutoCompleteTextView searchInput;
	private ListView songsList;
	private View divider1, divider2, divider3;
	List<String> searchResults;
	private List<String> searchResultsBackup;
	private String selectedSongText;
	/**
	 * These hold the title and path as of the last confirm or setRingtone. A cancel copies them
	 * back into selectedSongText and ringtonePath.
	 */
	private String previousSongText;
	private String ringtonePath;
	private String previousPath;
	private RingtonePreferenceTexts texts;
	
	private RingtoneListAdapter adapter;
	
	private int sdCardResId;
	
	/**
	 * Restores the summary from the stored title and the current and previous path from the stored
	 * path, so a first Cancel keeps it; either is null if nothing was saved yet.
	 */
	public RingtonePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// The title and path are stored under the key with "_title" and "_path" suffixes, the same
		// keys savePreferences writes.
		String title = prefs.getString(getKey() + "_title", null);
		setSummary(title);

		ringtonePath = prefs.getString(getKey() + "_path", null);
		previousPath = ringtonePath;
		searchResults = new ArrayList<String>();
		
		adapter = new RingtoneListAdapter(this, getContext());
		
		setDialogLayoutResource(LayoutResources.preference_dialog_ringtone);
		setOnBindDialogViewListener(this);
		
		applyBackground();
	}

	@Override
	public final void onBindDialogView(View view) {
		if(adapter.actions == null || adapter.player == null)
		{
			throw new IllegalStateException("Preference " + 
					getClass().getName() + 
					" has empty MediaPlayerActions or MediaPlayerState objects.");
		}
		if(texts == null)
		{
			throw new IllegalStateException("RingtonePreference has empty RingtonePreferenceTexts");
		}
		
		songsList = (ListView)view.findViewById(ViewIds.ringtones_list);
		selectedTextView = (TextView)view.findViewById(ViewIds.ringtones_selected);
		searchInput = (AutoCompleteTextView)view.findViewById(ViewIds.ringtones_search);
		searchInput.setHint(texts.getSearchText());
		searchButton = (Button)view.findViewById(ViewIds.ringtones_btnSearch);
		searchButton.setText(texts.getSearchText());
		clearButton = (Button)view.findViewById(ViewIds.ringtones_btnClear);
		clearButton.setText(texts.getClearText());
		
		
		divider1 = view.findViewById(ViewIds.ringtones_divider1);
		divider2 = view.findViewById(ViewIds.ringtones_divider2);
		divider3 = view.findViewById(ViewIds.ringtones_divider3);
		// Theme overrides: the list divider is set only for a nonzero id, the input background and
		// text color when style ids exist, and holo light button and divider styling whenever a
		// font is set.
		if(theme != null)
		{
			if(theme.getDrawableIds() != null && theme.getDrawableIds().getListDividerResId() != 0)
				songsList.setDivider(resources.getDrawable(theme.getDrawableIds().getListDividerResId()));

			if(theme.getStyleIds() != null)
			{
		        searchInput.setBackgroundResource(theme.getStyleIds().getBackgroundResId());
				searchInput.setTextColor(getResources().getColor(theme.getStyleIds().getTextColorResId()));
			}
						
			if(theme.getFont() != null)
			{
				theme.getFont();
				
				clearButton.setBackgroundResource(DrawableIds.item_background_holo_light);
				searchButton.setBackgroundResource(DrawableIds.item_background_holo_light);

				divider1.setBackgroundResource(DrawableIds.list_divider_holo_light);
				divider2.setBackgroundResource(DrawableIds.list_divider_holo_light);
				divider3.setBackgroundResource(DrawableIds.list_divider_holo_light);

				clearButton.setTextColor(getResources().getColor(ColorIds.android_dim_foreground_holo_light));
				searchButton.setTextColor(getResources().getColor(ColorIds.android_dim_foreground_holo_light));
			}
		}
		
		songsList.setVerticalScrollBarEnabled(true);
		searchInput.setOnEditorActionListener(this);
		searchButton.setOnClickListener(searchClickListener);
		clearButton.setOnClickListener(clearClickListener);

		// When the adapter is empty, the songs are loaded in the background from an empty
		// MediaEntry and songsLoadListener receives the result. Otherwise the lists already held
		// are shown again.
		if(adapter.hasNoItems())
		{
			Log.v(PreferenceLogSettings.logTag, "onBindDialogView: songs list empty");
			
			MediaEntry args = new MediaEntry();
			RingtoneLoadTask task = new RingtoneLoadTask(args, getContext());  
			task.autoShowProgress = true;
			task.addListener(songsLoadListener);
			task.execute();
		}
		else
		{
			Log.v(PreferenceLogSettings.logTag, "onBindDialogView: set songs list");
			
			refreshAdapter();
			updateSongList();
		}
		
		// Receivers registered here are unregistered in stopPlayback, which runs on dialog result
		// and on Back.
		adapter.registerReceivers();
		if(!searchButton.hasFocus())
			searchButton.requestFocus();
	}
	
	/**
	 * songsLoadListener serves the first load from onBindDialogView; searchLoadListener serves the
	 * loads started by search and clearSearch.
	 */
	private RingtoneListener songsLoadListener = new RingtonePreferenceEntriesListener(this);
	
	public void setSelectedSongText(String selectedSongText) {
		this.selectedSongText = selectedSongText;
		if(selectedTextView != null)
			selectedTextView.setText(this.selectedSongText);
	}

	@Override
	protected final void onDialogResult(boolean positiveResult) {
		// Detaching the listeners keeps clicks after close from starting new loads;
		// onBindDialogView sets them again.
		if(searchButton != null)
			searchButton.setOnClickListener(null);
		
		if(clearButton != null)
			clearButton.setOnClickListener(null);
				
		if(positiveResult)
		{
			savePreferences(selectedSongText, ringtonePath);
			previousPath = ringtonePath;
			previousSongText = selectedSongText;
			
			// The summary takes the text shown in the dialog, not selectedSongText.
			if(selectedTextView.getText() != null)
				setSummary(selectedTextView.getText().toString());
			
			if(changeListener != null)
				changeListener.onSharedPreferenceChanged(prefs, key);
		}
		else
		{
			ringtonePath = previousPath;
			selectedSongText = previousSongText;
		}
		
		// Restores the full lists saved by setSongLists, undoing any search narrowing. The adapter
		// picks them up the next time refreshAdapter runs.
		songs = songsBackup;
		searchResults = searchResultsBackup;
		
		stopPlayback();
	}
	
	public final void savePreferences(String title, String path)
	{
		// The key itself gets the save time in milliseconds, and commit writes synchronously
		// before returning.
		SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
		edit.putLong(getKey(), System.currentTimeMillis());
		edit.putString(getKey() + "_title", title);
		edit.putString(getKey() + "_path", path);
		edit.commit();
	}
	
	/**
	 * Stops the playback service addressed by the action string from adapter.actions.getPlayAction().
	 */
	private void stopPlayback()
	{
		adapter.unregisterReceivers();
		Intent intent = new Intent();
		intent.setAction(adapter.actions.getPlayAction());
		getContext().stopService(intent);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
		
		if(event == null)
			result = super.onKeyDown(keyCode, event);
		else
		{
			// Back stops playback before the superclass handles the key. A null event skips all
			// key checks.
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				stopPlayback();
			
			// Call, end-call, home, camera and focus keys start the service named by
			// adapter.actions.getPauseAction().
			if(event.getKeyCode() == KeyEvent.KEYCODE_CALL    ||
			   event.getKeyCode() == KeyEvent.KEYCODE_ENDCALL ||
			   event.getKeyCode() == KeyEvent.KEYCODE_HOME	  ||
			   event.getKeyCode() == KeyEvent.KEYCODE_CAMERA  ||
			   event.getKeyCode() == KeyEvent.KEYCODE_FOCUS)
			{
				Intent intent = new Intent(adapter.actions.getPauseAction());
                getContext().startService(intent);
			}
			
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	View.OnClickListener searchClickListener = new RingtonePreferenceClickListener(this);
	private void loadSongs(MediaEntry mediaEntry)
	{
		RingtoneLoadTask task = new RingtoneLoadTask(mediaEntry, getContext());
		task.autoShowProgress = true;

		task.addListener(searchLoadListener);
		task.execute();  
	}
	
	View.OnClickListener clearClickListener = new RingtonePreferenceInvokeListener(this);
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only Enter is handled. The search runs on key down, but both down and up return true, so
		// the up event also counts as handled. A null event returns false.
		boolean res = false;
		if(event!=null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
		{
			if(event.getAction() == KeyEvent.ACTION_DOWN)
				search();
			res = true;
		}
		return res;
	}
	
	final void search()
	{
		// The input is wrapped in % wildcards, so "rock" becomes "%rock%" and matches anywhere in
		// artist, display name, title or album. All four placeholders bind that same pattern, and
		// maxDuration is passed along with them.
		String like = "%" + searchInput.getText().toString() + "%";
		String query = MediaStore.Audio.Media.ARTIST + " like ? OR " + MediaStore.Audio.Media.DISPLAY_NAME + " like ? OR "
                + MediaStore.Audio.Media.TITLE + " like ? OR " + MediaStore.Audio.Media.ALBUM + " like ?";  

		MediaEntry mediaTableEntry = new MediaEntry(query, new String[] {like,like,like,like}, maxDuration);
        loadSongs(mediaTableEntry);
	}
	
	// Empties the search field and reloads all songs within the maximum duration.
	static void clearSearch(RingtonePreference preference)
	{
		preference.searchInput.setText("");
		preference.loadSongs(new MediaEntry(preference.maxDuration));
	}
	
	/**
	 * Passed to each MediaEntry built for loading; it is set through setRingtoneMaxDuration and
	 * defaults to -1.
	 */
	long maxDuration = -1;
	private RingtoneListener searchLoadListener = new RingtonePreferenceEntriesUpdateListener(this);
	
	@Deprecated
	public String getRingtoneUri() {
		return ringtonePath;
	}
	
	public void setRingtone(String path) {
		// Setting both paths makes the new value the one a cancel reverts to.
		this.ringtonePath = path;
		this.previousPath = path;
		
		// An empty path shows the texts' empty summary when texts exist. A non-empty path clears
		// the title and summary and saves the path with an empty title.
		if(TextUtils.isEmpty(path))
		{
			if(texts != null)
				setSummary(texts.getEmptySummary());
		}
		else
		{
			previousSongText = "";
			setSelectedSongText("");
			savePreferences("", path);
			setSummary("");			
		}
		
		// The selection is pushed to the adapter only once it holds items; otherwise setSongLists
		// selects the path when loading ends.
		if(!adapter.hasNoItems())
			adapter.selectSong(this.ringtonePath);
	}
	
	/**
	 * Changes only the current path, so a cancel still reverts it to previousPath.
	 */
	public void setRingtonePathFromMediaAdapter(String path) {
		ringtonePath = path;
	}
	
	public String getRingtonePath() {
		return ringtonePath;
	}
	
	/**
	 * These playback settings are only stored here, with getters or public fields to read them.
	 */
	private int volume = 100;
	
	public void setVolume(int volume)
	{
		this.volume = volume;
	}
	
	public int getVolume()
	{
		return volume;
	}
	
	public boolean increasing = false;
	public boolean repeating = false;
	
	public void setRepeating(boolean repeat)
	{
		this.repeating = repeat;
	}
	
	public void setRingtoneMaxDuration(long maxDuration)
	{
		this.maxDuration = maxDuration;
	}
	
	public void setIncreasing(boolean increase)
	{
		this.increasing = increase;
	}
	

	private int increasingStartValue = 0;
	
    public void setIncreasingStartValue(int value)
    {
    	increasingStartValue = value;
    }
    
    public int getIncreasingStartValue()
    {
    	return increasingStartValue;
    }

	private int increasingTime = 60000;
	
    public void setIncreasingTime(int time)
    {
    	increasingTime = time;
    }
    
    public int getIncreasingTime()
    {
    	return increasingTime;
    }
	
	private StreamType streamType = StreamType.STREAM_TYPE_PERCENTAGE;
	
	public void setMediaPlayerStreamType(StreamType streamType) {
		this.streamType = streamType;
	}
	
	public StreamType getMediaPlayerStreamType() {
		return streamType;
	}
	
	public void setMediaPlayerActions(MediaSource mediaPlayerActions) {
		adapter.actions = mediaPlayerActions;
	}
	
	public void setMediaPlayerSate(PlaybackState mediaPlayerState) {
		adapter.player = mediaPlayerState;
	}

	public boolean showMediaProgress = true;
	
	public void setShowMediaProgress(boolean show)
	{
		this.showMediaProgress = show;
	}
	
	public void setRingtonePreferenceTexts(RingtonePreferenceTexts texts) {
		this.texts = texts;
	}
	
	public RingtonePreferenceTexts getRingtonePreferenceTexts() {
		return texts;
	}
	
	/**
	 * The id is also copied to the adapter's iconResource.
	 */
	public void setSdCardResId(int resId) {
		this.sdCardResId = resId;
		adapter.iconResource = sdCardResId;
	}
	
	public String getSelectedSongText() {
		return selectedSongText;
	}
	
	/**
	 * Records the loaded lists as backups for onDialogResult, shows them and selects the current
	 * path.
	 */
	final void setSongLists(List<AudioItem> songs, List<String> searchResults)
	{
		this.songsBackup = songs;
		this.searchResultsBackup = searchResults;
		setSongs(songs, searchResults);
		adapter.selectSong(ringtonePath);
	}
	
	/**
	 * Changes only the shown lists, not the backups, then refreshes the adapter and the list view.
	 */
	public final void setSongs(List<AudioItem> songs, List<String> searchResults) {
		this.songs = songs;
		this.searchResults = searchResults;
		refreshAdapter();
		updateSongList();
	}
	
	private void refreshAdapter()
	{
		if(adapter != null)
		{
			adapter.items = songs;
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Without a bound dialog the list step is skipped. The selected text is still re-applied, and
	 * if the search field exists its suggestions are rebuilt from searchResults.
	 */
	private void updateSongList() 
	{
		if(songsList != null)
		{
			songsList.setAdapter(adapter);
			
			// Scrolls the list to the song matching the current ringtone path.
			if(adapter.items != null && adapter.items.size() != 0
					&& !TextUtils.isEmpty(adapter.preference.getRingtonePath()))
			{
				// A linear scan that stops at the first song with an equal path; with no match,
				// the list position is left as it is.
				for(int i = 0; i < adapter.items.size(); i++)
				{
					if(adapter.preference.getRingtonePath().equals(((AudioItem)adapter.items.get(i)).getPath()))
					{
						songsList.setSelection(i);
						break;
					}
				}
			}
		}
		setSelectedSongText(selectedSongText);
		
		if(searchInput != null)
		{
			ArrayAdapter<String> searchAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, searchResults);
			searchInput.setAdapter(searchAdapter);
		}
    }

	/**
	 * The raw List types come from the listener interface, and the lists are passed on unchecked.
	 */
	@Override
	public final void onRingtonesLoaded(List songs, List searchResults) {
		setSongLists(songs, searchResults);
	}
}
