package com.drabedex.preference.ringtone;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.drabedex.utils.audio.AudioItem;
import com.drabedex.preference.ringtoneview.RowHolder;

/**
 * Toggles playback of the row's song. The intent carrying the song settings is sent in both
 * branches with the same action.
 */
final class PlayClickListener implements View.OnClickListener
{
  final RingtoneListAdapter adapter;
  private final RowHolder holder;
  private final AudioItem song;
  
  PlayClickListener(RingtoneListAdapter paramb, RowHolder paramc, AudioItem paramf)
  {
    adapter = paramb;
    this.holder = paramc;
    song = paramf;
  }
  
  @Override
  public final void onClick(View paramView) {
    RingtoneListAdapter localb = adapter;
    ImageView playButton = holder.playButton;
    SeekBar localSeekBar = holder.seekBar;
    AudioItem localf = song;
    // The clicked row's bar becomes the one that progress broadcasts update.
    localb.seekBar = localSeekBar;
    Intent localIntent = new Intent();
    // Shows pause and sets up the bar when the player is ready or not enabled. Otherwise only the
    // play icon is shown.
    if ((localb.player.isPaused()) || (!localb.player.isPlaying()))
    {
      RingtoneListAdapter.showPauseIcon(playButton);
      
      if (!localb.player.isPlaying()) {
        // The value is the last seek progress, or 0 after a play-state broadcast.
        localIntent.putExtra("INTENT_Seek", localb.progress);
      }
      if (localf.getDurationMillis() != -1)
      {
        localb.seekBar.setMax(localf.getDurationMillis());
        localb.seekBar.setOnSeekBarChangeListener(localb);
        localb.seekBar.setVisibility(0);
      }
      else {
        localb.seekBar.setVisibility(8);
      }
    }
    else
    {
      RingtoneListAdapter.showPlayIcon(playButton);
    }
    localIntent.setAction(localb.actions.getToggleAction());
    localIntent.putExtra("INTENT_SongPath", localf.path);
    localIntent.putExtra("INTENT_SongVolume", localb.preference.getVolume());
    localIntent.putExtra("INTENT_Increasing", localb.preference.increasing);
    localIntent.putExtra("INTENT_IncreasingStartValue", localb.preference.getIncreasingStartValue());
    localIntent.putExtra("INTENT_IncreasingTime", localb.preference.getIncreasingTime());
    localIntent.putExtra("INTENT_Looping", localb.preference.repeating);
    localIntent.putExtra("INTENT_StreamType", localb.preference.getMediaPlayerStreamType().value);
    
    localb.context.startService(localIntent);
  }
}
