/*
 * Creates the SQLite database that holds timer tasks and fills it with four default tasks when the
 * database is first created. Each default is built as a Session and turned into a row by
 * TaskDao.toContentValues, so the columns in the create statement must match the keys that method
 * writes. The schema version is 1 and onUpgrade is empty.
 */
package com.drabedex.timemanagement.lib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.session.SessionMode;
import com.drabedex.timemanagement.lib.strings.StringResources;

public final class DatabaseHelper extends SQLiteOpenHelper
{
  private static String databaseName = "caynaxtimemanagement";
  
  private SQLiteDatabase database;
  private Context context;
  
  public DatabaseHelper(Context context)
  {
    super(context, databaseName, null, 1);
    this.context = context;
  }
  
  /**
   * Closes the held database if one is set, then lets the base class close the database it opened.
   */
  public final synchronized void close()
  {
    if (database != null) {
      database.close();
    }
    super.close();
  }
  
  public final void onCreate(SQLiteDatabase db)
  {
    // Every column is not null, so each row must supply all nine values besides _id, which is
    // assigned automatically.
    db.execSQL("create table tasks (_id integer primary key autoincrement, title text not null, definition integer not null, work integer not null, break integer not null, parts integer not null, flag integer not null, ringtones text not null, volumes integer not null, message_texts text not null )");
    // Default tasks
    Session task1 = new Session(this.context);
    task1.name = StringResources.getString(ResourceIdConstants.ltao_DeekTehv, this.context);
    task1.mode = SessionMode.Manual;
    task1.cycles = 3;
    task1.workDuration = 15000L;
    task1.breakDuration = 5000L;
    task1.flags.setFlag(true);
    // insert returns -1 instead of throwing when a row is rejected, so a failed default would
    // simply be missing.
    db.insert("tasks", null, TaskDao.toContentValues(task1));
    Session task2 = new Session(this.context);
    task2.name = StringResources.getString(ResourceIdConstants.ltao_DeekTehv_PtWhzo, this.context);
    task2.mode = SessionMode.Manual;
    task2.cycles = 6;
    task2.workDuration = 3300000L;
    task2.breakDuration = 300000L;
    task2.flags.setFlag(true);
    db.insert("tasks", null, TaskDao.toContentValues(task2));
    Session task3 = new Session(this.context);
    task3.name = StringResources.getString(ResourceIdConstants.ltao_DeekTehv_KzvlVmqpoywaiBcicb, this.context);
    task3.mode = SessionMode.Manual;
    task3.cycles = 2;
    task3.workDuration = 2700000L;
    task3.breakDuration = 900000L;
    task3.flags.setFlag(false);
    db.insert("tasks", null, TaskDao.toContentValues(task3));
    Session task4 = new Session(this.context);
    task4.name = StringResources.getString(ResourceIdConstants.ltao_DeekTehv_SreitiTlsc, this.context);
    task4.mode = SessionMode.Manual;
    task4.cycles = 4;
    task4.workDuration = 3000000L;
    task4.breakDuration = 600000L;
    task4.flags.setFlag(false);
    db.insert("tasks", null, TaskDao.toContentValues(task4));
  }
  
  /**
   * With version 1 and an empty body, no existing rows are ever changed here.
   */
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
