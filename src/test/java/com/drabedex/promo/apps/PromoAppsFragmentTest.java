/*
 * Opens the menu's About item on a started main screen and checks the promoted-apps container it
 * fills. The test counts app rows and separator rows, then reads the first app row and the child
 * at index 3 as app rows. It compares their star images by the drawable resource each star was
 * created from. Finally it clicks the first row and checks the store intent it starts, including
 * the referrer parameters.
 */
package com.drabedex.promo.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabedex.promo.views.PromoAppView;
import com.drabedex.promo.views.PromoSeparatorView;
import com.drabedex.resources.Drawables;
import com.drabedex.resources.Ids;
import com.drabedex.timemanagement.AppStarter;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The more-apps page the About item of the menu shows. */
@RunWith(RobolectricTestRunner.class)
public class PromoAppsFragmentTest {
    /**
     * Returns the drawable resource id that the ImageView with the given id was built from, read
     * through Robolectric's drawable shadow, so rating stars are compared as resource ids rather
     * than as images.
     */
    private static int star(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aboutShowsOneRowPerAppAndARowOpensItsStorePage() {
        FreeMainActivity activity = AppStarter.startMain().get();
        shadowOf(activity).clickMenuItem(ResourceIds.menuItemAbout);
        AppStarter.idle();
        ViewGroup container = (ViewGroup) activity.findViewById(Ids.promoApps_layContainer);
        int apps = 0;
        int separators = 0;
        PromoAppView first = null;
        // Walks every child in order, and views of any other type add to neither counter; first
        // keeps the earliest app row and is never overwritten by later ones.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof PromoAppView) {
                apps++;
                first = first == null ? (PromoAppView) child : first;
            } else if (child instanceof PromoSeparatorView) {
                separators++;
            }
        }
        assertEquals(6, apps);
        assertEquals(2, separators);
        assertEquals("com.drabedex.alarmclock", first.getPromoAppInfo().packageName);
        assertEquals(first.getPromoAppInfo().name, ((TextView) first.findViewById(Ids.rowPromo_txtAppName)).getText().toString());

        // The cast fails unless the child at index 3 is an app row, so this line also pins where
        // rows and separators sit in the container.
        PromoAppView second = (PromoAppView) container.getChildAt(3);
        assertEquals("com.drabedex.hourlychime", second.getPromoAppInfo().packageName);
        // The first app shows its fourth star on and its fifth off, while the second app's fifth
        // star is half filled, so ratings are drawn in half-star steps.
        assertEquals(Drawables.rate_star_small_on_holo_light, star(first, Ids.rowPromo_imgRating4));
        assertEquals(Drawables.rate_star_small_off_holo_light, star(first, Ids.rowPromo_imgRating5));
        assertEquals(Drawables.rate_star_small_half_holo_light, star(second, Ids.rowPromo_imgRating5));

        first.findViewById(Ids.rowPromo_layMain).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.drabedex.alarmclock&referrer=utm_source%3Dexamplepromo%26utm_medium%3Dappwall", store.getDataString());
    }
}
