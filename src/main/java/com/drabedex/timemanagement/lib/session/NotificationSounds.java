/*
 * Holds the three notification sound names and joins them with '#' into one string for storage.
 * Each of the three slots defaults to the same value. Session splits that string back on '#'.
 */
package com.drabedex.timemanagement.lib.session;

/**
 * 0 - work notification sound
 * 1 - break notification sound
 * 2 - complete notification sound
 */
public final class NotificationSounds {
    public String[] sounds;

    public NotificationSounds(String[] sounds) {
        this.sounds = sounds;
    }

    public NotificationSounds() {
        sounds = defaultSounds();
    }

    static String[] defaultSounds() {
        return new String[]{
                "CODE_default_notification",
                "CODE_default_notification",
                "CODE_default_notification"};
    }

    /**
     * Returns "" unless exactly three entries are given; for example {a, b, c} becomes "a#b#c".
     */
    public static String formatSounds(String[] sounds) {
        StringBuilder soundsBuilder = new StringBuilder();
        if (sounds != null && sounds.length == 3) {
            soundsBuilder.append(sounds[0]);
            for (int index = 1; index < 3; ++index) {
                soundsBuilder.append("#" + sounds[index]);
            }
        }
        return soundsBuilder.toString();
    }
}
