/*
 * Chooses which notification sound and volume slot to play for a phase and cycle of the session.
 * It calls TaskService.requestStop and starts the playback service with an intent carrying path,
 * volume and stream type. Slots follow NotificationSounds: 0 is work, 1 is break and 2 is
 * complete.
 */
package com.drabedex.timemanagement.lib.session.playback;

import android.content.Context;
import android.content.Intent;

import com.drabedex.g.c.player.StreamType;
import com.drabedex.timemanagement.receiver.TaskService;
import com.drabedex.timemanagement.lib.session.Phase;
import com.drabedex.timemanagement.lib.session.Session;

public final class SongPlayer {
    private Session session;

    public SongPlayer(Session session) {
        this.session = session;
    }

    public final void playSongForPhase(int cycle, long duration, Phase phase, Context context) {
        Intent playSongIntent = new Intent("com.drabedex.timemanagement.ACTION_PLAYSONG");

        // Before the last cycle, Work uses slot 0 and any other phase uses slot 1; from the last
        // cycle on, non-Work phases use slot 2.
        if (cycle < session.cycles) {
            if (phase == Phase.Work) {
                playSongIntent.putExtra("INTENT_SongPath", session.notificationSounds.sounds[0]);
                playSongIntent.putExtra("INTENT_SongVolume", session.songVolumes.volumes[0]);
            } else {
                playSongIntent.putExtra("INTENT_SongPath", session.notificationSounds.sounds[1]);
                playSongIntent.putExtra("INTENT_SongVolume", session.songVolumes.volumes[1]);
            }
        } else {
            if (phase == Phase.Work) {
                // On the last cycle, Work plays the complete slot 2 only when duration in whole
                // seconds equals totalDuration() in whole seconds. Otherwise it plays slot 0.
                int durationSecondsPassed = duration != 0 ? (int) (duration / 1000) : 0;
                // With cycles 2, work 1800000, break 300000 and the flag set, totalDuration is
                // 3900000, so any duration from 3900000 to 3900999 gives 3900 and matches.
                if (durationSecondsPassed == session.totalDuration() / 1000) {
                    playSongIntent.putExtra("INTENT_SongPath", session.notificationSounds.sounds[2]);
                    playSongIntent.putExtra("INTENT_SongVolume", session.songVolumes.volumes[2]);
                } else {
                    playSongIntent.putExtra("INTENT_SongPath", session.notificationSounds.sounds[0]);
                    playSongIntent.putExtra("INTENT_SongVolume", session.songVolumes.volumes[0]);
                }
            } else {
                playSongIntent.putExtra("INTENT_SongPath", session.notificationSounds.sounds[2]);
                playSongIntent.putExtra("INTENT_SongVolume", session.songVolumes.volumes[2]);
            }
        }

        playSongIntent.putExtra("INTENT_StreamType", StreamType.STREAM_TYPE_PERCENTAGE.value);
        // The stop request is made before the play intent is sent, and the service is started from
        // the application context rather than the caller's.
        TaskService.requestStop();
        context.getApplicationContext().startService(playSongIntent);
    }
}
