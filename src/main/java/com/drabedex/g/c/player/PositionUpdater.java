package com.drabedex.g.c.player;

import android.content.Intent;

/**
 * Broadcasts the position every second as ACTION_SEEKSONG. It stops rescheduling once playback
 * stops or the position reaches the duration.
 */
final class PositionUpdater implements Runnable {
    final PlayerService service;

    PositionUpdater(PlayerService paramPlayerService) {
        this.service = paramPlayerService;
    }

    @Override
    public final void run() {
        if (service.isMediaPlaying()) {
            int i = service.mediaPlayer.getCurrentPosition();
            if (i < service.mediaPlayer.getDuration()) {
                Intent localIntent = new Intent(service.getPackageName() + ".ACTION_SEEKSONG");
                localIntent.putExtra("INTENT_Seek", i);
                service.sendBroadcast(localIntent);
                service.handler.postDelayed(this, 1000L);
            }
        }
    }
}
