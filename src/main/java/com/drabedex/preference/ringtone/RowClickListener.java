/*
 * Handles a tap on a row and makes that row's item the selected one. It hides the play button and
 * seek bar of the previously selected row, then shows them on the tapped row with the pause icon
 * and a bar starting at 0. It sends a play intent with the song path and the preference's playback
 * settings. Finally it points the adapter's seekBar and playingRow at the tapped view and stores
 * the path in the preference.
 */
package com.drabedex.preference.ringtone;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.drabedex.utils.audio.AudioItem;
import com.drabedex.preference.ViewIds;

final class RowClickListener implements View.OnClickListener
{
  final RingtoneListAdapter adapter;
  private final AudioItem song;
  
  RowClickListener(RingtoneListAdapter adapter, AudioItem song)
  {
    this.adapter = adapter;
    this.song = song;
  }
  
  @Override
  public final void onClick(View view) {
    adapter.playingId = song.id;
    adapter.sourceType = song.storage;
    
    // Hide the controls of the previously selected row
    if (adapter.playingRow != null) {
      adapter.playingRow.findViewById(ViewIds.ringtone_play).setVisibility(View.GONE);
      adapter.playingRow.findViewById(ViewIds.ringtone_progress).setVisibility(View.GONE);
    }
    
    ImageView playButton = (ImageView)view.findViewById(ViewIds.ringtone_play);
    SeekBar seekBar = (SeekBar)view.findViewById(ViewIds.ringtone_progress);
    playButton.setVisibility(View.VISIBLE);
    
    RingtoneListAdapter.showPauseIcon(playButton);
    if (adapter.preference.showMediaProgress)
    {
      if (song.getDurationMillis() != -1)
      {
        seekBar.setMax(song.getDurationMillis());
        // Starts the bar at 0 for the new play request. The secondary bar is zeroed after the
        // intent is sent.
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(adapter);
        seekBar.setVisibility(View.VISIBLE);
      }
      else {
        seekBar.setVisibility(View.GONE);
      }
    } else {
      seekBar.setVisibility(View.GONE);
    }
    
    // Stored even when hidden, so ProgressReceiver's visibility check decides whether the bar gets
    // updates.
    adapter.seekBar = seekBar;
    adapter.playingRow = view;
    
    // Start playback of the chosen song and store it as the selected ringtone
    Intent intent = new Intent();
    intent.setAction(adapter.actions.getPlayAction());
    
    intent.putExtra("INTENT_SongPath", song.path);
    intent.putExtra("INTENT_SongVolume", adapter.preference.getVolume());
    intent.putExtra("INTENT_Looping", adapter.preference.repeating);
    intent.putExtra("INTENT_Increasing", adapter.preference.increasing);
    intent.putExtra("INTENT_IncreasingStartValue", adapter.preference.getIncreasingStartValue());
    intent.putExtra("INTENT_IncreasingTime", adapter.preference.getIncreasingTime());
    intent.putExtra("INTENT_StreamType", adapter.preference.getMediaPlayerStreamType().value);
    
    adapter.context.startService(intent);
    
    if (adapter.seekBar != null) {
      adapter.seekBar.setSecondaryProgress(0);
    }
    
    adapter.playingId = song.id;
    adapter.sourceType = song.storage;
    
    adapter.preference.setSelectedSongText(song.getTitle());
    adapter.preference.setRingtonePathFromMediaAdapter(song.path);
  }
}
