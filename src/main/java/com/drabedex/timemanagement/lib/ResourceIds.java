package com.drabedex.timemanagement.lib;

/**
 * Fields are assigned in a static block, so they are not compile-time constants.
 */
public final class ResourceIds {
    public final static int ltaoDpfajwxxzr;
    public final static int ltaoDpfajwxxzrVrdnmw;

    static {
        ltaoDpfajwxxzr = 2131558400;
        ltaoDpfajwxxzrVrdnmw = 2131558401;
    }
}
