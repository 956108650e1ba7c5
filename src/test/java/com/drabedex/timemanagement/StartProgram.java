package com.drabedex.timemanagement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.drabedex.timemanagement.free.FreeLauncher;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.view.ViewIds;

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
        Dialog eula = ((DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("e")).getDialog();
        System.out.println("== EULA dialog");
        print(eula.getWindow().getDecorView(), "  ");
        System.out.println("-- Accept");
        eula.findViewById(ViewIds.drabedexDialog_btnPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        FreeMainActivity main = Robolectric.buildActivity(FreeMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + main.getClass().getSimpleName() + " (launcher finished: " + launcher.isFinishing() + ")");
        print(main.getWindow().getDecorView(), "  ");
    }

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
