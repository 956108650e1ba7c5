/*
 * Holds the package-wide cache of resolved strings keyed by resource id; StringResources creates
 * it on first use.
 */
package com.drabedex.timemanagement.lib.strings;

import android.util.SparseArray;

public final class StringCache
{
    static SparseArray<String> cache;
}
