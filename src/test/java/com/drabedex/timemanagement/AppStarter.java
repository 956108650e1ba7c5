package com.drabedex.timemanagement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.drabedex.timemanagement.free.FreeLauncher;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.view.ViewIds;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the program as its user does: FreeLauncher, then Accept in the EULA dialog. */
public final class AppStarter {
    public static FreeLauncher launch() {
        return Robolectric.buildActivity(FreeLauncher.class).setup().get();
    }

    /** The dialog of the fragment with the given tag, or null. */
    public static Dialog dialog(FragmentActivity activity, String tag) {
        idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null ? null : fragment.getDialog();
    }

    public static void click(Dialog dialog, boolean positive) {
        dialog.findViewById(positive ? ViewIds.drabedexDialog_btnPositive : ViewIds.drabedexDialog_btnNegative).performClick();
        idle();
    }

    /** Accepts the EULA on a new launch and starts the main screen FreeLauncher hands on to. */
    public static ActivityController<FreeMainActivity> startMain() {
        FreeLauncher launcher = launch();
        click(dialog(launcher, "e"), true);
        return next(launcher);
    }

    /** Builds and shows the activity the given one started last. */
    public static ActivityController<FreeMainActivity> next(FragmentActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<FreeMainActivity> main = Robolectric.buildActivity(FreeMainActivity.class, intent).setup();
        awaitList(main.get());
        return main;
    }

    /**
     * Waits until the task list shown in the activity has loaded: its loader queries the database on
     * the support library's own threads, outside Robolectric's clock. Returns at once without a list.
     */
    public static void awaitList(FragmentActivity activity) {
        for (int i = 0; i < 2000; i++) {
            idle();
            View progress = activity.findViewById(ResourceIds.hkwkepskCcrilmpvj);
            if (progress == null || progress.getVisibility() == View.GONE) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the task list never loaded");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
