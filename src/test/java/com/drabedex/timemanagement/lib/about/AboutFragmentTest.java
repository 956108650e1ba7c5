/*
 * Opens the page that the Settings menu item shows and works its rows. The version row shows the
 * version name. The terms, mail and privacy rows start intents. The EULA and licence rows open
 * dialogs. activity is set anew before each test, and the helpers click a row and read back what
 * it started or showed.
 */
package com.drabedex.timemanagement.lib.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drabedex.timemanagement.AppStarter;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.view.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rows of the about page the Settings item of the menu shows. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private FreeMainActivity activity;

    @Before
    public void openAbout() {
        activity = AppStarter.startMain().get();
        shadowOf(activity).clickMenuItem(ResourceIds.menuItemSettings);
        AppStarter.idle();
    }

    private View row(int id) {
        return activity.findViewById(id);
    }

    /**
     * The click goes to the row's outer preference container, where the row handles it; the method
     * returns the intent that was started, or null.
     */
    private Intent click(int id) {
        row(id).findViewById(com.drabedex.preference.ViewIds.preference_layOuterContainer).performClick();
        AppStarter.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Asserts that the dialog exists and is showing before reading one of its text views.
     */
    private String dialogText(int id) {
        Dialog dialog = AppStarter.dialog(activity, "");
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void versionRowShowsTheVersionName() {
        TextView summary = (TextView) row(ResourceIds.suwygAph_Vigdmqe).findViewById(android.R.id.summary);
        // The summary holds the version name "1.0", and the title holds the row's own label
        // string.
        assertEquals("1.0", summary.getText().toString());
        assertEquals("suwygAph_jigdmqe",
                ((TextView) row(ResourceIds.suwygAph_Vigdmqe).findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    public void linkRowsOpenTermsMailAndPrivacyPolicy() {
        Intent terms = click(ResourceIds.suwygAph_Dikppqgwk);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());

        // The mail row wraps an ACTION_SEND in a chooser, and its subject begins with the label
        // and the version "1.0".
        Intent chooser = click(ResourceIds.suwygAph_Csceeek);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("lf_eca_fwai 1.0 - "));

        Intent privacy = click(ResourceIds.suwygAph_PvxgeepPhtmpj);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().startsWith("http"));
    }

    @Test
    public void eulaRowShowsTheEulaWithOkOnly() {
        click(ResourceIds.suwygAph_Eyal);
        Dialog dialog = AppStarter.dialog(activity, "");
        assertTrue(dialog.isShowing());
        // Opened from here, the EULA hides its negative button, and its positive button only
        // dismisses the dialog; the activity does not finish.
        assertEquals(View.GONE, dialog.findViewById(ViewIds.drabedexDialog_btnNegative).getVisibility());
        AppStarter.click(dialog, true);
        assertTrue(!dialog.isShowing());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void licenceRowShowsTheLicenceNotice() {
        click(ResourceIds.suwygAph_VPILmevflm);
        // The licence notice must mention ViewPagerIndicator, the library behind the pager's page
        // indicator.
        assertTrue(dialogText(ViewIds.drabedexDialog_message).contains("ViewPagerIndicator"));
    }
}
