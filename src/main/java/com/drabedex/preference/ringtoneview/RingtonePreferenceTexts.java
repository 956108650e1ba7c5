package com.drabedex.preference.ringtoneview;

import com.drabedex.utils.audio.TitleProvider;

/**
 * Texts a RingtonePreference shows: the summary while no path is set, the search hint and button,
 * the clear button and the summary of a path that matches no song.
 */
public abstract interface RingtonePreferenceTexts
  extends TitleProvider
{
  public abstract String getEmptySummary();
  
  public abstract String getSearchText();
  
  public abstract String getClearText();
  
  public abstract String getSongNotFoundText();
}
