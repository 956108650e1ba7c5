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
public final class TaskLoader extends android.support.v4.a.a
{
  private List tasks;
  
  public TaskLoader(Context context)
  {
    super(context);
  }

  /**
   * The list is always stored first, even when it is not passed on to super.a().
   */
  private void setTasks(List tasks)
  {
    if (k_2 && tasks != null)
      return;
    List old = this.tasks;
    this.tasks = tasks;
    if (i)
      super.a(tasks);
  }

  @Override
  public final Object d()
  {
    // Each load opens its own TaskDao and closes the helper before returning.
    TaskDao dao = new TaskDao(h);
    dao.openWritable();

    final Cursor cursor = dao.database.rawQuery("SELECT * FROM tasks", null);
    List tasks = new ArrayList<Session>();

    // An empty table leaves moveToFirst() false, so an empty list is returned rather than null.
    if (cursor.moveToFirst())
    {
      do
      {
        Session element = new Session(cursor, h);
        tasks.add(element);
      }
      while (cursor.moveToNext());
    }

    dao.helper.close();

    return tasks;
  }

  @Override
  public final void a(Object data)
  {
    setTasks((List<Session>)data);
  }

  @Override
  protected final void e()
  {
    // A cached list is handed back at once. f() runs only when the flag was set or nothing is
    // cached yet.
    if (tasks != null)
      setTasks(tasks);

    // take and clear the content-changed flag
    boolean bool = this.l;
    this.l = false;
    m |= bool;

    if (bool)
    {
      super.f();
      return;
    }
    else if (tasks == null)
    {
      super.f();
      return;
    }
  }

  @Override
  protected final void g()
  {
    b();
  }

  @Override
  protected final void h()
  {
    b();
    if (tasks != null)
    {
      List old = this.tasks;
      // With the cache dropped, the next e() always reaches f().
      this.tasks = null;
    }
  }
  
  @Override
  public final void f()
  {
    super.f();
  }
}
