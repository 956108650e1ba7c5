/*
 * Holds keyboard-entry state for one picker: a text buffer, a cursor and a paint, drawn by the
 * picker in place of the selected element while this input has focus. setActive(true) fills the
 * buffer with one dash per allowed character. commit strips the dashes, parses what remains and
 * selects that value, or keeps the current value when nothing is left.
 */
package com.drabedex.ui.picker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.drabedex.ui.picker.keyboard.KeyboardController;

public abstract class PickerInput
{
    public  int cursor = 0;
    public  Picker picker;
    public  KeyboardController keyboard;
    public  StringBuffer text = new StringBuffer();
    Paint paint;
   
    public final boolean isAttached()
    {
    	return picker.getVisibility() == View.VISIBLE;
    }
    
    public abstract int getMaxLength();    
    
    public Picker getPicker()
    {
        return picker;
    }
    
    public abstract Object parse(String text);
    

    public final void drawText(Canvas canvas, float width, float height) {
        
        // Centres the whole string horizontally and centres it vertically from ascent (negative)
        // and descent: height 100, ascent -20 and descent 5 give baseline 57.5. Characters are
        // drawn one at a time so the cursor line can sit before character index cursor; slots past
        // the text draw only the cursor.
        int ascent = (int)paint.ascent();
        int descent = (int)paint.descent();
        
        float textWidth = paint.measureText(text.toString());
        int length = text.length();
        
        float baseline = (height - ascent - descent) * 0.5f;
        float x = width * 0.5f - textWidth * 0.5f;
        
        for (int i=0; i<getMaxLength(); i++) {
            float cursorTop = baseline + ascent;
            float cursorBottom = baseline + descent;
  
            if (i == cursor) {
                canvas.drawLine(x, cursorTop, x , cursorBottom, paint);
            }
            
            if (i < length) {
                
                String character = text.substring(i, (1+i));
               
                
                canvas.drawText(character, x, baseline, paint);
                x = x + paint.measureText(character);
            }
        }
    }
    
    
    public final boolean hasRoom()
    {
        return cursor < getMaxLength();
    }
     
    private StringBuffer buildPlaceholder()
    {
    	int maxLength = getMaxLength();
        StringBuffer placeholder = new StringBuffer();
        for (int i=0; i<maxLength;i++) {
            placeholder.append("-");
        }
        return placeholder;
    }
    
    /**
     * The cursor is clamped into [0, maxLength-1]: with max 4, a cursor of 7 becomes 3.
     */
    public final void setActive(boolean active)
    {
        if (active) { 
            paint =  new Paint(picker.getStyle().textPaint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStrokeWidth(2);
            if (cursor >= getMaxLength()) {
                cursor = getMaxLength() - 1;
            } else if (cursor < 0) {
                cursor = 0;
            }
            picker.startFade();
            text = buildPlaceholder();
        } else {
            commit();
        }
        picker.invalidate();
    }
    
    /**
     * Placeholder dashes are removed before parsing; if nothing remains, the current value is
     * selected again, which also resets the scroll.
     */
    public final void commit()
    {
        String entered = text.toString().replace("-", "");
        picker.setSelectedValue(TextUtils.isEmpty(entered) ? picker.getValue() : parse(entered));       
        picker.invalidate();
    }
}
