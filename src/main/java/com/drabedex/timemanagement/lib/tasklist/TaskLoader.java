package com.drabedex.timemanagement.lib.tasklist;

import android.content.Context;
import android.database.Cursor;

import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.session.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads every row of the tasks table as a Session and keeps the last list it was given.
 */
public final class TaskLoader extends android.support.v4.content.AsyncTaskLoader
{
  private List tasks;
  
  public TaskLoader(Context context)
  {
    super(context);
  }

  /**
   * The list is always stored first, even when it is not passed on to super.deliverResult().
   */
  private void setTasks(List tasks)
  {
    if (isReset() && tasks != null)
      return;
    this.tasks = tasks;
    if (isStarted())
      super.deliverResult(tasks);
  }

  @Override
  public final Object loadInBackground()
  {
    // Each load opens its own TaskDao and closes the cursor and the helper before returning.
    TaskDao dao = new TaskDao(getContext());
    dao.openWritable();

    final Cursor cursor = dao.database.rawQuery("SELECT * FROM tasks", null);
    List tasks = new ArrayList<Session>();

    // An empty table leaves moveToFirst() false, so an empty list is returned rather than null.
    if (cursor.moveToFirst())
    {
      do
      {
        Session element = new Session(cursor, getContext());
        tasks.add(element);
      }
      while (cursor.moveToNext());
    }

    cursor.close();
    dao.helper.close();

    return tasks;
  }

  @Override
  public final void deliverResult(Object data)
  {
    setTasks((List<Session>)data);
  }

  @Override
  protected final void onStartLoading()
  {
    // A cached list is handed back at once. forceLoad() runs only when the flag was set or nothing is
    // cached yet.
    if (tasks != null)
      setTasks(tasks);

    // take and clear the content-changed flag
    boolean contentChanged = takeContentChanged();

    if (contentChanged)
    {
      super.forceLoad();
      return;
    }
    else if (tasks == null)
    {
      super.forceLoad();
      return;
    }
  }

  @Override
  protected final void onStopLoading()
  {
    cancelLoad();
  }

  @Override
  protected final void onReset()
  {
    cancelLoad();
    if (tasks != null)
    {
      // With the cache dropped, the next onStartLoading() always reaches forceLoad().
      this.tasks = null;
    }
  }
  
  @Override
  public final void forceLoad()
  {
    super.forceLoad();
  }
}
