package com.drabedex.timemanagement.lib;

/**
 * String array resource ids: the two ids ResourceIds keeps in the array slot (0x7f0d).
 */
public final class ResourceArrayIds {
    public static final int modeEntries = ResourceIds.ltaoDpfajwxxzr;
    public static final int modeEntryValues = ResourceIds.ltaoDpfajwxxzrVrdnmw;
}
