/*
 * Loads the regular typeface from assets once and caches it in a static field for later calls. If
 * loading throws, Typeface.DEFAULT is returned and nothing is cached, so the next call tries
 * again.
 */
package com.drabedex.utils.app.tools.font;

import android.content.Context;
import android.graphics.Typeface;

public final class RegularFont
{
    private static Typeface typeface;
    public static Typeface getRegularTypeface(Context context)
    {
        if(typeface==null)
        {
            try{
                typeface =  Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
            }catch(Exception e){return Typeface.DEFAULT;}
        }
        return typeface;
    }
}
