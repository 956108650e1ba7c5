/*
 * Robolectric test that starts a task from the first list row, lets simulated seconds pass until a
 * stage ends, then picks the ACTION_PLAYSONG intent out of the started-service queue and hands it
 * to a FreeTaskService built by hand. The service does not run on its own, so each intent found
 * with lastStartedService has to be passed to it explicitly. The test checks the static playing
 * and paused flags of PlayerService. It then confirms the stage's dialog and passes the resulting
 * ACTION_STOPSONG intent to the same service instance.
 */
package com.drabedex.timemanagement.lib.session.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.drabedex.g.c.player.PlayerService;
import com.drabedex.task.countdown.ResourceIds;
import com.drabedex.timemanagement.AppStarter;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.free.service.FreeTaskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The timer page plays each stage's sound through the sound service; its dialog stops it. */
@RunWith(RobolectricTestRunner.class)
public class SongPlayerTest {
    /**
     * Drains the whole started-service queue and returns the last intent with the given action, or
     * null if there is none. Every intent it reads is removed from the queue, including those with
     * other actions.
     */
    static Intent lastStartedService(String action) {
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (action.equals(next.getAction())) {
                found = next;
            }
        }
        return found;
    }

    /**
     * Depth-first search of the view tree: returns the view itself if it is a ListView, otherwise
     * the first ListView found among its children in child order, or null.
     */
    static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theEndOfAStagePlaysItsSoundAndItsDialogStopsIt() {
        // Every sound is known to the device's player; the default notification is 3 s long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        FreeMainActivity main = AppStarter.startMain().get();
        ListView list = list(main.getWindow().getDecorView());
        // Row 0 is the first task in the list; clicking it with the adapter's id opens that task's
        // timer page.
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        AppStarter.idle();
        main.findViewById(ResourceIds.task_btnStart).performClick();
        AppStarter.idle();
        // Sixteen one-second steps let each page tick run in turn and take the clock past the end
        // of the first stage, at which point the sound is requested.
        for (int i = 0; i < 16; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        Intent play = lastStartedService("com.drabedex.timemanagement.ACTION_PLAYSONG");
        assertNotNull(play);
        // Flags 0 and start id 1 deliver the play intent as the service's first command.
        ServiceController<FreeTaskService> service = Robolectric.buildService(FreeTaskService.class, play).create().startCommand(0, 1);
        assertTrue(PlayerService.playing);
        assertFalse(PlayerService.paused);

        // Confirming the stage's dialog stops the sound.
        AppStarter.click(AppStarter.dialog(main, "b"), true);
        Intent stop = lastStartedService("com.drabedex.timemanagement.ACTION_STOPSONG");
        assertEquals("com.drabedex.timemanagement.ACTION_STOPSONG", stop.getAction());
        // The stop intent goes to the same service instance as its second command (start id 2), so
        // it acts on the sound that is already playing.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(PlayerService.paused);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
