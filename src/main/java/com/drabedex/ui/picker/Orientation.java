/*
 * Scroll axis of a picker; Picker's orientation attribute is used as its ordinal.
 */
package com.drabedex.ui.picker;

public enum Orientation
{
    HORIZONTAL, VERTICAL
}
