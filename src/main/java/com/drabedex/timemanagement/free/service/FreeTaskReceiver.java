/*
 * Supplies the notification hook of TaskReceiver. Each createController call wraps the given
 * Session in a new AppClassProvider, which onReceive then uses to post notifications and build tap
 * intents.
 */
package com.drabedex.timemanagement.free.service;

import com.drabedex.timemanagement.lib.ui.app.AppClassProvider;
import com.drabedex.timemanagement.receiver.TaskReceiver;
import com.drabedex.timemanagement.lib.notification.WorkoutNotification;
import com.drabedex.timemanagement.lib.session.Session;

public class FreeTaskReceiver extends TaskReceiver {
    @Override
    public final WorkoutNotification createController(Session workout) {
        return new AppClassProvider(workout);
    }

}
