/*
 * Base for one picker entry bound to a fixed adapter position. Picker sets its bounds during
 * layout and translates the canvas to its top-left corner, so draw paints in the element's own
 * coordinates. The selected flag follows the picker's current index.
 */
package com.drabedex.ui.picker;

import android.graphics.Canvas;

public abstract class PickerElement
{
    protected Picker picker;
    protected boolean  selected = false;
    protected float    top;
    protected float    bottom;
    protected float    right;
    protected float    left;
    protected int      index;

    public PickerElement(Picker picker, int position) {
        index = position;
        this.picker = picker;
    }

    public abstract void draw(Canvas canvas);

    public final int getIndex()
    {
        return index;
    }

    public abstract int getContentHeight();

    public abstract int getContentWidth();

    public final float getHeight() {
        return bottom - top;
    }

    /**
     * Bounds are in picker coordinates, and width and height derive from them: left 10 and right
     * 100 give width 90.
     */
    public void setBounds(float left, float top, float right, float bottom)
    {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    public final void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public final float getWidth()
    {
        return right - left;
    }
    
    public abstract Object getValue();    
}
