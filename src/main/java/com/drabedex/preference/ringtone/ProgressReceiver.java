package com.drabedex.preference.ringtone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ProgressReceiver
  extends BroadcastReceiver
{
  final RingtoneListAdapter adapter;
  
  ProgressReceiver(RingtoneListAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    // Only a visible bar is updated. While the user drags, only the secondary progress moves, so
    // the thumb stays put.
    if ((adapter.seekBar != null) && (adapter.seekBar.getVisibility() == 0)) {
      if (!adapter.tracking) {
        adapter.seekBar.setProgress(paramIntent.getIntExtra("INTENT_Seek", 0));
      }
      adapter.seekBar.setSecondaryProgress(paramIntent.getIntExtra("INTENT_Seek", 0));
    }
  }
}
