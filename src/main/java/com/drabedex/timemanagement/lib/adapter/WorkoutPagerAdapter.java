/*
 * Supplies one pager page per countdown page of a stored task. The constructor reads the task row
 * through TaskDao, builds a Session and a SessionCountdown from it, and sizes the fragment cache
 * and title arrays to the countdown's page count. getItem creates a WorkFragment or BreakFragment
 * the first time an index is requested, choosing by that page's phase type, and returns the same
 * instance on later calls. getCount and getPageTitle only read the arrays the constructor sized,
 * and every title stays an empty string.
 */
package com.drabedex.timemanagement.lib.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.drabedex.task.countdown.PageNotFoundException;
import com.drabedex.task.countdown.model.PhaseType;
import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.db.task.TaskNotFoundException;
import com.drabedex.timemanagement.lib.d.workout.BreakFragment;
import com.drabedex.timemanagement.lib.d.workout.WorkFragment;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.session.countdown.SessionCountdown;

public final class WorkoutPagerAdapter extends FragmentStatePagerAdapter
{
	private Context          context;
	private long             workoutId;
	SessionCountdown         stages;
	private Fragment[]       fragments;
	private String[]         pageTitles;
	private int              stageCount;

	public WorkoutPagerAdapter(FragmentManager fragmentManager, long taskId, Context context)
	{
		super(fragmentManager);
		this.context = context;
		TaskDao taskdao = new TaskDao(context);
		taskdao.openWritable();
		Cursor cursor = null;
		try
		{
			cursor = taskdao.queryTask(taskId);
		}
		catch (TaskNotFoundException taskNotFoundException)
		{
			taskNotFoundException.printStackTrace();
		}
		Session workout = new Session(cursor, this.context);
		cursor.close();
		// The database helper is closed here, so the DAO is used only during construction and the
		// adapter keeps no connection open.
		taskdao.helper.close();
		workoutId = taskId;
		stages = new SessionCountdown(workout);

		// The page count fixes both array lengths, so valid pageIndex and position values are 0 to
		// stageCount - 1.
		stageCount = stages.getPageCount();
		fragments = new Fragment[stageCount];
		pageTitles = new String[stageCount];
		for (int i = 0; i < stageCount; i++)
			pageTitles[i] = "";
	}



	@Override
	public final Fragment getItem(int pageIndex)
	{
		// Fragments are created lazily and cached per page
		if (fragments[pageIndex] == null)
		{
			PhaseType type = null;
			try
			{
				type = stages.getPage(pageIndex).getType();
			}
			catch (PageNotFoundException e)
			{
				Log.wtf("SampleTimer", "Incorrect workout stages structure: " + pageIndex + "/" + stages.getPageCount());
				e.printStackTrace();
				// A page the countdown cannot resolve is logged with its index and the page count,
				// then rethrown unchecked, so the pager never gets a missing fragment.
				throw new IllegalStateException(e);
			}

			// Any type other than EXERCISE or BREAK, including a null type, ends in an
			// IllegalStateException.
			if(type == PhaseType.EXERCISE)
				fragments[pageIndex] = WorkFragment.newInstance(workoutId, pageIndex);
			else if(type == PhaseType.BREAK)
				fragments[pageIndex] = BreakFragment.newInstance(workoutId, pageIndex);
			else
				throw new IllegalStateException("Fragment not implemented for workout stage type: " + type);
		}

		return fragments[pageIndex];
	}

	@Override
	public final int getCount()
	{
		return stageCount;
	}

	@Override
	public final CharSequence getPageTitle(int position)
	{
		return pageTitles[position];
	}


}
