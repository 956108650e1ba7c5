/*
 * Raises the player volume by one percent each fadeStepMillis until currentVolume passes
 * targetVolume or playback stops, keeping fadingIn true only while steps remain.
 */
package com.drabedex.g.c.player;

final class VolumeFadeRunnable implements Runnable {
    final PlayerService service;

    VolumeFadeRunnable(PlayerService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        if (!this.service.isMediaPlaying()) {
            this.service.fadingIn = false;
        } else {
            // Incremented before the check; for example, from 40 toward 100, the first run plays
            // at 41% and the last step sets 100%.
            this.service.currentVolume += 1;
            if (this.service.currentVolume <= this.service.targetVolume) {
                this.service.fadingIn = true;
                DebugLog.log("Alarm volume: " + this.service.currentVolume + "%", this.service);
                this.service.setPlayerVolume(this.service.currentVolume);
                this.service.handler.postDelayed(this, this.service.fadeStepMillis);
            } else {
                this.service.fadingIn = false;
            }
        }
    }
}
