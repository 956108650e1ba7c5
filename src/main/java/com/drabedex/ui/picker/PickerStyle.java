/*
 * Holds the paints and nine-patch drawables the picker draws with. The text paint is anti-aliased,
 * centre-aligned and 20 dp, converted to pixels with the display metrics. The divider paint starts
 * as opaque grey. applyTheme replaces both colours with the holo light text and divider colours
 * from resources. Picker.setForegroundDrawableResId fills foreground and padding, and darkTheme is
 * passed to the keyboard view on attach.
 */
package com.drabedex.ui.picker;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.drabedex.view.ThemeResourceIds;

public final class PickerStyle
{
    public Paint    textPaint;
    NinePatchDrawable  background;
    NinePatchDrawable  foreground;
    Rect               padding;
    private Context context;
    Paint dividerPaint;
    boolean darkTheme = false;
    
    public PickerStyle(Context context)
    {
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // At a display density of 2.0, 20 dp becomes 40 px.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm));
        textPaint.setTextAlign(Paint.Align.CENTER);
        
        dividerPaint = new Paint();
        dividerPaint.setColor(0xFF808080);
    }

    public final void applyTheme()
    {
        darkTheme = false;
        if (darkTheme) {
            setTextColor(ThemeResourceIds.android_primary_holo_dark);
            setDividerColor(ThemeResourceIds.android_listdivider_holo_dark);
        } else {
            setTextColor(ThemeResourceIds.android_primary_holo_light);
            setDividerColor(ThemeResourceIds.android_listdivider_holo_light);
        }
    }

    private void setDividerColor(int colorId) {
        int color = context.getResources().getColor(colorId);
        dividerPaint.setColor(color);
        
    }

    private void setTextColor(int colorId) {
        int color = context.getResources().getColor(colorId);
        textPaint.setColor(color);
    }
}
