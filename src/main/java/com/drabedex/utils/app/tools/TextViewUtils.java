/*
 * Applies a typeface, optionally with a style such as Typeface.BOLD, to a TextView; a null font
 * leaves the current one, and any exception is printed and swallowed.
 */
package com.drabedex.utils.app.tools;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextViewUtils
{
    public static void applyTypeface(TextView textView, Typeface font)
    {
        if(font!=null) {
            try{
                textView.setTypeface(font);
            }catch(Exception e){e.printStackTrace();}
        }
    }

    public static void applyTypefaceStyle(TextView textView, Typeface font, int style)
    {
        if(font!=null) {
            try{
                textView.setTypeface(font,style);
            }catch(Exception e){e.printStackTrace();}
        }
    }
}
