/*
 * Drag offset in pixels accumulated since the last touch-down, owned by one TouchController.
 */
package com.drabedex.ui.picker;

public final class ScrollDelta
{
    final TouchController controller;
    int                   x;
    int                   y;
 
    public ScrollDelta(TouchController controller)
    {
        this.controller = controller;
    }
}
