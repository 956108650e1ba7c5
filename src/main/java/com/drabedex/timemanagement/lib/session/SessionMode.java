/*
 * Tells manual sessions from total-time ones and converts between the enum, its stored int and the
 * "0"/"1" string form.
 */
package com.drabedex.timemanagement.lib.session;

public enum SessionMode {
    Manual(0),
    ByTotalTime(1);

    public int value;

    SessionMode(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value == 0 ? "0" : "1";
    }

    public static SessionMode fromValue(int value) {
        switch (value) {
            case 0:
                return Manual;
            case 1:
                return ByTotalTime;
        }

        // Unknown values fall back to Manual, as unknown strings do in fromString.
        return Manual;
    }

    public static SessionMode fromString(String value) {
        return "1".equals(value) ? ByTotalTime : Manual;
    }
}
