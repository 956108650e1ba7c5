package com.drabedex.preference.ringtone;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.drabedex.utils.audio.AudioItem;
import com.drabedex.preference.ViewIds;

/**
 * Selects the tapped song: moves the controls to its row, starts playback from zero and stores it
 * as the ringtone path.
 */
final class RowClickListener implements View.OnClickListener
{
  final RingtoneListAdapter adapter;
  private final AudioItem song;
  
  RowClickListener(RingtoneListAdapter paramb, AudioItem paramf)
  {
    adapter = paramb;
    this.song = paramf;
  }
  
  @Override
  public final void onClick(View paramView) {
    adapter.playingId = song.id;
    adapter.sourceType = song.storage;
    
    // Hide the controls of the previously selected row
    if (adapter.playingRow != null) {
      adapter.playingRow.findViewById(ViewIds.ringtone_play).setVisibility(8);
      adapter.playingRow.findViewById(ViewIds.ringtone_progress).setVisibility(8);
    }
    
    // The row must contain both ids, because the results are used without null checks.
    ImageView localImageView = (ImageView)paramView.findViewById(ViewIds.ringtone_play);
    SeekBar localSeekBar = (SeekBar)paramView.findViewById(ViewIds.ringtone_progress);
    localImageView.setVisibility(0);
    
    RingtoneListAdapter.showPauseIcon(localImageView);
    if (adapter.preference.showMediaProgress)
    {
      if (song.getDurationMillis() != -1)
      {
        localSeekBar.setMax(song.getDurationMillis());
        // A new song starts at zero, which clears progress left from the previous one.
        localSeekBar.setProgress(0);
        localSeekBar.setOnSeekBarChangeListener(adapter);
        localSeekBar.setVisibility(0);
      }
      else {
        localSeekBar.setVisibility(8);
      }
    } else {
      localSeekBar.setVisibility(8);
    }
    
    // Stored after the views are prepared, so receivers update this row's bar.
    adapter.seekBar = localSeekBar;
    adapter.playingRow = paramView;
    
    // Start playback of the chosen song and store it as the selected ringtone
    Intent localIntent = new Intent();
    // Uses a different action than PlayClickListener's play toggle.
    localIntent.setAction(adapter.actions.getPlayAction());
    
    localIntent.putExtra("INTENT_SongPath", song.path);
    localIntent.putExtra("INTENT_SongVolume", adapter.preference.getVolume());
    localIntent.putExtra("INTENT_Looping", adapter.preference.repeating);
    localIntent.putExtra("INTENT_Increasing", adapter.preference.increasing);
    localIntent.putExtra("INTENT_IncreasingStartValue", adapter.preference.getIncreasingStartValue());
    localIntent.putExtra("INTENT_IncreasingTime", adapter.preference.getIncreasingTime());
    localIntent.putExtra("INTENT_StreamType", adapter.preference.getMediaPlayerStreamType().value);
    
    adapter.context.startService(localIntent);
    
    if (adapter.seekBar != null) {
      // The secondary progress is also reset, so the buffered mark of the previous song isn't
      // shown.
      adapter.seekBar.setSecondaryProgress(0);
    }
    
    adapter.playingId = song.id;
    adapter.sourceType = song.storage;
    
    adapter.preference.setSelectedSongText(song.getTitle());
    adapter.preference.setRingtonePathFromMediaAdapter(song.path);
  }
}
