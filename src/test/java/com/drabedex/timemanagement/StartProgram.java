/*
 * Runs the launch path once and prints it: the launcher's window, the EULA dialog, the Accept
 * step, then the main screen with whether the launcher finished. Each window is printed by walking
 * its views and listing their texts and list sizes.
 */
package com.drabedex.timemanagement;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.drabedex.timemanagement.free.FreeLauncher;
import com.drabedex.timemanagement.free.FreeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches FreeLauncher in its host, Robolectric, prints the EULA
 * dialog, accepts it and prints the main screen it leads to. Not part of the test suite
 * (run with -Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() {
        FreeLauncher launcher = Robolectric.buildActivity(FreeLauncher.class).setup().get();
        System.out.println("== " + launcher.getClass().getSimpleName());
        print(launcher.getWindow().getDecorView(), "  ");
        Dialog eula = AppStarter.dialog(launcher, "e");
        System.out.println("== EULA dialog");
        print(eula.getWindow().getDecorView(), "  ");
        System.out.println("-- Accept");
        AppStarter.click(eula, true);
        FreeMainActivity main = AppStarter.next(launcher).get();
        System.out.println("== " + main.getClass().getSimpleName() + " (launcher finished: " + launcher.isFinishing() + ")");
        print(main.getWindow().getDecorView(), "  ");
    }

    /**
     * Prints depth-first, so a view that is not VISIBLE hides its whole subtree. Non-empty texts
     * are printed with newlines shown as " | ", and lists as a row count. The indent is passed on
     * unchanged, so every line shares one indent whatever its depth.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText().toString().replace("\n", " | "));
        }
        if (view instanceof ListView) {
            System.out.println(indent + "[list: " + ((ListView) view).getCount() + " rows]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
