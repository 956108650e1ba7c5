/*
 * Loads audio tracks in the background by scanning the internal MediaStore table and then the
 * external one into lists owned by the task, then on the UI thread hands both lists to every
 * registered listener. addListener works only until onPostExecute, which clears the listener list
 * and sets it to null. A progress dialog is shown in onPreExecute when autoShowProgress was set
 * before execute, and dismissed after the listeners run.
 */
package com.drabedex.ringtones.loader;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.drabedex.utils.audio.AudioItem;
import com.drabedex.utils.audio.entry.MediaEntry;

import java.util.ArrayList;
import java.util.List;

public final class RingtoneLoadTask extends AsyncTask<Object, Object, Object>
{
	@Override
	protected final Object doInBackground(Object... params)
	{
		// Internal tracks are scanned first, so they precede external ones in the delivered list.
		MediaStoreScanner.scanMediaStore(tracks, uniqueValues, criteria, MediaStore.Audio.Media.INTERNAL_CONTENT_URI, context);
		MediaStoreScanner.scanMediaStore(tracks, uniqueValues, criteria, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, context);
		return null;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		super.onPostExecute(result);
		if (listeners != null)
		{
			for (int i = 0; i < listeners.size(); i++)
				listeners.get(i).onRingtonesLoaded(tracks, uniqueValues);
		}

		try
		{
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		if (listeners != null)
			listeners.clear();

		// Dropping the listeners and context after delivery lets them be collected even while the
		// task object stays referenced.
		listeners = null;
		context = null;
	}

	private List<RingtoneListener> listeners;
	private List<String>		   uniqueValues;
	private List<AudioItem>		   tracks;
	private MediaEntry			   criteria;
	private Context				   context;

	public RingtoneLoadTask(MediaEntry criteria, Context context)
	{
		this.context = context;
		this.criteria = criteria;
		this.uniqueValues = new ArrayList<String>();
		this.tracks = new ArrayList<AudioItem>();
		this.listeners = new ArrayList<RingtoneListener>();
	}

	private ProgressDialog progressDialog;
	public boolean         autoShowProgress;

	@Override
	protected final void onPreExecute()
	{
		super.onPreExecute();
		if (autoShowProgress)
		{
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("Getting ringtones...");
			progressDialog.show();
		}
	}

	public final void addListener(RingtoneListener listener)
	{
		listeners.add(listener);
	}
}
