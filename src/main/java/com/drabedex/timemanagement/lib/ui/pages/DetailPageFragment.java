/*
 * Concrete timer page that DefaultFragmentFactory creates for navigator position 2. It uses a new
 * DefaultFragmentFactory for page creation and wraps its task in an AppClassProvider notification.
 */
package com.drabedex.timemanagement.lib.ui.pages;

import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.notification.WorkoutNotification;
import com.drabedex.timemanagement.lib.ui.app.AppClassProvider;
import com.drabedex.timemanagement.lib.ui.pages.factory.DefaultFragmentFactory;

public final class DetailPageFragment extends TimerFragment {
    @Override
    public final FragmentFactory getFragmentFactory() {
        return new DefaultFragmentFactory();
    }

    @Override
    public final WorkoutNotification createNotification() {
        // task is inherited from TimerFragment and passed as the Session, so the notification
        // points at FreeMainActivity.
        return new AppClassProvider(task);
    }
}
