/*
 * Draws one integer as text in a picker cell with the picker style's text paint. Its size is the
 * text size or text width plus 8 dp of padding along the picker's axis. setBounds works out the
 * draw position once, so draw only paints the stored text there.
 */
package com.drabedex.ui.picker.number;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.drabedex.ui.picker.Picker;
import com.drabedex.ui.picker.PickerElement;

public final class NumberItem extends PickerElement
{
    private int     value;
    private String  text;
    private Paint   paint;

    private int     verticalPadding;
    private int     horizontalPadding;

    private float   textY;
    private float   textX;

    public NumberItem(Picker picker, int index, int value)
    {
        super(picker, index);

        paint = picker.getStyle().textPaint;
        this.value = value;
        text  = Integer.toString(value);

        DisplayMetrics dm = picker.getResources().getDisplayMetrics();

        // A horizontal picker pads the width, a vertical one the height; the other axis gets no
        // padding.
        if(picker.isHorizontal())
        {
            verticalPadding   = 0;
            horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
        }
        else
        {
            verticalPadding   = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
            horizontalPadding = 0;
        }
    }

    @Override
    public final int getContentHeight()
    {
        return (int) (verticalPadding + paint.getTextSize());
    }

    @Override
    public final int getContentWidth()
    {
        // Measures toString, which yields the same digits as the drawn text.
        return (int) (horizontalPadding + paint.measureText(toString()));
    }

    @Override
    public final void setBounds(float left, float top, float right, float bottom)
    {
        super.setBounds(left, top, right, bottom);

        int ascent  = (int)paint.ascent ();
        int descent = (int)paint.descent();
        // Centres the text vertically: ascent is negative, so with height 40, ascent -30 and
        // descent 8 the baseline is 0.5 * (40 + 30 - 8) = 31, leaving the glyphs from 1 to 39.
        textY = (0.5f * (getHeight() - ascent - descent));
        // Horizontal midpoint; drawText places the text relative to it according to the paint's
        // text alignment.
        textX = (0.5f * getWidth());
    }

    @Override
    public final void draw(Canvas canvas)
    {
        canvas.drawText(text, textX, textY, paint);
    }

    @Override
    public final String toString()
    {
        return Integer.toString(value);
    }

    @Override
    public final Object getValue()
    {
        return value;
    }
}
