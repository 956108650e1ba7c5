/*
 * Looks up a ringtone row's child views once, when the row is inflated, and keeps them. The
 * adapter can then bind recycled rows without repeated findViewById calls. RingtoneListAdapter
 * stores it as the row's tag.
 */
package com.drabedex.preference.ringtoneview;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabedex.preference.ViewIds;

public final class RowHolder
{
  public TextView title;
  public TextView artist;
  public TextView album;
  public TextView duration;
  /**
   * Shown only for items on external storage.
   */
  public ImageView sdcard;
  public ImageView playButton;
  public SeekBar seekBar;
  
  public RowHolder(View view)
  {
    title = ((TextView)view.findViewById(ViewIds.ringtone_title));
    artist = ((TextView)view.findViewById(ViewIds.ringtone_artist));
    album = ((TextView)view.findViewById(ViewIds.ringtone_album));
    duration = ((TextView)view.findViewById(ViewIds.ringtone_duration));
    sdcard = ((ImageView)view.findViewById(ViewIds.ringtone_sdcard));
    
    seekBar = ((SeekBar)view.findViewById(ViewIds.ringtone_progress));
    playButton = ((ImageView)view.findViewById(ViewIds.ringtone_play));
  }
}
