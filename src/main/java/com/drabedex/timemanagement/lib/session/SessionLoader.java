/*
 * Loads the active session by opening the task store for reading and querying the task for the
 * saved active id. It then builds a Session from that row.
 */
package com.drabedex.timemanagement.lib.session;

import android.content.Context;
import android.database.Cursor;

import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.db.task.TaskNotFoundException;

public final class SessionLoader {
    public static Session load(Context context) throws TaskNotFoundException {
        Session session = null;
        TaskDao dao = new TaskDao(context);
        dao.openReadable();
        Cursor cursor = null;
        try {
            // Looks up the task whose id was stored by SessionPrefs.setActiveTaskId; the stored
            // value is -1 when none is set.
            cursor = dao.queryTask(SessionPrefs.getActiveTaskId(context));
            session = new Session(cursor, context);
        } catch (TaskNotFoundException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // The cursor and the database helper are closed on every path, including when the
            // lookup throws.
            if (cursor != null) {
                cursor.close();
            }
            dao.helper.close();
        }
        return session;
    }
}
