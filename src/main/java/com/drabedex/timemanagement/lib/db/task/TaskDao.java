/*
 * Reads and writes rows of the tasks table. openWritable or openReadable must run before queryTask
 * or deleteTask, because both use the database field those methods set. Each open call creates a
 * new DatabaseHelper, and the caller closes it through the public helper field. toContentValues is
 * static and turns a Session into the nine stored columns, storing its list fields as formatted
 * strings.
 */
package com.drabedex.timemanagement.lib.db.task;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.db.DatabaseHelper;
import com.drabedex.timemanagement.lib.session.NotificationSounds;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.session.SongPaths;
import com.drabedex.timemanagement.lib.session.SongVolumes;
import com.drabedex.timemanagement.lib.strings.StringResources;

public final class TaskDao {
    public SQLiteDatabase database;
    public DatabaseHelper helper;
    private final String selectAllQuery = "SELECT * FROM tasks";
    private Context appContext;

    public TaskDao(Context context) {
        // Keeps the application context so the DAO does not hold on to a short-lived activity.
        appContext = context.getApplicationContext();
    }

    public final DatabaseHelper openWritable() {
        helper = new DatabaseHelper(appContext);
        database = helper.getWritableDatabase();
        return helper;
    }

    public final DatabaseHelper openReadable() {
        helper = new DatabaseHelper(appContext);
        database = helper.getReadableDatabase();
        return helper;
    }

    public static ContentValues toContentValues(Session task) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", task.name);
        // The mode is stored as its numeric value in the definition column.
        contentValues.put("definition", Integer.valueOf(task.mode.value));
        contentValues.put("work", Long.valueOf(task.workDuration));
        contentValues.put("break", Long.valueOf(task.breakDuration));
        contentValues.put("parts", Integer.valueOf(task.cycles));
        String volumes = SongVolumes.formatVolumes(task.songVolumes.volumes);
        contentValues.put("volumes", volumes);
        // The flag bits are stored as a long in the flag column.
        long flag = task.flags.bits;
        contentValues.put("flag", Long.valueOf(flag));
        String ringtones = NotificationSounds.formatSounds(task.notificationSounds.sounds);
        contentValues.put("ringtones", ringtones);
        // Song paths are stored in the message_texts column.
        String messageTexts = SongPaths.formatPaths(task.songPaths.paths);
        contentValues.put("message_texts", messageTexts);
        return contentValues;
    }

    public final Cursor queryTask(long taskId)
            throws TaskNotFoundException {
        String[] selectionArgs = new String[1];
        selectionArgs[0] = Long.toString(taskId);
        // The id is bound as a parameter instead of being inserted into the SQL text.
        Cursor cursor = database.rawQuery("SELECT * FROM tasks WHERE tasks._id = ? ", selectionArgs);
        // An empty result closes the cursor before throwing, so callers only receive a cursor
        // already on its row and must close it themselves.
        if (!cursor.moveToFirst()) {
            cursor.close();
            throw new TaskNotFoundException(StringResources.getString(ResourceIdConstants.wkz_TlscDsjxymvzggWefytFkirs, appContext));
        }
        return cursor;
    }

    public final int deleteTask(long taskId) {
        // Returns the number of rows removed, which is 0 when the id does not exist.
        return database.delete("tasks", "_id = ?", new String[]{Long.toString(taskId)});
    }
}
