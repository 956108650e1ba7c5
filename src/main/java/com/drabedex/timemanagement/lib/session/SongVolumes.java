/*
 * Holds the work, break and complete song volumes and converts between an int array and a
 * '#'-joined string. Every slot defaults to 100.
 */
package com.drabedex.timemanagement.lib.session;

import android.text.TextUtils;

/**
 * 0 - work song volume
 * 1 - break song volume
 * 2 - complete song volume
 */
public final class SongVolumes {
    public int[] volumes;

    public SongVolumes(int[] volumes) {
        this.volumes = volumes;
    }

    public SongVolumes() {
        volumes = defaultVolumes();
    }

    /**
     * A null or empty string, or one that does not split into exactly three parts, yields all
     * defaults. A single unparsable part becomes 100 on its own, so "80#abc#50" gives {80, 100,
     * 50}.
     */
    public static int[] parseVolumes(String songVolumes) {
        int[] volumes = null;
        if (!TextUtils.isEmpty(songVolumes)) {
            // Trailing empty parts are dropped by split, so "80#50#" has two parts and falls back
            // to the defaults.
            String[] volumesRaw = songVolumes.split("#");
            if (volumesRaw != null && volumesRaw.length == 3) {
                volumes = new int[3];
                for (int index = 0; index < 3; ++index) {
                    try {
                        volumes[index] = Integer.parseInt(volumesRaw[index]);
                    } catch (NumberFormatException e) {
                        volumes[index] = 100;
                    }
                }
            } else {
                volumes = defaultVolumes();
            }
        } else {
            volumes = defaultVolumes();
        }
        return volumes;
    }

    private static int[] defaultVolumes() {
        int[] volumes = new int[3];
        for (int index = 0; index < 3; ++index) {
            volumes[index] = 100;
        }
        return volumes;
    }

    public static String formatVolumes(int[] volumes) {
        StringBuilder volumesBuilder = new StringBuilder();
        // Null or wrong-sized input gives "", which parseVolumes turns back into the defaults;
        // {80, 100, 50} gives "80#100#50".
        if (volumes != null && volumes.length == 3) {
            volumesBuilder.append(volumes[0]);
            for (int index = 1; index < 3; ++index) {
                volumesBuilder.append("#" + Integer.toString(volumes[index]));
            }
        }
        return volumesBuilder.toString();
    }
}
