/*
 * While audio plays, broadcasts the current position as an ACTION_SEEKSONG intent and reposts
 * itself every second until the position reaches the duration or playback stops.
 */
package com.drabedex.g.c.player;

import android.content.Intent;

final class PositionUpdater implements Runnable {
    final PlayerService service;

    PositionUpdater(PlayerService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        if (service.isMediaPlaying()) {
            int position = service.mediaPlayer.getCurrentPosition();
            if (position < service.mediaPlayer.getDuration()) {
                Intent intent = new Intent(service.getPackageName() + ".ACTION_SEEKSONG");
                intent.putExtra("INTENT_Seek", position);
                service.sendBroadcast(intent);
                service.handler.postDelayed(this, 1000L);
            }
        }
    }
}
