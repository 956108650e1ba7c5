/*
 * Stops and releases a still-playing player after its scheduled time, clears the playing flags,
 * cancels vibration and ends the service if a stop was requested.
 */
package com.drabedex.g.c.player;

final class StopRunnable implements Runnable {
    final PlayerService service;

    StopRunnable(PlayerService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        if (service.isMediaPlaying()) {
            service.paused = false;
            service.playing = false;
            try {
                service.mediaPlayer.stop();
            } catch (Exception ex) {
                return;
            } finally {
                service.mediaPlayer.release();
                service.mediaPlayer = null;
                if (service.vibrator != null) {
                    service.vibrator.cancel();
                    service.vibrator = null;
                }
                service.stopIfRequested();
            }
        }
    }
}
