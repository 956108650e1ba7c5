package com.drabedex.preference.ringtone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabedex.utils.audio.AudioItem;
import com.drabedex.utils.audio.StorageType;
import com.drabedex.g.c.player.PlaybackState;
import com.drabedex.g.c.player.MediaSource;
import com.drabedex.preference.LayoutResources;
import com.drabedex.preference.RingtonePreference;
import com.drabedex.preference.ringtoneview.RowHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists AudioItems and shows the play button and seek bar only on the row whose id and storage
 * both match playingId and sourceType. It also listens to that row's seek bar.
 */
public final class RingtoneListAdapter
  extends BaseAdapter
  implements SeekBar.OnSeekBarChangeListener
{
  Context context;
  public List items;
  public int iconResource;
  public RingtonePreference preference;
  View playingRow;
  public PlaybackState player;
  public MediaSource actions;
  volatile boolean tracking;
  SeekBar seekBar;
  /**
   * Stays -1 until a song is chosen. selectSong sets -2 when no item has the given path.
   */
  long playingId = -1L;
  private Handler handler;
  StorageType sourceType;
  int progress;
  private final BroadcastReceiver progressReceiver = new ProgressReceiver(this);
  private final BroadcastReceiver playStateReceiver = new PlayStateReceiver(this);
  
  public RingtoneListAdapter(RingtonePreference paramRingtonePreference, Context paramContext)
  {
    context = paramContext;
    items = new ArrayList();
    preference = paramRingtonePreference;
    // The Handler binds to the constructing thread's looper, and both receivers run there while
    // touching views, so construct this on the UI thread.
    handler = new Handler();
  }
  
  @Override
  public final int getCount()
  {
    return items != null ? items.size() : 0;
  }
  
  @Override
  public final Object getItem(int paramInt)
  {
    return items != null ? items.get(paramInt) : null;
  }
  
  @Override
  public final long getItemId(int paramInt)
  {
    return items != null ? ((AudioItem)items.get(paramInt)).id : 0L;
  }
  
  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // No null check is needed here because getCount returns 0 when items is null.
    AudioItem localf = (AudioItem)items.get(paramInt);
    RowHolder holder;
    int i = 0;
    if (paramView != null)
    {
      holder = (RowHolder)paramView.getTag();
    }
    else
    {
      paramView = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(LayoutResources.preference_row_ringtone, paramViewGroup, false);
      holder = new RowHolder(paramView);
      paramView.setTag(holder);
      // Marks a freshly inflated view. Recycled views reuse the holder in their tag.
      i = 1;
    }
    if (iconResource != 0) {
      holder.sdcard.setImageResource(iconResource);
    }
    if ((localf.id == playingId) && (localf.storage == sourceType))
    {
      // A newly inflated view for the playing item, or any view once the stored row shows
      // another item, replaces the stored row reference.
      if ((playingRow == null) || (i != 0)) {
        playingRow = paramView;
      }
      if (preference.showMediaProgress)
      {
        // A duration of -1 means unknown, so the bar is hidden because it has no max.
        if (localf.getDurationMillis() != -1)
        {
          // The max is in milliseconds, so the seek and progress values are milliseconds too.
          holder.seekBar.setMax(localf.getDurationMillis());
          holder.seekBar.setOnSeekBarChangeListener(this);
          holder.seekBar.setVisibility(0);
        }
        else
        {
          holder.seekBar.setVisibility(8);
        }
      }
      else {
        holder.seekBar.setVisibility(8);
      }
      if ((seekBar == null) || (i != 0))
      {
        // Hides the previously tracked bar before switching, so only one progress bar stays
        // visible.
        if (seekBar != null) {
          seekBar.setVisibility(8);
        }
        seekBar = holder.seekBar;
      }
      if (player.isPlaying()) {
        holder.playButton.setImageResource(17301539);
      } else {
        holder.playButton.setImageResource(17301540);
      }
      holder.playButton.setVisibility(0);
    }
    else
    {
      // The playing item's row now shows another item, so the next view to show it takes over.
      if (paramView == playingRow)
      {
        playingRow = null;
        seekBar = null;
      }
      holder.seekBar.setVisibility(8);
      holder.playButton.setVisibility(8);
    }
    setTextOrHide(holder.title, localf.getTitle());
    setTextOrHide(holder.artist, localf.getArtist());
    String album = "";
    // An album equal to unknownLabel or sdcardName is hidden like an empty one.
    if ((localf.album != null) && (!localf.unknownLabel.equals(localf.album)) && (!localf.sdcardName.equals(localf.album))) {
      album = localf.album;
    }
    setTextOrHide(holder.album, album);
    setTextOrHide(holder.duration, localf.getDurationText());
    // Listeners are rebuilt on every bind because a recycled view may now show another item.
    holder.playButton.setOnClickListener(new PlayClickListener(this, holder, localf));
    if (localf.storage == StorageType.EXTERNAL) {
      holder.sdcard.setVisibility(0);
    } else {
      holder.sdcard.setVisibility(8);
    }
    paramView.setOnClickListener(new RowClickListener(this, localf));
    return paramView;
  }
  
  private static void setTextOrHide(TextView paramTextView, String paramString)
  {
    if ((paramString != null) && (!TextUtils.isEmpty(paramString)))
    {
      paramTextView.setVisibility(0);
      paramTextView.setText(paramString);
    }
    else
    {
      // Uses invisible rather than gone, so the row keeps its height.
      paramTextView.setVisibility(4);
    }
  }
  
  public static void showPlayIcon(ImageView paramImageView)
  {
    paramImageView.setImageResource(17301540);
  }
  
  public static void showPauseIcon(ImageView paramImageView)
  {
    paramImageView.setImageResource(17301539);
  }
  
  @Override
  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    progress = paramInt;
  }
  
  @Override
  public final void onStartTrackingTouch(SeekBar paramSeekBar)
  {
    seekBar = paramSeekBar;
    tracking = true;
  }
  
  @Override
  public final void onStopTrackingTouch(SeekBar paramSeekBar)
  {
    // Receivers stay off while the seek is sent and the bar is set, then are registered again.
    unregisterReceivers();
    tracking = false;
    Intent localIntent = new Intent();
    localIntent.setAction(actions.getSeekAction());
    // progress holds the last value reported by onProgressChanged.
    localIntent.putExtra("INTENT_Seek", progress);
    context.startService(localIntent);
    seekBar.setProgress(progress);
    seekBar.setSecondaryProgress(progress);
    registerReceivers();
  }
  
  public final void registerReceivers()
  {
    // Unregistering first stops a repeated call from registering the receivers twice.
    unregisterReceivers();
    IntentFilter localIntentFilter = new IntentFilter();
    localIntentFilter.addAction(actions.getSeekAction());
    context.registerReceiver(progressReceiver, localIntentFilter, null, handler);
    localIntentFilter = new IntentFilter();
    localIntentFilter.addAction(actions.getEndOfSongAction());
    context.registerReceiver(playStateReceiver, localIntentFilter, null, handler);
  }
  
  public final void unregisterReceivers()
  {
    // Unregistering a receiver that isn't registered throws. The exception is ignored.
    try
    {
      context.unregisterReceiver(progressReceiver);
      context.unregisterReceiver(playStateReceiver);
    }
    catch (Exception localException) {}
  }
  
  /**
   * Selects and saves the first item whose path equals the argument. A null argument matches
   * nothing, and with no items nothing changes.
   */
  public final void selectSong(String paramString)
  {
    if (!hasNoItems())
    {
      int i = 0;
      while (i < items.size())
      {
        if (((AudioItem)items.get(i)).getPath().equals(paramString))
        {
          AudioItem song = (AudioItem)items.get(i);
          playingId = song.id;
          sourceType = song.storage;
          preference.setSelectedSongText(song.getTitle());
          preference.savePreferences(song.title, song.path);
          preference.setSummary(song.title);
          return;
        }
        i++;
      }
      // No item matches the given path
      playingId = -2L;
      sourceType = AudioItem.DEFAULT_STORAGE;
      preference.setSelectedSongText(preference.getRingtonePreferenceTexts().getSongNotFoundText());
      preference.setSummary(preference.getRingtonePreferenceTexts().getSongNotFoundText());
      return;
    }
  }
  
  public final boolean hasNoItems()
  {
    if ((items != null) && (items.size() != 0)) {
      return false;
    }
    return true;
  }
}
