package com.drabedex.preference.ringtoneview;

import com.drabedex.utils.audio.TitleProvider;

/**
 * Song fields read for display and playback, beyond TitleProvider.
 */
public abstract interface SongInfo
  extends TitleProvider
{
  public abstract String getArtist();
  
  public abstract String getTitle2();
  
  public abstract String getPath();
  
  public abstract String getSongNotFoundText();
}
