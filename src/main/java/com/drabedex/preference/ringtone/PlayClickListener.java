/*
 * Handles a tap on a row's play button. It points the adapter's shared seek bar at this row and
 * sets the button icon from the adapter's player state. It then sends one toggle intent to the
 * service with the song path and the preference's playback settings.
 */
package com.drabedex.preference.ringtone;

import android.content.Intent;
import android.view.View;

import com.drabedex.utils.audio.AudioItem;
import com.drabedex.preference.ringtoneview.RowHolder;

final class PlayClickListener implements View.OnClickListener
{
  final RingtoneListAdapter adapter;
  private final RowHolder holder;
  private final AudioItem song;
  
  PlayClickListener(RingtoneListAdapter adapter, RowHolder holder, AudioItem song)
  {
    this.adapter = adapter;
    this.holder = holder;
    this.song = song;
  }
  
  @Override
  public final void onClick(View view) {
    // Done first, so seek callbacks and progress broadcasts reach this row's bar rather than one
    // from another row.
    adapter.seekBar = holder.seekBar;
    Intent intent = new Intent();
    // Shows pause and sets up the bar when the player is paused or not playing. Otherwise only the
    // play icon is shown.
    if ((adapter.player.isPaused()) || (!adapter.player.isPlaying()))
    {
      RingtoneListAdapter.showPauseIcon(holder.playButton);
      
      if (!adapter.player.isPlaying()) {
        // The value is the last seek progress, or 0 after a play-state broadcast.
        intent.putExtra("INTENT_Seek", adapter.progress);
      }
      // A duration of -1 hides the bar. Any other value becomes its maximum, so 180000 gives a
      // three-minute range.
      if (song.getDurationMillis() != -1)
      {
        adapter.seekBar.setMax(song.getDurationMillis());
        adapter.seekBar.setOnSeekBarChangeListener(adapter);
        adapter.seekBar.setVisibility(View.VISIBLE);
      }
      else {
        adapter.seekBar.setVisibility(View.GONE);
      }
    }
    else
    {
      RingtoneListAdapter.showPlayIcon(holder.playButton);
    }
    // Set after the branch, so both cases send the same toggle action and differ only in the seek
    // extra.
    intent.setAction(adapter.actions.getToggleAction());
    intent.putExtra("INTENT_SongPath", song.path);
    intent.putExtra("INTENT_SongVolume", adapter.preference.getVolume());
    intent.putExtra("INTENT_Increasing", adapter.preference.increasing);
    intent.putExtra("INTENT_IncreasingStartValue", adapter.preference.getIncreasingStartValue());
    intent.putExtra("INTENT_IncreasingTime", adapter.preference.getIncreasingTime());
    intent.putExtra("INTENT_Looping", adapter.preference.repeating);
    intent.putExtra("INTENT_StreamType", adapter.preference.getMediaPlayerStreamType().value);
    
    adapter.context.startService(intent);
  }
}
