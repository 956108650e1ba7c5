/*
 * Tags an AudioItem with one of two storage kinds; INTERNAL is the default.
 */
package com.drabedex.utils.audio;

public enum StorageType
{
    INTERNAL,
    EXTERNAL
}
