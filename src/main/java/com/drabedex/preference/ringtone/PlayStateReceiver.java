/*
 * Receives the end-of-song broadcast the adapter registers it for. It resets the stored seek
 * progress to 0 and puts the play icon back on the playing row, if there is one.
 */
package com.drabedex.preference.ringtone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.drabedex.preference.ViewIds;

final class PlayStateReceiver extends BroadcastReceiver
{
  final RingtoneListAdapter adapter;
  
  PlayStateReceiver(RingtoneListAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    adapter.progress = 0;
    
    if (adapter.playingRow != null) {
      ImageView playButton = (ImageView)adapter.playingRow.findViewById(ViewIds.ringtone_play);
      RingtoneListAdapter.showPlayIcon(playButton);
    }
  }
}
