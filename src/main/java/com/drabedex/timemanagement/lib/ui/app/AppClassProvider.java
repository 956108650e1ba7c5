/*
 * Specializes WorkoutNotification by naming FreeMainActivity as the activity class it returns. The
 * session goes unchanged to the superclass.
 */
package com.drabedex.timemanagement.lib.ui.app;

import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.notification.WorkoutNotification;
import com.drabedex.timemanagement.lib.session.Session;

public final class AppClassProvider extends WorkoutNotification {
    public AppClassProvider(Session session) {
        super(session);
    }

    @Override
    public final Class getActivityClass()
    {
        return FreeMainActivity.class;
    }
}
