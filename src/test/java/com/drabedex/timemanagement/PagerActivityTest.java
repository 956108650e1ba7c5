/*
 * Covers three routes to the info and about content. The menu's Pager item starts PagerActivity,
 * which holds six pages with a CirclePageIndicator. FragmentNavigator can also show those pages
 * inside the main screen. Pressing Start on a task the first time opens AboutActivity. Intents
 * that Robolectric only records are built into activities by hand here.
 */
package com.drabedex.timemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.navigation.FragmentNavigator;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The info pager the menu opens, the same pages as a page of the main screen, and the about screen the first Start opens. */
@RunWith(RobolectricTestRunner.class)
public class PagerActivityTest {
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void menuPagerShowsSixInfoPagesWithIndicator() {
        FreeMainActivity main = AppStarter.startMain().get();
        shadowOf(main).clickMenuItem(ResourceIds.menuItemPager);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric only records the intent the menu started, so the PagerActivity is built from
        // it directly.
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, intent).setup().get();
        ViewPager viewPager = (ViewPager) pager.findViewById(ResourceIds.viewPager);
        assertEquals(6, viewPager.getAdapter().getCount());
        CirclePageIndicator indicator = (CirclePageIndicator) pager.findViewById(ResourceIds.pageIndicator);
        String[] titles = {"infoPage01Title", "infoPage02Title", "infoPage03Title", "infoPage04Title", "infoPage05Title", "infoPage06Title"};
        // Moving the indicator must move the pager to the same position, and page i must show
        // titles[i] along with the same link text.
        for (int i = 0; i < 6; i++) {
            indicator.setCurrentItem(i);
            AppStarter.idle();
            assertEquals(i, viewPager.getCurrentItem());
            // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each
            // page fragment, so this finds the fragment at position i.
            View page = pager.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + ResourceIds.viewPager + ":" + i).getView();
            assertEquals(titles[i], text(page, ResourceIds.infoPageTitle));
            assertEquals("infoPageLink", text(page, ResourceIds.infoPageLink));
        }
    }

    @Test
    public void theMainScreensInfoPagerShowsItsPagesAgainOnASecondVisit() {
        FreeMainActivity main = AppStarter.startMain().get();
        // Shows position 5, then 0, then 5 again. The second visit to 5 must still give the pager
        // children whose first page shows the first title.
        for (int position : new int[] {5, 0, 5}) {
            FragmentNavigator.showFragment(position, main.findViewById(ResourceIds.etqr_waqDsxptpu),
                    main.getSupportFragmentManager(), main.getFragmentFactory(), new Bundle());
            AppStarter.idle();
        }
        ViewPager viewPager = (ViewPager) main.findViewById(ResourceIds.htoie);
        assertTrue(viewPager.getChildCount() > 0);
        assertEquals("infoPage01Title", text(viewPager.getChildAt(0), ResourceIds.infoPageTitle));
    }

    @Test
    public void firstStartOpensTheAboutScreenOnce() {
        FreeMainActivity main = AppStarter.startMain().get();
        ListView list = (ListView) main.findViewById(android.R.id.list);
        // Clicking row 0 opens that task's timer page, where the Start and Stop buttons live.
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        AppStarter.idle();
        View start = main.findViewById(ResourceIds.task_btnStart);
        start.performClick();
        AppStarter.idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Skips the started intents that name no component until the first one that does, which
        // must be AboutActivity.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        int[] labels = {ResourceIds.aboutLabel01, ResourceIds.aboutLabel02, ResourceIds.aboutLabel03,
                ResourceIds.aboutLabel04, ResourceIds.aboutLabel05, ResourceIds.aboutLabel06};
        for (int i = 0; i < 6; i++) {
            // Each of the six labels must show its matching text, from aboutText01 to aboutText06.
            assertEquals("aboutText0" + (i + 1), text(about.getWindow().getDecorView(), labels[i]));
        }

        // Stop, then Start again: none of the intents started this time may be AboutActivity, so
        // it opens only on the first Start.
        main.findViewById(ResourceIds.task_btnStop).performClick();
        AppStarter.idle();
        main.findViewById(ResourceIds.task_btnStart).performClick();
        AppStarter.idle();
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            assertFalse(next.getComponent() != null && AboutActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
