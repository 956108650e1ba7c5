/*
 * Lists audio items as rows and tracks the selected, playing one through playingId and sourceType.
 * The row view showing that item is held in playingRow and its bar in seekBar. getView binds each
 * row and moves those references as views are recycled. The click listeners and receivers in this
 * package read and write the same package-private fields. Seek bar drags are handled here: the
 * last progress is stored, and a seek intent is sent when the drag ends. registerReceivers and
 * both click listeners dereference actions, so it must be set before they run.
 */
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

public final class RingtoneListAdapter
  extends BaseAdapter
  implements SeekBar.OnSeekBarChangeListener
{
  Context context;
  public List items;
  public int iconResource;
  public RingtonePreference preference;
  /**
   * The row view currently showing the selected item, or null when no bound row shows it. The
   * click listener and PlayStateReceiver reset its controls.
   */
  View playingRow;
  public PlaybackState player;
  public MediaSource actions;
  /**
   * True between onStartTrackingTouch and onStopTrackingTouch. ProgressReceiver leaves the primary
   * progress alone while it is set.
   */
  volatile boolean tracking;
  SeekBar seekBar;
  /**
   * -1 before any selection. selectSong sets -2 when no item has the requested path.
   */
  long playingId = -1L;
  private Handler handler;
  StorageType sourceType;
  /**
   * The last seek bar position from onProgressChanged. It is sent with seek and toggle intents and
   * reset to 0 by PlayStateReceiver.
   */
  int progress;
  private final BroadcastReceiver progressReceiver = new ProgressReceiver(this);
  private final BroadcastReceiver playStateReceiver = new PlayStateReceiver(this);
  
  public RingtoneListAdapter(RingtonePreference preference, Context context)
  {
    this.context = context;
    items = new ArrayList();
    this.preference = preference;
    handler = new Handler();
  }
  
  @Override
  public final int getCount()
  {
    return items != null ? items.size() : 0;
  }
  
  @Override
  public final Object getItem(int position)
  {
    return items != null ? items.get(position) : null;
  }
  
  @Override
  public final long getItemId(int position)
  {
    // Returns 0 when items is null, otherwise the item's own id.
    return items != null ? ((AudioItem)items.get(position)).id : 0L;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    AudioItem song = (AudioItem)items.get(position);
    RowHolder holder;
    int inflated = 0;
    if (convertView != null)
    {
      holder = (RowHolder)convertView.getTag();
    }
    else
    {
      convertView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutResources.preference_row_ringtone, parent, false);
      holder = new RowHolder(convertView);
      convertView.setTag(holder);
      inflated = 1;
    }
    if (iconResource != 0) {
      holder.sdcard.setImageResource(iconResource);
    }
    // An item counts as selected only when both its id and its storage type match.
    if ((song.id == playingId) && (song.storage == sourceType))
    {
      // A newly inflated view for the playing item, or any view once the stored row shows
      // another item, replaces the stored row reference.
      if ((playingRow == null) || (inflated != 0)) {
        playingRow = convertView;
      }
      if (preference.showMediaProgress)
      {
        if (song.getDurationMillis() != -1)
        {
          holder.seekBar.setMax(song.getDurationMillis());
          holder.seekBar.setOnSeekBarChangeListener(this);
          holder.seekBar.setVisibility(View.VISIBLE);
        }
        else
        {
          holder.seekBar.setVisibility(View.GONE);
        }
      }
      else {
        holder.seekBar.setVisibility(View.GONE);
      }
      // The shared bar switches to this row only when none is held or the view is newly inflated.
      // The old bar is hidden first so it does not stay visible.
      if ((seekBar == null) || (inflated != 0))
      {
        if (seekBar != null) {
          seekBar.setVisibility(View.GONE);
        }
        seekBar = holder.seekBar;
      }
      if (player.isPlaying()) {
        holder.playButton.setImageResource(android.R.drawable.ic_media_pause);
      } else {
        holder.playButton.setImageResource(android.R.drawable.ic_media_play);
      }
      holder.playButton.setVisibility(View.VISIBLE);
    }
    else
    {
      // The playing item's row now shows another item, so the next view to show it takes over.
      if (convertView == playingRow)
      {
        playingRow = null;
        seekBar = null;
      }
      // Rows that are not selected show no controls. This also clears controls a recycled view
      // kept from the selected row.
      holder.seekBar.setVisibility(View.GONE);
      holder.playButton.setVisibility(View.GONE);
    }
    setTextOrHide(holder.title, song.getTitle());
    setTextOrHide(holder.artist, song.getArtist());
    String album = "";
    // The album is shown only when it is non-null and differs from the item's unknown and sd card
    // labels. Otherwise the empty string hides the view.
    if ((song.album != null) && (!song.unknownLabel.equals(song.album)) && (!song.sdcardName.equals(song.album))) {
      album = song.album;
    }
    setTextOrHide(holder.album, album);
    setTextOrHide(holder.duration, song.getDurationText());
    // New listeners are bound each time, because a recycled view may now hold a different item.
    holder.playButton.setOnClickListener(new PlayClickListener(this, holder, song));
    if (song.storage == StorageType.EXTERNAL) {
      holder.sdcard.setVisibility(View.VISIBLE);
    } else {
      holder.sdcard.setVisibility(View.GONE);
    }
    convertView.setOnClickListener(new RowClickListener(this, song));
    return convertView;
  }
  
  /**
   * Uses INVISIBLE rather than GONE, so an empty text view keeps its space in the row.
   */
  private static void setTextOrHide(TextView view, String text)
  {
    if ((text != null) && (!TextUtils.isEmpty(text)))
    {
      view.setVisibility(View.VISIBLE);
      view.setText(text);
    }
    else
    {
      view.setVisibility(View.INVISIBLE);
    }
  }
  
  public static void showPlayIcon(ImageView button)
  {
    button.setImageResource(android.R.drawable.ic_media_play);
  }
  
  public static void showPauseIcon(ImageView button)
  {
    button.setImageResource(android.R.drawable.ic_media_pause);
  }
  
  @Override
  public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser)
  {
    this.progress = progress;
  }
  
  @Override
  public final void onStartTrackingTouch(SeekBar bar)
  {
    seekBar = bar;
    tracking = true;
  }
  
  /**
   * Receivers are off while the seek intent is sent and both bars are set to the dropped position;
   * they are registered again afterwards.
   */
  @Override
  public final void onStopTrackingTouch(SeekBar bar)
  {
    unregisterReceivers();
    tracking = false;
    Intent intent = new Intent();
    intent.setAction(actions.getSeekAction());
    intent.putExtra("INTENT_Seek", progress);
    context.startService(intent);
    seekBar.setProgress(progress);
    seekBar.setSecondaryProgress(progress);
    registerReceivers();
  }
  
  public final void registerReceivers()
  {
    // Unregisters first, so a repeated call starts from no registration.
    unregisterReceivers();
    IntentFilter filter = new IntentFilter();
    filter.addAction(actions.getSeekAction());
    // Both receivers run on the handler made in the constructor, which is bound to the thread that
    // built the adapter.
    context.registerReceiver(progressReceiver, filter, null, handler);
    filter = new IntentFilter();
    filter.addAction(actions.getEndOfSongAction());
    context.registerReceiver(playStateReceiver, filter, null, handler);
  }
  
  public final void unregisterReceivers()
  {
    // unregisterReceiver throws for a receiver that is not registered. The catch lets this run
    // before any registration.
    try
    {
      context.unregisterReceiver(progressReceiver);
      context.unregisterReceiver(playStateReceiver);
    }
    catch (Exception e) {}
  }
  
  /**
   * Marks the first item whose path equals path as selected and saves its title and path in the
   * preference. A null or empty list does nothing.
   */
  public final void selectSong(String path)
  {
    if (!hasNoItems())
    {
      int i = 0;
      while (i < items.size())
      {
        if (((AudioItem)items.get(i)).getPath().equals(path))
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
