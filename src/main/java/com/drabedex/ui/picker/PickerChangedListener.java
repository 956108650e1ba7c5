/*
 * Marker interface for position-change listeners; it declares no methods.
 */
package com.drabedex.ui.picker;

public interface PickerChangedListener
{
}
