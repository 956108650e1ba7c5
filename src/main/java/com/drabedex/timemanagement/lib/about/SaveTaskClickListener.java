/*
 * On click, saves the TaskSettingsFragment's task data to the tasks table and closes the fragment,
 * but only when validateDurations passes. An existing task is updated by matching its sessionId
 * against the _id column, and a new task is inserted. Either way a toast reports success or
 * failure. If validation fails, nothing is written and the fragment stays open.
 */
package com.drabedex.timemanagement.lib.about;

import android.content.ContentValues;
import android.view.View;

import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.util.ToastHelper;

final class SaveTaskClickListener implements View.OnClickListener {
    final TaskSettingsFragment fragment;

    SaveTaskClickListener(TaskSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        if(fragment.validateDurations()) {
            TaskDao taskDao = new TaskDao(fragment.getActivity());
            taskDao.openWritable();
            // isExistingTask chooses between update and insert, and an update counts as success
            // when at least one row matched.
            if(fragment.isExistingTask) {
                Session session = fragment.taskData;
                ContentValues values = TaskDao.toContentValues(session);
                if(taskDao.database.update("tasks", values, "_id = ?", new String[]{Long.toString(session.sessionId)}) > 0)
                    ToastHelper.showToast(ResourceIdConstants.ltaofAdslhig_xcjcDmjvyilecrWlwUgvtbiq, fragment.getActivity());
                else
                    ToastHelper.showToast(ResourceIdConstants.ltaofAdslhig_xcjcDmjvyilecrWlwpkUilegpd, fragment.getActivity());
            } else {
                ContentValues values = TaskDao.toContentValues(fragment.taskData);
                // SQLiteDatabase.insert returns the new row id or -1 on error, so any value of 0
                // or more counts as success.
                if(taskDao.database.insert("tasks", null, values) >= 0L) {
                    ToastHelper.showToast(ResourceIdConstants.ltaofAdslhig_xcjcDmjvyilecrWlwCiwtbiq, fragment.getActivity());
                } else {
                    ToastHelper.showToast(ResourceIdConstants.ltaofAdslhig_xcjcDmjvyilecrWlwpkCkmegpd, fragment.getActivity());
                }
            }
            // The helper is closed before the screen closes, releasing the writable database
            // opened above.
            taskDao.helper.close();
            fragment.close();
        }
    }
}
