package com.drabedex.ui.picker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.drabedex.ui.picker.keyboard.KeyboardController;

/**
 * Typed-entry state for one picker. While it has keyboard focus, its text replaces the selected
 * element's label.
 */
public abstract class PickerInput
{
    /**
     * Character position of the cursor line; setActive(true) keeps it in 0..getMaxLength()-1.
     */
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
    

    /**
     * Centers the whole text horizontally, then draws one character at a time so the cursor line
     * can go before character number cursor. Since ascent is negative, (height - ascent - descent)
     * / 2 centers the glyphs. Example: height 60, ascent -19, descent 5 puts the baseline at 37.
     */
    public final void drawText(Canvas canvas, float width, float height) {
        
        int ascent = (int)paint.ascent();
        int descent = (int)paint.descent();
        
        float textLength = (float)paint.measureText(text.toString());
        int maxLength = text.length();
        
        float verticallPadding = (float)(height - ascent - descent) * 0.5f;
        float xx1 = width * 0.5f - textLength * 0.5f;
        
        for (int i=0; i<getMaxLength(); i++) {
            float verticalPosition1 = verticallPadding + ascent;
            float verticalPosition2 = verticallPadding + descent;
  
            if (i == cursor) {
                canvas.drawLine(xx1, verticalPosition1, xx1 , verticalPosition2, paint);
            }
            
            if (i < maxLength) {
                
                String str = text.substring(i, (1+i));
               
                
                canvas.drawText(str, xx1, verticallPadding, paint);
                xx1 = xx1 + paint.measureText(str);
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
        StringBuffer text2 = new StringBuffer();
        for (int i=0; i<maxLength;i++) {
            text2.append("-");
        }
        return text2;
    }
    
    /**
     * Activating copies the current textPaint, clamps the cursor, restarts the fade and fills the
     * text with getMaxLength() dashes. Deactivating commits.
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
     * Dashes are stripped, so an untouched placeholder keeps the current value. Otherwise parse's
     * result must be a value the adapter's indexOfValue knows.
     */
    public final void commit()
    {
        String entered = text.toString().replace("-", "");
        picker.setSelectedValue(TextUtils.isEmpty(entered) ? picker.getValue() : parse(entered));       
        picker.invalidate();
    }
}
