/*
 * Models one timed session of alternating work and break phases, built either from a stored row or
 * from defaults. It derives total length, break count and elapsed time from its durations and
 * cycles. The lowest flag bit decides whether the final break is dropped, and it changes
 * totalDuration and breakCount together.
 */
package com.drabedex.timemanagement.lib.session;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

public final class Session {
    private final long reserved = 0L;
    public long sessionId;
    public String name;

    public SessionMode mode;
    public long workDuration;
    public long breakDuration;
    public int cycles;
    public SongPaths songPaths;
    public NotificationSounds notificationSounds;
    public SongVolumes songVolumes;
    //Flag set if stop at end after work session
    //Flag not set if stop at end after break session
    public LongFlags flags;

    /**
     * Reads the cursor's current row by column index, so the row must hold, in order: id, name,
     * mode, work, break, cycles, flags, sounds, volumes and paths.
     */
    public Session(Cursor cursor, Context context) {
        sessionId = cursor.getLong(0);
        name = cursor.getString(1);
        mode = SessionMode.fromValue(cursor.getInt(2));
        workDuration = cursor.getLong(3);
        breakDuration = cursor.getLong(4);
        cycles = cursor.getInt(5);
        flags = new LongFlags(cursor.getLong(6));

        String[] soundPath = null;
        String sounds = cursor.getString(7);
        if (!TextUtils.isEmpty(sounds)) {
            // Without a limit, split drops trailing empty parts, so "a#b#" yields two entries and
            // falls back to the defaults.
            soundPath = sounds.split("#");
            if (soundPath == null || soundPath.length != 3) {
                soundPath = NotificationSounds.defaultSounds();
            }
        } else {
            soundPath = NotificationSounds.defaultSounds();
        }
        notificationSounds = new NotificationSounds(soundPath);

        int[] songVolumes = SongVolumes.parseVolumes(cursor.getString(8));
        this.songVolumes = new SongVolumes(songVolumes);

        String[] pathes = null;
        String s = cursor.getString(9);
        if (!TextUtils.isEmpty(s)) {
            // The -1 limit keeps trailing empty parts, so "a#b#" yields three entries with an
            // empty last path.
            pathes = s.split("#", -1);
            if (pathes == null || pathes.length != 3) {
                pathes = SongPaths.defaultPaths(context);
            }
        } else {
            pathes = SongPaths.defaultPaths(context);
        }
        this.songPaths = new SongPaths(pathes);
    }

    /**
     * Defaults are two cycles of 30-minute work and 5-minute break, in milliseconds, with the flag
     * clear so the last break is kept.
     */
    public Session(Context context) {
        mode = SessionMode.Manual;
        cycles = 2;
        workDuration = 1800000L;
        breakDuration = 300000L;
        songPaths = new SongPaths(context);
        notificationSounds = new NotificationSounds();
        songVolumes = new SongVolumes();
        flags = new LongFlags(0);
    }

    /**
     * With cycles 2, work 1800000 and break 300000, this returns 3900000 with the flag set and
     * 4200000 without it.
     */
    public final long totalDuration() {
        if (flags.isFlagSet()) {
            return cycles * workDuration + (cycles - 1) * breakDuration;
        } else {
            return cycles * workDuration + cycles * breakDuration;
        }
    }

    /**
     * One break a cycle, or one less with the flag set, which leaves out the last break.
     */
    public final int breakCount() {
        return flags.isFlagSet() ? cycles - 1 : cycles;
    }

    public final long durationOf(Phase phase) {
        if (phase == Phase.Work) {
            return workDuration;
        } else if (phase == Phase.Break) {
            return breakDuration;
        }

        return 0;
    }

    public final boolean isManual() {
        return mode == SessionMode.Manual;
    }

    /**
     * Counts each earlier cycle as one full work plus one full break, then adds the position
     * inside the current phase. With the defaults, cycle 2, Break and time 60000 give 2100000 +
     * 1800000 + 60000 = 3960000. A cycle of 0 or less counts as 1, and other phases add nothing.
     */
    public final long elapsedAt(long time, int cycle, Phase phase) {
        cycle = cycle > 0 ? cycle : 1;
        long passed = (cycle - 1) * workDuration + (cycle - 1) * breakDuration;
        if (phase == Phase.Work) {
            passed += time;
        } else if (phase == Phase.Break) {
            passed += workDuration + time;
        }

        return passed;
    }
}
