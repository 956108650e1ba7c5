/*
 * Receives seek broadcasts and moves the adapter's current seek bar to the position in the
 * INTENT_Seek extra, which defaults to 0.
 */
package com.drabedex.preference.ringtone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

final class ProgressReceiver
  extends BroadcastReceiver
{
  final RingtoneListAdapter adapter;
  
  ProgressReceiver(RingtoneListAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    if ((adapter.seekBar != null) && (adapter.seekBar.getVisibility() == View.VISIBLE)) {
      // While the user drags, the primary progress is left alone so the thumb stays under the
      // finger. The secondary bar still follows the broadcast.
      if (!adapter.tracking) {
        adapter.seekBar.setProgress(intent.getIntExtra("INTENT_Seek", 0));
      }
      adapter.seekBar.setSecondaryProgress(intent.getIntExtra("INTENT_Seek", 0));
    }
  }
}
