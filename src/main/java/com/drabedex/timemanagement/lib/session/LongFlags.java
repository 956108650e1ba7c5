/*
 * Wraps a long whose lowest bit serves as one boolean flag; setFlag changes only that bit and
 * leaves the others intact.
 */
package com.drabedex.timemanagement.lib.session;

public final class LongFlags {
    public long bits;

    public LongFlags(long bits) {
        this.bits = bits;
    }

    public final boolean isFlagSet() {
        return (bits & 1) == 1;
    }

    public final void setFlag(boolean isSet) {
        if (isSet) {
            bits |= 1l;
        } else {
            bits &= ~1l;
        }
    }
}
