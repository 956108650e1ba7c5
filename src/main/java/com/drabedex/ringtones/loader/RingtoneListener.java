/*
 * Callback that receives the loaded tracks and distinct tag values together.
 */
package com.drabedex.ringtones.loader;

import com.drabedex.utils.audio.AudioItem;

import java.util.List;

public interface RingtoneListener
{
	public void onRingtonesLoaded(List<AudioItem> tracks, List<String> uniqueTags);
}
