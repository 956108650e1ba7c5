/*
 * Runs one MediaStore audio query, turns each row into an AudioItem and appends those under the
 * duration limit to the caller's list, also collecting distinct non-empty titles, artists and
 * albums into a second list.
 */
package com.drabedex.ringtones.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.drabedex.utils.audio.AudioItem;
import com.drabedex.utils.audio.StorageType;
import com.drabedex.utils.audio.entry.MediaEntry;

import java.util.List;

public final class MediaStoreScanner
{
	static void scanMediaStore(List<AudioItem> tracks, List<String> uniqueValues, MediaEntry criteria, Uri contentUri, Context context)
	{
		if (tracks == null || uniqueValues == null || criteria == null)
			return;

		Cursor cursor = null;
		try
		{
			// criteria.name is the selection and criteria.tags its arguments; a thrown exception
			// or a null cursor returns with both lists unchanged.
			cursor = context.getContentResolver().query(contentUri, null, criteria.name, criteria.tags, null);

			if (cursor == null)
				return;
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			return;
		}

		if (cursor.moveToFirst())
		{
			do
			{
				AudioItem track;
				// Only the external audio URI yields EXTERNAL; every other URI, including the
				// internal one, yields INTERNAL.
				if (MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.equals(contentUri))
					track = new AudioItem().loadFromCursor(cursor, StorageType.EXTERNAL);
				else
					track = new AudioItem().loadFromCursor(cursor, StorageType.INTERNAL);
				boolean add = false;
				// -1 means no duration limit
				if (criteria.id == -1)
					add = true;
				else
				{
					// The limit is exclusive: with a maximum (id) of 30000, a 30000 ms track is skipped.
					if (track.getDurationMillis() < criteria.id)
						add = true;
				}

				if (add)
				{
					tracks.add(track);
					addUniqueValue(track.title, uniqueValues);
					addUniqueValue(track.getArtist(), uniqueValues);
					addUniqueValue(track.album, uniqueValues);

				}
			} while (cursor.moveToNext());
		}
		cursor.close();
	}

	private static void addUniqueValue(String value, List<String> uniqueValues)
	{
		// Null, empty and already present values are skipped; new values go to the end, so the
		// list keeps the order of first appearance.
		if (!TextUtils.isEmpty(value) && !uniqueValues.contains(value))
			uniqueValues.add(value);
	}
}
